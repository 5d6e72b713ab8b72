/*
 * Applies the menu choice at positions 0 to 3 to the restore activity's brush mode, preview tool,
 * size label and visible controls. Any other position changes nothing. AdapterItemClickListener
 * calls it on taps, and both segmentation listeners call it with 1 after loading.
 */
package app.palette;

import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class RestoreModeCallback implements MenuAdapter.MenuSelectionListener {
    public final Act_Restore activity;
    public void onModeSelected(int pos) {

        // Position 0 puts both brushMode and the preview in eraseMode and hides the show-original
        // button.
        if (pos == 0) {
            activity.recyclerContainer.setVisibility(View.GONE);

            activity.brushMode = activity.eraseMode;
            activity.brushImageView.setMODE(activity.brushMode);
            activity.brushSizeLabel.setText( "Brush size");
            // The size is applied and the slider is set from the same brushSizePx, which keeps
            // them in step.
            activity.setBrushSize(activity.brushSizePx);
            activity.brushSizeSeekBar.setProgress(activity.brushSizePx);
            activity.clearMatchingPixels();
            activity.showOriginalButton.setVisibility(View.INVISIBLE);
        }else if (pos == 1) {
            activity.recyclerContainer.setVisibility(View.GONE);
            activity.brushSizeLabel.setText("Brush size" );
            activity.brushImageView.setMODE(activity.eraseMode);
            activity.brushMode = activity.patternMode;
            activity.setBrushSize(activity.brushSizePx);
            activity.brushSizeSeekBar.setProgress(activity.brushSizePx);
            activity.restoreTransparentPixels();
            activity.showOriginalButton.setVisibility(View.VISIBLE);
        }else if (pos == 2) {
            activity.brushImageView.setMODE(activity.noTool);
            activity.brushMode = activity.overlayMode;
            activity.brushSizeLabel.setText( "Brush size");
            activity.clearMatchingPixels();
            activity.showOriginalButton.setVisibility(View.INVISIBLE);
            activity.recyclerContainer.setVisibility(View.GONE);
        }else if (pos == 3) {
            activity.brushImageView.setMODE(activity.noTool);
            activity.brushMode = activity.noTool;
            activity.brushSizeLabel.setText( "Brush size");
            activity.recyclerContainer.setVisibility(View.VISIBLE);
            activity.showOriginalButton.setVisibility(View.INVISIBLE);
            activity.clearMatchingPixels();
        }
    }

    public RestoreModeCallback(Act_Restore activity)
    {
        this.activity = activity;
    }
}
