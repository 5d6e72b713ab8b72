package com.pridevel.black.photo.effects.background.eraser.bandw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.eraser.ui.style.TextColorListener;
import app.eraser.ui.style.TextInputDialog;
import app.eraser.ui.style.TextShadowColorListener;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Text sticker screen: the text is typed, coloured and given a shadow in a preview, which done
 * hands to the editors as GlobalAppData.stickerBitmap.
 */
public class Act_Txt extends Activity {

    public TextView textView;
    /** The last picked color, where both color pickers start. */
    public int currentColor = Color.WHITE;
    public int shadowColor = Color.BLACK;
    public float shadowRadius = 5f;
    public float shadowDx = 3f;
    public float shadowDy = 3f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_txt);
        textView = (TextView) findViewById(R.id.txt_preview);
    }

    public void textbutton(View view) {
        TextInputDialog dialog = new TextInputDialog(this);
        dialog.listener = new TextDialogListener();
        dialog.show();
    }

    public void colorbutton(View view) {
        new AmbilWarnaDialog(this, currentColor, new TextColorListener(this)).show();
    }

    public void shadowbutton(View view) {
        new AmbilWarnaDialog(this, currentColor, new TextShadowColorListener(this)).show();
    }

    public void donebutton(View view) {
        // The view's own size, so the sticker holds just the text on a transparent ground.
        Bitmap bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
        textView.draw(new Canvas(bitmap));
        GlobalAppData.stickerBitmap = bitmap;
        GlobalAppData.stickerReady = true;
        finish();
    }

    /**
     * Puts the text typed in TextInputDialog in the preview.
     */
    public class TextDialogListener implements TextInputDialog.DialogListener {

        public void onText(String text) {
            textView.setText(text);
        }
    }
}
