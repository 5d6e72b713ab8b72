/*
 * Click handler that switches the editor's style grid to the comic presets. It sets the title text
 * to Comic, builds a StyleAdapter over StylePresets.comicStyles with the editor as both the host
 * activity and the select listener, then stores and installs it.
 */
package app.eraser.ui.style;

import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.R;
import com.pridevel.black.photo.effects.background.eraser.bandw.BWEditor;

/**
 * Shows the comic styles in the editor's grid.
 */
public class ComicStyleClickListener implements View.OnClickListener {

    public final BWEditor editor;

    public ComicStyleClickListener(BWEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.shareText.setText("Comic");
        editor.stickerAdapter = new StyleAdapter(editor, R.layout.item_bw1, StylePresets.comicStyles, editor);
        editor.stickerGrid.setAdapter(editor.stickerAdapter);
    }
}
