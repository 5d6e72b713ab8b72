/*
 * Robolectric tests of the black-and-white photo editor BWEditor, plus static helpers that other
 * tests reuse. open writes a 60x20 PNG to the cache and starts the editor with a path extra; press
 * clicks a view found by its text; touch dispatches raw motion events; save runs the Save button's
 * task synchronously and returns the Act_Share intent. The tests cover filters, moving, scaling
 * and deleting stickers, cropping on save, a failed save, and text stickers passed back through
 * GlobalAppData. open and press idle the main looper, so posted UI work has run before the
 * assertions.
 */
package com.pridevel.black.photo.effects.background.eraser.bandw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.eraser.ui.style.StickerView;
import app.eraser.ui.style.StylePresets;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.Act_Share;
import com.pridevel.black.photo.effects.background.eraser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BWEditorTest {

    /** Opens the editor as the gallery does, on a wide red PNG written here. */
    public static ActivityController<BWEditor> open() throws Exception {
        // The photo is three times as wide as it is tall, and every pixel is rgb(200, 40, 40), so
        // any sampled point shows whether a filter changed it.
        Bitmap photo = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 40, 40));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<BWEditor> controller = Robolectric.buildActivity(BWEditor.class,
                new Intent(RuntimeEnvironment.getApplication(), BWEditor.class).putExtra("path", file.getPath())).setup();
        // Idling after setup lets the editor finish loading the photo before tests read the image
        // view.
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void press(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case; a label
        // that appears more than once clicks whichever view comes first in the hierarchy.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    public static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    public static ArrayList<StickerView> stickers(ViewGroup layer) {
        ArrayList<StickerView> list = new ArrayList<>();
        // Only StickerView children are collected, so other views in the layer don't shift the
        // indices that tests use.
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof StickerView) list.add((StickerView) layer.getChildAt(i));
        }
        return list;
    }

    /** Saves as the Save button does, running the task at once; returns the started Act_Share intent. */
    public static Intent save(Activity activity) {
        // Replacing the AsyncTask executor with Runnable::run makes the background save finish
        // inside the click, so the started intent is already recorded on the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        press(activity, "Save");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_Share.class.getName(), started.getComponent().getClassName());
        // 2 is the shareType this editor must set before opening the share screen.
        assertEquals(2, GlobalAppData.shareType);
        // The file name is all digits followed by .png, inside MaxBlack1.
        assertTrue(started.getData().getPath().matches(".*/MaxBlack1/\\d+\\.png"));
        return started;
    }

    @Test
    public void filterTapChangesShownPixels() throws Exception {
        BWEditor editor = open().get();
        press(editor, "Effect");
        assertEquals(View.VISIBLE, editor.effectLayout.getVisibility());
        // Pixel (5,5) is sampled before the filter so it can be compared afterwards.
        int before = ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap().getPixel(5, 5);
        View item = editor.filterList.getChildAt(3);
        // A down and then an up at the fourth item's centre, in the list's own coordinates, acts
        // as a tap.
        float x = item.getX() + item.getWidth() / 2f, y = item.getY() + item.getHeight() / 2f;
        touch(editor.filterList, MotionEvent.ACTION_DOWN, x, y);
        touch(editor.filterList, MotionEvent.ACTION_UP, x, y);
        // Two seconds of looper time cover delayed work queued by the tap before the image is read
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap().getPixel(5, 5));
        // Effect is a toggle: pressing it a second time hides the panel.
        press(editor, "Effect");
        assertEquals(View.GONE, editor.effectLayout.getVisibility());
    }

    @Test
    public void stickerPickMovesScalesAndDeletes() throws Exception {
        BWEditor editor = open().get();
        press(editor, "Sticker");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This view in the sticker dialog picks a category, after which the editor's title reads
        // Comic and its grid is filled.
        dialog.findViewById(R.id.love_sik_igmview).performClick();
        idle();
        assertEquals("Comic", editor.shareText.getText().toString());
        // Clicking the first comic style in the first grid cell adds a sticker and closes the
        // dialog.
        editor.stickerGrid.getChildAt(0).findViewById(StylePresets.comicStyles[0]).performClick();
        idle();
        assertFalse(dialog.isShowing());
        StickerView sticker = stickers(editor.stickerLayout).get(0);
        assertTrue(sticker.inEdit);
        // One draw pass into a scratch bitmap runs before corners() is read, so the corner
        // positions come from a sticker that has been drawn.
        editor.stickerLayout.draw(new android.graphics.Canvas(
                Bitmap.createBitmap(editor.stickerLayout.getWidth(), editor.stickerLayout.getHeight(), Bitmap.Config.ARGB_8888)));
        // corners() gives x,y pairs: p[0],p[1] and p[4],p[5] are opposite corners, so their
        // midpoint is the centre, and p[2],p[3] is the corner beside p[0],p[1] along the top edge.
        float[] p = sticker.corners();
        // Drag the image by (10, 5).
        float cx = (p[0] + p[4]) / 2, cy = (p[1] + p[5]) / 2;
        touch(editor.stickerLayout, MotionEvent.ACTION_DOWN, cx, cy);
        touch(editor.stickerLayout, MotionEvent.ACTION_MOVE, cx + 10, cy + 5);
        touch(editor.stickerLayout, MotionEvent.ACTION_UP, cx + 10, cy + 5);
        // The whole sticker shifts by exactly the drag, within 0.01.
        assertEquals(p[0] + 10, sticker.corners()[0], 0.01f);
        assertEquals(p[1] + 5, sticker.corners()[1], 0.01f);
        // Drag the handle to 1.5 times its distance from the centre: same turn, 1.5 times the size.
        p = sticker.corners();
        cx = (p[0] + p[4]) / 2;
        cy = (p[1] + p[5]) / 2;
        // A press on the p[4],p[5] corner grabs the scale handle; moving it along the line from
        // the centre scales the sticker without turning it.
        touch(editor.stickerLayout, MotionEvent.ACTION_DOWN, p[4], p[5]);
        touch(editor.stickerLayout, MotionEvent.ACTION_MOVE, cx + (p[4] - cx) * 1.5f, cy + (p[5] - cy) * 1.5f);
        touch(editor.stickerLayout, MotionEvent.ACTION_UP, 0, 0);
        float[] q = sticker.corners();
        // Width grows by 1.5, so a 40-pixel top edge becomes 60; equal y at both top corners shows
        // there was no rotation.
        assertEquals((p[2] - p[0]) * 1.5f, q[2] - q[0], 0.01f);
        assertEquals(q[1], q[3], 0.01f);
        // A down on the p[0],p[1] corner hits the delete handle, which removes the sticker at
        // once.
        touch(editor.stickerLayout, MotionEvent.ACTION_DOWN, q[0], q[1]);
        assertEquals(0, stickers(editor.stickerLayout).size());
    }

    @Test
    public void saveWritesCroppedPngAndOpensShare() throws Exception {
        BWEditor editor = open().get();
        Intent started = save(editor);
        Bitmap png = BitmapFactory.decodeFile(started.getData().getPath());
        // The photo is drawn fit-centre, with clear bands beside it: the file holds just the photo.
        RectF shown = new RectF(0, 0, 60, 20);
        editor.imageView.getImageMatrix().mapRect(shown);
        // At least one side leaves more than two pixels of clear band, so a file of the shown size
        // proves the bands were cropped away.
        assertTrue(shown.width() + 2 < editor.stickerLayout.getWidth() || shown.height() + 2 < editor.stickerLayout.getHeight());
        // The file's size matches the shown photo within one pixel, which allows for rounding.
        assertEquals(shown.width(), png.getWidth(), 1f);
        assertEquals(shown.height(), png.getHeight(), 1f);
        assertEquals(Color.rgb(200, 40, 40), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void unwritableFolderOpensNoShareAndNoPathCloses() throws Exception {
        BWEditor editor = open().get();
        // A plain file named MaxBlack1 stops a folder of that name from being created, so the save
        // fails.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MaxBlack1").createNewFile());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        press(editor, "Save");
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("Photo not saved", ShadowToast.getTextOfLatestToast());
        // Without a path extra, the editor finishes during setup.
        assertTrue(Robolectric.buildActivity(BWEditor.class).setup().get().isFinishing());
    }

    @Test
    public void textStickerAppearsOnResume() throws Exception {
        ActivityController<BWEditor> controller = open();
        BWEditor editor = controller.get();
        press(editor, "Text");
        assertEquals(Act_Txt.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // These two writes do what Act_Txt's Done does, handing over a 30x10 bitmap.
        GlobalAppData.stickerBitmap = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        GlobalAppData.stickerReady = true;
        // On resume the editor adds that exact bitmap as a sticker and clears the flag; a second
        // resume adds nothing because the flag is false.
        controller.pause().resume();
        assertSame(GlobalAppData.stickerBitmap, stickers(editor.stickerLayout).get(0).bitmap);
        assertFalse(GlobalAppData.stickerReady);
        controller.pause().resume();
        assertEquals(1, stickers(editor.stickerLayout).size());
    }

    @Test
    public void cropKeepsBothEdgesAndSavesEmptyWhole() throws Exception {
        BWEditor editor = open().get();
        // Each case holds the first column, last column, expected width and expected height, for a
        // 5x4 bitmap whose rows 1 and 2 are painted blue between those columns.
        int[][] cases = {{-1, -1, 5, 4}, {2, 2, 1, 2}, {1, 3, 3, 2}};
        for (int[] c : cases) {
            editor.editedBitmap = Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888);
            // With x = -1 the test x >= 0 fails at once, so the first case paints nothing and the
            // save keeps the whole 5x4 bitmap; {2,2} paints a 1x2 block and {1,3} a 3x2 block, and
            // the file is cropped to exactly those.
            for (int x = c[0]; x >= 0 && x <= c[1]; x++) {
                editor.editedBitmap.setPixel(x, 1, Color.BLUE);
                editor.editedBitmap.setPixel(x, 2, Color.BLUE);
            }
            // saveImage is called directly and returns the path of the file it wrote.
            Bitmap png = BitmapFactory.decodeFile(BWEditor.saveImage(editor));
            assertEquals(c[2], png.getWidth());
            assertEquals(c[3], png.getHeight());
        }
    }
}
