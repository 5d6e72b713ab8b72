package com.pridevel.black.photo.effects.background.eraser.eraser1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.eraser.ui.style.StickerView;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.bandw.BWEditorTest;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BW2EditorTest {

    @Test
    public void cutOutIsFirstStickerAndSaveOpensShare() {
        GlobalAppData.croppedBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        GlobalAppData.croppedBitmap.eraseColor(Color.GREEN);
        GlobalAppData.stickerBitmap = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        GlobalAppData.stickerReady = true;
        BW2Editor editor = Robolectric.buildActivity(BW2Editor.class).setup().get();
        BWEditorTest.idle();
        ArrayList<StickerView> stickers = BWEditorTest.stickers(editor.stickerLayer);
        assertSame(GlobalAppData.croppedBitmap, stickers.get(0).bitmap);
        assertSame(GlobalAppData.stickerBitmap, stickers.get(1).bitmap);
        assertTrue(stickers.get(1).inEdit);
        Bitmap png = BitmapFactory.decodeFile(BWEditorTest.save(editor).getData().getPath());
        float[] p = stickers.get(0).corners();
        assertEquals(p[4] - p[0], png.getWidth(), 1f);
        assertEquals(p[5] - p[1], png.getHeight(), 1f);
    }
}
