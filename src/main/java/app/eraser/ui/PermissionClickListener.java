/*
 * Click handler for a permission dialog shown by Act_Start. It closes the dialog, opens the system
 * details page for this app so the user can grant permissions there, and then shows a short
 * reminder toast.
 */
package app.eraser.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.pridevel.black.photo.effects.background.eraser.Act_Start;

/**
 * Opens the app's settings page so the user can grant permissions.
 */
public class PermissionClickListener implements View.OnClickListener {
    public final Act_Start start;
    public final Dialog dialog;

    public PermissionClickListener(Act_Start start, Dialog dialog) {
        this.start = start;
        this.dialog = dialog;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package URI from the activity's own package name, which the details-settings
        // action uses to choose which app's page to open.
        i.setData(Uri.fromParts("package", start.getPackageName(), null));
        start.startActivity(i);
        Toast.makeText(start.getApplicationContext(),"Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
    }
}
