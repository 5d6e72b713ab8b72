/*
 * Passes seek bar progress, unscaled, to the restore activity as the brush size. Changes are
 * ignored while the activity's brushMode equals its idleMode.
 */
package app.palette;

import android.widget.SeekBar;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final Act_Restore activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean z)
    {
        if (activity.brushMode != activity.idleMode) {
            activity.setBrushSize(progressValue);
        }
    }
    public BrushSizeSeekListener(Act_Restore activity)
    {
        this.activity = activity;
    }
    /**
     * Both tracking callbacks are empty, so only live progress changes have any effect.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
