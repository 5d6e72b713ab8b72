/*
 * Click handler that switches the editor's style grid to the shadow presets. It sets the title
 * text to Shadow, builds a StyleAdapter over StylePresets.shadowStyles with the editor as both the
 * activity and the select listener, then stores and installs it.
 */
package app.eraser.ui.style;

import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.R;
import com.pridevel.black.photo.effects.background.eraser.bandw.BWEditor;

/**
 * Shows the shadow styles in the editor's grid.
 */
public class ShadowStyleClickListener implements View.OnClickListener {

    public final BWEditor editor;

    public ShadowStyleClickListener(BWEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.shareText.setText("Shadow");
        editor.stickerAdapter = new StyleAdapter(editor, R.layout.item_bw1, StylePresets.shadowStyles, editor);
        editor.stickerGrid.setAdapter(editor.stickerAdapter);
    }
}
