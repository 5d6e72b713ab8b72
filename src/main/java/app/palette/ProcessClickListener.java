/*
 * Starts the restore activity's preview-mask step when a button is tapped.
 */
package app.palette;

import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class ProcessClickListener implements View.OnClickListener {
    public final Act_Restore activity;
    @Override
    public void onClick(View view) {
         // Hides the restore-mode controls, then starts PreviewMaskTask.
         activity.restoreModeLayout.setVisibility(View.GONE);
        // PreviewMaskTask is an inner class of the activity, so it is created through this
        // activity instance. Every click builds and runs a new task.
        activity.new PreviewMaskTask().execute();
    }
    public ProcessClickListener(Act_Restore activity) {
        this.activity = activity;
    }
}
