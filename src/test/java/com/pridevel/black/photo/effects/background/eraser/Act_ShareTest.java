/*
 * Robolectric test of the share screen: a PNG is written to MaxBlack1 on external storage and its
 * path is passed to Act_Share as intent data. The test checks the width of the shown bitmap, then
 * clicks Share and Home and reads the intents the activity started. Sharing goes through a chooser
 * that wraps an ACTION_SEND, whose stream is a content Uri the test queries back through the
 * content resolver. savePng must run before assertShows, because the image is already shown when
 * setup returns.
 */
package com.pridevel.black.photo.effects.background.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Act_ShareTest {

    /** Saves a width x 20 PNG in MaxBlack1, as the editors do. */
    static File savePng(String name, int width) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "MaxBlack1/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The height is fixed at 20 and only the width varies, so callers tell pictures apart
            // by width alone.
            Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts Act_Share from intent and checks that it shows a picture width pixels wide. */
    static Act_Share assertShows(Intent intent, int width) {
        // setup() runs create, start and resume, so the image must already be loaded when it
        // returns.
        Act_Share share = Robolectric.buildActivity(Act_Share.class, intent).setup().get();
        ImageView image = share.findViewById(R.id.imgShare);
        assertEquals(width, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        return share;
    }

    @Test
    public void showsTheSavedPictureSharesItAsContentAndGoesHome() throws Exception {
        File png = savePng("1.png", 30);
        // Uri.parse on an absolute path gives a Uri with no scheme whose path is the file path, so
        // the screen must accept a bare path as data; 30 matches the width saved above.
        Act_Share share = assertShows(new Intent().setData(Uri.parse(png.getAbsolutePath())), 30);

        share.findViewById(R.id.btnShare).performClick();
        // The Share click starts a chooser, which the shadow records instead of launching.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // Without the read grant the receiving app could not open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Querying with no projection returns the provider's default columns; a SIZE equal to the
        // file's length ties the content Uri back to the PNG saved above.
        try (Cursor cursor = share.getContentResolver().query(stream, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals(png.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }

        share.findViewById(R.id.btnHome).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(Act_Home.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP removes the screens above an existing home screen rather than stacking a new
        // copy.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
