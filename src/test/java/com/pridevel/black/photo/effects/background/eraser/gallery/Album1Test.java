/*
 * Drives Album1 over a fake image provider. Images answers every query with the paths in its
 * static rows, and open registers it under the MediaStore authority and starts the activity. The
 * first test walks from the folder list into one folder and opens an image in the editor chosen by
 * GlobalAppData.editMode, then backs out twice. The second test opens with no images.
 */
package com.pridevel.black.photo.effects.background.eraser.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import app.gallery.album.AlbumAdapter;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.R;
import com.pridevel.black.photo.effects.background.eraser.bandw.BWEditor;
import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Album1Test {

    /** Stands in for the device's MediaStore: serves the paths in rows as the _data column. */
    public static class Images extends ContentProvider {
        /**
         * Set by open before the provider is registered. A null array would make query throw, so a
         * call with no paths passes an empty array.
         */
        static String[] rows;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever its projection or selection, gets this one DATA column with
            // one row per path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String row : rows) {
                cursor.addRow(new Object[]{row});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() { return true; }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Album1 open(String... rows) {
        Images.rows = rows;
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore queries to
        // Images.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        return Robolectric.buildActivity(Album1.class).setup().get();
    }

    private View item(Album1 album, int position, int id) {
        // Layout runs on the main looper. Before it runs, the view holder lookup gives null and
        // the chained call would throw.
        shadowOf(Looper.getMainLooper()).idle();
        return album.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void assertStarted(Album1 album, Class<?> editor, String path) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // launch in order.
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("path"));
    }

    @Test
    public void albumsThenFolderImagesThenEditorOfTheMode() {
        // Folders group by parent directory: A holds 1, 3 and 4 and B holds 2, which gives the
        // labels (3) A and (1) B, with A first.
        Album1 album = open("/p/A/1.jpg", "/p/B/2.jpg", "/p/A/3.jpg", "/p/A/4.jpg");
        assertEquals("(3) A", ((TextView) item(album, 0, R.id.folderName)).getText().toString());
        assertEquals("(1) B", ((TextView) item(album, 1, R.id.folderName)).getText().toString());
        item(album, 0, R.id.folderPic).performClick();
        assertEquals(3, album.recyclerView.getAdapter().getItemCount());
        GlobalAppData.editMode = 1;
        // Inside A, position 1 is 3.jpg and position 2 is 4.jpg, so images keep their query order.
        item(album, 1, R.id.image).performClick();
        assertStarted(album, Act_Restore.class, "/p/A/3.jpg");
        GlobalAppData.editMode = 2;
        item(album, 2, R.id.image).performClick();
        assertStarted(album, BWEditor.class, "/p/A/4.jpg");
        // The first back returns from the images to the two albums, and the second finishes the
        // activity.
        album.onBackPressed();
        assertTrue(album.recyclerView.getAdapter() instanceof AlbumAdapter);
        assertEquals(2, album.recyclerView.getAdapter().getItemCount());
        album.onBackPressed();
        assertTrue(album.isFinishing());
    }

    @Test
    public void noImagesGiveAnEmptyList() {
        Album1 album = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, album.recyclerView.getAdapter().getItemCount());
        assertEquals(0, album.recyclerView.getChildCount());
    }
}
