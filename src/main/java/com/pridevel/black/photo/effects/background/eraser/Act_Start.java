package com.pridevel.black.photo.effects.background.eraser;

import a.b.k.k_2;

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

import b.d.b.a.a.p;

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
        k_2.i_2.Y0(new p(1, -1, null, new ArrayList(), null));
        k_2.i_2.q0(this, new StartListener(this));
    }

    /** The start control (android:onClick). */
    public void start(View view) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
                return;
            }
        }
        openHome();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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
        finish();
    }
}
