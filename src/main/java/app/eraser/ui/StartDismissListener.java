/*
 * Click handler for a dialog from Act_Start. Its only action is to dismiss that dialog, and it
 * leaves the activity as it is.
 */
package app.eraser.ui;

import android.app.Dialog;
import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.Act_Start;

/**
 * Dismisses the dialog shown by Act_Start.
 */
public class StartDismissListener implements View.OnClickListener {

    public final Act_Start start;
    public final Dialog dialog;

    public StartDismissListener(Act_Start start, Dialog dialog) {
        this.start = start;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
