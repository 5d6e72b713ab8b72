/*
 * Launcher screen. onCreate configures and starts the mobile ads SDK. The start control checks
 * both storage permissions and asks for them together if any is missing. The permission result
 * either opens Act_Home or shows a dialog whose two buttons get listeners built from this activity
 * and the dialog. Act_Home is opened only through openHome, which also finishes this screen.
 */
package com.pridevel.black.photo.effects.background.eraser;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.eraser.ui.PermissionClickListener;
import app.eraser.ui.StartDismissListener;
import app.eraser.ui.StartListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

/**
 * Launcher: starts the ad SDK; its start control opens Act_Home once storage permission is
 * granted, and a refusal shows a dialog leading to the app's settings page.
 */
public class Act_Start extends Activity {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);
        // This is set before initialize: ads are tagged for child-directed treatment and the
        // test-device list is empty.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setTestDeviceIds(new ArrayList<String>()).build());
        MobileAds.initialize(this, new StartListener(this));
    }

    /** The start control (android:onClick). */
    public void start(View view) {
        for (String permission : PERMISSIONS) {
            // One missing permission is enough to ask for the whole PERMISSIONS array with request
            // code 1, and the return leaves opening Act_Home to onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
                return;
            }
        }
        openHome();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This starts false for an empty result array, which Android delivers when the request is
        // interrupted, so that case shows the dialog. The request code is not checked. Example:
        // {GRANTED, DENIED} ends false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            openHome();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dia_permission);
        dialog.findViewById(R.id.btnSettings).setOnClickListener(new PermissionClickListener(this, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new StartDismissListener(this, dialog));
        dialog.show();
    }

    public void openHome() {
        startActivity(new Intent(this, Act_Home.class));
        // Because this screen finishes, back from Act_Home does not return to the launcher.
        finish();
    }
}
