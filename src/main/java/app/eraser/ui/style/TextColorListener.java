/*
 * Color-picker callback for Act_Txt. OK stores the chosen color in currentColor and applies it to
 * the text view, while cancel leaves everything unchanged.
 */
package app.eraser.ui.style;

import android.graphics.Color;

import com.pridevel.black.photo.effects.background.eraser.bandw.Act_Txt;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color to the text of Act_Txt.
 */
public class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final Act_Txt text;

    public TextColorListener(Act_Txt text) {
        this.text = text;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int colorInt) {
        text.currentColor = colorInt;
        // Eight hex digits keep the alpha: for example, 0xFFFF0000 becomes #ffff0000 and parses
        // back to the same int.
        text.textView.setTextColor(Color.parseColor(String.format("#%08x", colorInt)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
