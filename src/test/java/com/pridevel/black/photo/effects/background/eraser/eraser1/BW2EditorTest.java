/*
 * Checks BW2Editor against the shared GlobalAppData bitmaps. The editor opens with the cropped
 * image as the first sticker and the ready sticker as a second one in edit. A save that cannot
 * make its folder shows a toast and starts nothing. A save that succeeds writes a PNG as large as
 * the first sticker.
 */
package com.pridevel.black.photo.effects.background.eraser.eraser1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import app.eraser.ui.style.StickerView;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.bandw.BWEditorTest;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BW2EditorTest {

    @Test
    public void cutOutIsFirstStickerAndSaveOpensShare() throws Exception {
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
        File folder = new File(Environment.getExternalStorageDirectory(), "MaxBlack1");
        // A plain file at the folder's path makes the save fail, and createNewFile returning true
        // also shows that nothing was there before.
        assertTrue(folder.createNewFile());
        // Runs AsyncTask work at once on the calling thread, so the toast and any started activity
        // already exist when press returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        BWEditorTest.press(editor, "Save");
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("Photo not saved", ShadowToast.getTextOfLatestToast());
        // Removing the file lets the next save make its folder.
        assertTrue(folder.delete());

        Bitmap png = BitmapFactory.decodeFile(BWEditorTest.save(editor).getData().getPath());
        float[] p = stickers.get(0).corners();
        // The PNG's width and height match the first sticker's span between corner values 0,1 and
        // 4,5, within one pixel.
        assertEquals(p[4] - p[0], png.getWidth(), 1f);
        assertEquals(p[5] - p[1], png.getHeight(), 1f);
    }
}
