/*
 * Switches the editor's style grid to the neon presets. It sets the label to "Neon", builds a new
 * StyleAdapter over StylePresets.neonStyles with the item_bw1 layout, stores it on the editor and
 * installs it on the grid.
 */
package app.palette;

import android.view.View;

import app.eraser.ui.style.StyleAdapter;
import app.eraser.ui.style.StylePresets;

import com.pridevel.black.photo.effects.background.eraser.R;
import com.pridevel.black.photo.effects.background.eraser.eraser1.BW2Editor;

public class NeonMenuClickListener implements View.OnClickListener
{
    public final BW2Editor editor;
    @Override
    public void onClick(View view) {
        editor.shareText.setText("Neon");

        editor.stickerAdapter = new StyleAdapter(this.editor, R.layout.item_bw1, StylePresets.neonStyles, this.editor);
        this.editor.stickerGrid.setAdapter(this.editor.stickerAdapter);
    }
    public NeonMenuClickListener(BW2Editor editor)
    {
        this.editor = editor;
    }
}
