/*
 * Calls the activity's clearMatchingPixels when a touch goes down and restoreTransparentPixels
 * when it lifts. Other actions, such as moves, do nothing.
 */
package app.palette;

import android.view.MotionEvent;
import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class TouchModeListener implements View.OnTouchListener {

    public final Act_Restore activity;


    public TouchModeListener(Act_Restore activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.clearMatchingPixels();
                break;
            case MotionEvent.ACTION_UP:
                activity.restoreTransparentPixels();
                break;
        }
        // Returning true for ACTION_DOWN is what makes the view deliver the later ACTION_UP to
        // this listener.
        return true;
    }
}
