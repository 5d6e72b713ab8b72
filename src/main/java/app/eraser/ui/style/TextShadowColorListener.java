/*
 * Color-picker callback for Act_Txt's text shadow. OK records the color in both currentColor and
 * shadowColor, then reapplies the shadow with the stored radius and offsets; cancel does nothing.
 */
package app.eraser.ui.style;

import android.graphics.Color;

import com.pridevel.black.photo.effects.background.eraser.bandw.Act_Txt;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color to the text shadow of Act_Txt.
 */
public class TextShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final Act_Txt text;

    public TextShadowColorListener(Act_Txt text) {
        this.text = text;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int colorInt) {
        text.currentColor = colorInt;
        text.shadowColor = Color.parseColor(String.format("#%08x", colorInt));
        // Reusing shadowRadius, shadowDx and shadowDy means that only the shadow's color changes.
        text.textView.setShadowLayer(text.shadowRadius, text.shadowDx, text.shadowDy, text.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
