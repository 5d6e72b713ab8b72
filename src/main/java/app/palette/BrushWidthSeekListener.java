/*
 * Turns seek bar progress into a vertical offset for the activity's brush preview and shifts the
 * preview's touch point to match.
 */
package app.palette;

import android.widget.SeekBar;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;
import com.pridevel.black.photo.effects.background.eraser.eraser1.BrushImageView;

public class BrushWidthSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final Act_Restore activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean z)
    {
        // The offset is never below 1. Example: progress 20 at density 2.0 gives 20*2+1 = 41.
        activity.brushOffsetY = (int) (((float) progressValue) * activity.density) + 1;
        BrushImageView brushImageView = activity.brushImageView;
        float f = activity.brushOffsetY;
        // touchY must move by the difference before offsetY is overwritten. Going from 41 to 61
        // adds 20 to touchY, so the drawn point follows the new offset.
        brushImageView.touchY += f - brushImageView.offsetY;
        brushImageView.offsetY = f;
        brushImageView.invalidate();
    }
    public BrushWidthSeekListener(Act_Restore activity)
    {
        this.activity = activity;
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
