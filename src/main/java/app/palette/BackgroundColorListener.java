/*
 * Carries the restore activity so that ItemClickListener can reach its main layout when a palette
 * color is tapped.
 */
package app.palette;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class BackgroundColorListener implements ColorPaletteAdapter.ColorSelectListener {
    public final Act_Restore activity;

    public BackgroundColorListener(Act_Restore act_restore) {
        this.activity = act_restore;
    }
}
