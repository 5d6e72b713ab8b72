/*
 * Robolectric tests of Act_Creation. Saved PNGs fill its grid and hide the nophoto view, and a
 * tapped cell starts Act_Share with that picture. A missing or empty folder leaves nophoto
 * visible.
 */
package com.pridevel.black.photo.effects.background.eraser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Act_CreationTest {

    private static Act_Creation open() {
        // setup runs create, start and resume, and each call builds a new activity, so it sees the
        // files as they are at that moment.
        return Robolectric.buildActivity(Act_Creation.class).setup().get();
    }

    @Test
    public void savedFilesShowAndATapSharesThatPicture() throws Exception {
        Act_ShareTest.savePng("1.png", 30);
        File second = Act_ShareTest.savePng("2.png", 40);
        Act_Creation creation = open();
        assertEquals(2, creation.gridView.getAdapter().getCount());
        assertEquals(View.GONE, creation.findViewById(R.id.nophoto).getVisibility());

        // The adapter's order is looked up rather than assumed. The second file is tapped so that
        // assertShows with 40 tells it apart from the first.
        int position = creation.imageAdapter.paths.indexOf(second.getAbsolutePath());
        creation.imageAdapter.getView(position, null, creation.gridView).findViewById(R.id.imgItemBorder).performClick();
        Intent intent = shadowOf(creation).getNextStartedActivity();
        assertEquals(Act_Share.class.getName(), intent.getComponent().getClassName());
        Act_ShareTest.assertShows(intent, 40);
    }

    @Test
    public void missingOrEmptyFolderShowsNophoto() {
        assertEquals(View.VISIBLE, open().findViewById(R.id.nophoto).getVisibility());
        // The folder now exists but holds no files, which covers the empty case after the missing
        // one.
        new File(Environment.getExternalStorageDirectory(), "MaxBlack1").mkdirs();
        Act_Creation creation = open();
        assertEquals(0, creation.gridView.getAdapter().getCount());
        assertEquals(View.VISIBLE, creation.findViewById(R.id.nophoto).getVisibility());
    }
}
