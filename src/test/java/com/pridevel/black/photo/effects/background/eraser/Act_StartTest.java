/*
 * Robolectric test of the start screen's permission gate. Clicking Start either requests two
 * permissions or, when Act_Start.PERMISSIONS are already granted, opens Act_Home and finishes.
 * Results are fed back by calling onRequestPermissionsResult directly. Any denial shows a dialog:
 * its Settings button opens the app's details page, and its Cancel button closes it while the
 * screen stays. The helpers consume the shadow's list of started intents, so each check must run
 * right after the step it covers.
 */
package com.pridevel.black.photo.effects.background.eraser;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Act_StartTest {

    /**
     * A fresh activity is built each time, so it sees whatever permissions the application holds
     * at that moment.
     */
    private Act_Start clickStart() {
        Act_Start start = Robolectric.buildActivity(Act_Start.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        return start;
    }

    /** Only the permission prompt was started: the screen stays. */
    static void assertOnlyAsked(Activity activity) {
        // Robolectric records a permission request as a started intent with this action; taking it
        // and then finding nothing left shows that neither Home nor Settings was started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertHome(Act_Start start) {
        assertEquals(Act_Home.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void grantedNowOrWhenAskedOpensHome() {
        Act_Start asked = clickStart();
        PermissionsRequest request = shadowOf(asked).getLastRequestedPermission();
        // Start asks for exactly two permissions in one request.
        assertEquals(2, request.requestedPermissions.length);
        assertOnlyAsked(asked);
        // Echoing the recorded request code and names, with both granted, mimics the system's
        // reply.
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertHome(asked);

        // Granting the same array the activity requests makes the next click skip the request: no
        // request is recorded and Home opens at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Act_Start.PERMISSIONS);
        Act_Start granted = clickStart();
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertHome(granted);
    }

    @Test
    public void refusedShowsDialogToSettingsOrClosed() {
        Act_Start start = clickStart();
        String[] asked = shadowOf(start).getLastRequestedPermission().requestedPermissions;
        // One denial out of two is enough to show the dialog; the test passes 1 as the request
        // code.
        start.onRequestPermissionsResult(1, asked, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnSettings).performClick();
        assertFalse(dialog.isShowing());
        // This takes the Settings intent off the recorded list, so by the Cancel check only the
        // original permission prompt remains.
        Intent settings = shadowOf(start).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data Uri is "package:" plus this app's own name, so the details page opens for this
        // app.
        assertEquals("package:" + start.getPackageName(), settings.getDataString());

        // A second refusal, with both denied, shows a new dialog, which is fetched again as the
        // latest.
        start.onRequestPermissionsResult(1, asked, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertOnlyAsked(start);
        // Cancel neither starts anything nor finishes the screen.
        assertFalse(start.isFinishing());
    }
}
