/*
 * Robolectric tests of the eraser screen Act_Restore. A 200x160 PNG with a plain background and a
 * coloured square is opened by path; after loading, the background is marked with alpha 150 in
 * pattern mode. The tests drive finger strokes through touchImageView in bitmap coordinates, step
 * undo and redo, switch menu modes, and save the cut-out to GlobalAppData for BW2Editor. They also
 * call the pixel helpers and the segmentation failure listener directly. open must return with
 * workingBitmap set, since most checks read its pixels; a photo that can't be read finishes the
 * screen instead.
 */
package com.pridevel.black.photo.effects.background.eraser.eraser1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.palette.RestoreModeCallback;
import app.palette.SegmentationFailureListener;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Act_RestoreTest {
    /**
     * Opaque colours for the background and the square; pixel checks compare against these exact
     * values.
     */
    static final int BG = 0xFF2050A0;
    static final int SHAPE = 0xFFE02010;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A 200x160 PNG: plain background, opaque square at 50..149 x 30..129. */
    String photo() throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(BG);
        Paint p = new Paint();
        p.setColor(SHAPE);
        // drawRect's right and bottom edges are exclusive, so the square ends at 149 and 129.
        new Canvas(b).drawRect(50, 30, 150, 130, p);
        File f = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Opens the eraser as the gallery does and waits for ImageLoader's thread and its UI step. */
    static Act_Restore open(String path) throws Exception {
        Intent intent = new Intent().putExtra("path", path);
        Act_Restore a = Robolectric.buildActivity(Act_Restore.class, intent).setup().get();
        // Loading runs on a real thread, so each pass sleeps 10 ms and then runs posted
        // main-looper work. Waiting lasts up to about 10 seconds and stops once workingBitmap is
        // set or the activity is finishing.
        for (int i = 0; i < 1000 && a.workingBitmap == null && !a.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    static void touch(Act_Restore a, int action, float bx, float by) {
        float zoom = a.touchImageView.getCurrentZoom();
        // Bitmap coordinates are turned into view coordinates by scaling by the zoom and adding
        // the image's translation; with zoom 2 and an x offset of 10, bitmap x 60 becomes view x
        // 130.
        float x = bx * zoom + a.touchImageView.getTransForm().x;
        // brushOffsetY is added to y so that, once the screen applies its offset, the stroke lands
        // on row by.
        float y = by * zoom + a.touchImageView.getTransForm().y + a.brushOffsetY;
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        a.touchImageView.dispatchTouchEvent(e);
        e.recycle();
    }

    /** One finger stroke across the square's middle, in bitmap coordinates. */
    static void stroke(Act_Restore a) {
        // The stroke runs along row 80 from x 60 to 140, inside the square, as one down, two moves
        // and an up.
        touch(a, MotionEvent.ACTION_DOWN, 60, 80);
        touch(a, MotionEvent.ACTION_MOVE, 100, 80);
        touch(a, MotionEvent.ACTION_MOVE, 140, 80);
        touch(a, MotionEvent.ACTION_UP, 140, 80);
    }

    static void click(Act_Restore a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void erasesRestoresAndOpensTheCutOutInTheStickerEditor() throws Exception {
        Act_Restore a = open(photo());
        // sourceBitmap is transparent outside the detected shape, for example at (5,5).
        assertEquals(0, a.sourceBitmap.getPixel(5, 5));
        // Loading selects menu position 1, pattern mode, which shows the background at alpha 150.
        assertEquals(1, a.menuAdapter.selectedPosition);
        assertEquals(a.patternMode, a.brushMode);
        assertEquals(150, Color.alpha(a.workingBitmap.getPixel(5, 5)));
        assertEquals(SHAPE, a.workingBitmap.getPixel(100, 80));

        RecyclerView menu = a.findViewById(R.id.bottom_menu_recyclerview);
        // Position 0 switches to erase mode and clears those alpha-150 background pixels to 0.
        menu.getChildAt(0).performClick();
        assertEquals(a.eraseMode, a.brushMode);
        assertEquals(0, a.workingBitmap.getPixel(5, 5));

        stroke(a);
        assertEquals(0, a.workingBitmap.getPixel(100, 80));
        // Row 35 lies 45 pixels from the stroke and keeps its colour, so the brush is narrower
        // than that.
        assertEquals(SHAPE, a.workingBitmap.getPixel(100, 35));
        // Each finished stroke pushes one undo snapshot, and the label shows the count.
        assertEquals(1, a.undoStack.size());
        assertEquals("1", a.undoCountLabel.getText().toString());
        Bitmap first = a.undoStack.peek();

        // Undo brings back the pixels from before the stroke and moves that step to redo; redo
        // erases again.
        click(a, R.id.btn_undo);
        assertEquals(SHAPE, a.workingBitmap.getPixel(100, 80));
        assertEquals("1", a.redoCountLabel.getText().toString());
        click(a, R.id.btn_redo);
        assertEquals(0, a.workingBitmap.getPixel(100, 80));

        // Thirty more strokes make 31 in all, but the stack holds 30: the oldest one, first, is
        // dropped.
        for (int i = 0; i < 30; i++) {
            stroke(a);
        }
        assertEquals(30, a.undoStack.size());
        assertFalse(a.undoStack.contains(first));
        assertEquals("30", a.undoCountLabel.getText().toString());

        // Running AsyncTasks inline makes the save finish within the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(a, R.id.btn_save);
        // Save first shows the bottom menu, and submit then produces the cut-out.
        assertEquals(View.VISIBLE, a.bottomMenuLayout.getVisibility());
        click(a, R.id.txtSubmit);
        Bitmap cut = GlobalAppData.croppedBitmap;
        // The cut-out is 100x100, the square's bounds: pixels erased inside the square don't
        // shrink it, and its corner pixels keep the shape's colour.
        assertEquals(100, cut.getWidth());
        assertEquals(100, cut.getHeight());
        assertEquals(SHAPE, cut.getPixel(0, 0));
        assertEquals(SHAPE, cut.getPixel(99, 99));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BW2Editor.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void zoomDragKeepsHistoryAndEraserCursorShowsThePhoto() throws Exception {
        Act_Restore a = open(photo());
        // In zoom mode strokes don't paint: no undo entry is added, and a pending redo entry is
        // kept.
        a.brushMode = a.zoomMode;
        a.redoStack.push(a.workingBitmap.copy(Bitmap.Config.ARGB_8888, true));
        stroke(a);
        assertEquals(0, a.undoStack.size());
        assertEquals(1, a.redoStack.size());

        // A cursor view built on its own, in eraser mode, centred at (50,50).
        BrushImageView cursor = new BrushImageView(a, null);
        cursor.mode = cursor.modeEraser;
        cursor.touchX = cursor.touchY = 50;
        cursor.radious = 10;
        cursor.brushSize = 30;
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        shown.eraseColor(Color.BLUE);
        // Drawn over a blue canvas, the centre stays mostly blue, so the eraser cursor leaves what
        // lies beneath it visible there.
        cursor.onDraw(new Canvas(shown));
        assertTrue(Color.blue(shown.getPixel(50, 50)) > 200);
    }

    @Test
    public void unreadablePhotoClosesTheScreen() throws Exception {
        // An empty file can't be decoded, so the screen shows a toast and finishes, which also
        // ends open's wait.
        Act_Restore a = open(tmp.newFile("broken.png").getPath());
        assertEquals("Image may be corrupted", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void markerAlphaAloneDecidesWhatIsClearedAndRestored() throws Exception {
        Act_Restore a = open(photo());
        Bitmap w = a.workingBitmap;
        // These three pixels have alpha 150, 151 and 149; clearMatchingPixels clears only alpha
        // exactly 150, whatever the colour.
        w.setPixel(1, 1, 0x96FF0000);
        w.setPixel(2, 1, 0x97FF0000);
        w.setPixel(3, 1, 0x95FF0000);
        a.clearMatchingPixels();
        assertEquals(0, w.getPixel(1, 1));
        assertEquals(0x97FF0000, w.getPixel(2, 1));
        assertEquals(0x95FF0000, w.getPixel(3, 1));

        // originalPixels is row-major with width 200, so index 201 is (1,1).
        a.originalPixels[200 + 1] = 0xFF00FF00;
        a.originalPixels[200 + 2] = 0xFF0000FF;
        w.setPixel(4, 1, 0x01FF0000);
        a.originalPixels[200 + 4] = 0xFF0000FF;
        // restoreTransparentPixels refills only fully clear pixels with their original colour at
        // alpha 150, so (1,1) becomes 0x9600FF00. (2,1) at alpha 151 and (4,1) at alpha 1 keep
        // their values even though their originals differ.
        a.restoreTransparentPixels();
        assertEquals(0x9600FF00, w.getPixel(1, 1));
        assertEquals(0x97FF0000, w.getPixel(2, 1));
        assertEquals(0x01FF0000, w.getPixel(4, 1));
        assertEquals(SHAPE, w.getPixel(100, 80));
        // The restored pixel carries alpha 150, so a second clear removes it again.
        a.clearMatchingPixels();
        assertEquals(0, w.getPixel(1, 1));
    }

    @Test
    public void menuPositionsSwitchModesAndBrushSizeFollowsTheMode() throws Exception {
        Act_Restore a = open(photo());
        RestoreModeCallback modes = (RestoreModeCallback) a.menuAdapter.menuListener;
        // Rows are indexed by menu position.
        int[][] expected = {
                // brushMode, cursor mode, palette shown, original button shown
                {a.eraseMode, a.eraseMode, View.GONE, View.INVISIBLE},
                {a.patternMode, a.eraseMode, View.GONE, View.VISIBLE},
                {a.overlayMode, a.noTool, View.GONE, View.INVISIBLE},
                {a.noTool, a.noTool, View.VISIBLE, View.INVISIBLE}};
        // Position 1 is visited again after 2 to show that the alpha-150 background comes back on
        // re-entry; only position 1 shows it.
        for (int pos : new int[]{0, 1, 2, 1, 3}) {
            modes.onModeSelected(pos);
            assertEquals(expected[pos][0], a.brushMode);
            assertEquals(expected[pos][1], a.brushImageView.mode);
            assertEquals(expected[pos][2], a.recyclerContainer.getVisibility());
            assertEquals(expected[pos][3], a.showOriginalButton.getVisibility());
            assertEquals(pos == 1 ? 150 : 0, Color.alpha(a.workingBitmap.getPixel(5, 5)));
        }

        // In zoom mode the size is 80/140 of the value plus 60, so 20 gives about 71.43, and
        // brushSizePx stays at 7.
        a.brushMode = a.zoomMode;
        a.brushSizePx = 7;
        a.setBrushSize(20);
        assertEquals(80f / 140 * 20 + 60, a.brushSize, 1e-3);
        assertEquals(7, a.brushSizePx);
        // In erase mode the size is 130/180 of the value, times the screen density, plus 50;
        // brushSizePx takes the value, and the cursor gets half the size.
        a.brushMode = a.eraseMode;
        a.setBrushSize(20);
        assertEquals(130f / 180 * 20 * a.density + 50, a.brushSize, 1e-3);
        assertEquals(20, a.brushSizePx);
        assertEquals(a.brushSize / 2, a.brushImageView.brushSize, 0);
    }

    @Test
    public void failedSegmentationKeepsThePhotoAndStillOpensRestore() throws Exception {
        Act_Restore a = open(photo());
        // A copy of the unsegmented photo is handed to the failure listener, with the screen set
        // up as if segmentation were running in erase mode with the loading dialog showing.
        Bitmap decoded = a.patternBitmap.copy(Bitmap.Config.ARGB_8888, false);
        a.sourceBitmap = decoded;
        a.menuAdapter.selectedPosition = 0;
        a.brushMode = a.eraseMode;
        a.loadingDialog.show();
        // On failure the photo is kept whole, so the background pixel stays opaque, the menu
        // returns to position 1 in pattern mode and the loading dialog is dismissed.
        new SegmentationFailureListener(a, decoded).onFailure(new Exception("no model"));
        assertEquals(BG, a.workingBitmap.getPixel(5, 5));
        assertEquals(SHAPE, a.workingBitmap.getPixel(100, 80));
        assertEquals(1, a.menuAdapter.selectedPosition);
        assertEquals(a.patternMode, a.brushMode);
        assertFalse(a.loadingDialog.isShowing());
    }
}
