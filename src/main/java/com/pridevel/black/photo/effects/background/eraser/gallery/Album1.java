/*
 * Gallery built from one MediaStore query in onCreate. Every image path is kept in imagePaths and
 * grouped by parent folder into albums, which the grid shows first. A cover tap rebuilds the list
 * from imagePaths for that folder and swaps in an ImageAdapter, and back swaps the album adapter
 * in again instead of leaving. An image tap starts the editor chosen by GlobalAppData.editMode and
 * passes the image path as the "path" extra.
 */
package com.pridevel.black.photo.effects.background.eraser.gallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.album.AlbumAdapter;
import app.gallery.album.AlbumCallback;
import app.gallery.album.AlbumInfo;
import app.gallery.album.ImageAdapter;
import app.gallery.album.ImageItem;
import app.gallery.album.ImageViewHolder;
import app.gallery.album.SpacingDecoration;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.R;
import com.pridevel.black.photo.effects.background.eraser.bandw.BWEditor;
import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The gallery: lists the device's image folders, then the images of the folder whose cover is
 * tapped. A tapped image opens in the editor that GlobalAppData.editMode names (1 eraser, 2 B&W).
 */
public class Album1 extends Activity implements AlbumCallback {
    public RecyclerView recyclerView;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ArrayList<AlbumInfo> albums = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album1);
        recyclerView = (RecyclerView) findViewById(R.id.albumList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacingDecoration(this));
        // Newest first, so each folder's cover is its newest image.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // Insertion order keeps folders in the order of their newest image. Example: rows
        // /a/x.jpg, /b/y.jpg, /a/z.jpg give album a (cover x.jpg, count 2) and then album b (cover
        // y.jpg, count 1).
        LinkedHashMap<String, AlbumInfo> folders = new LinkedHashMap<>();
        // A null cursor leaves both lists empty, so the grid shows no albums.
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(0);
            File folder = new File(path).getParentFile();
            AlbumInfo album = folders.get(folder.getPath());
            if (album == null) {
                album = new AlbumInfo();
                album.folderPath = folder.getPath();
                album.folderName = folder.getName();
                album.coverPath = path;
                folders.put(album.folderPath, album);
            }
            // The count is incremented for new and existing folders alike, so a folder's first
            // image counts as one.
            album.imageCount++;
            imagePaths.add(path);
        }
        if (cursor != null) {
            cursor.close();
        }
        albums.addAll(folders.values());
        showAlbums();
    }

    public void showAlbums() {
        recyclerView.setAdapter(new AlbumAdapter(albums, this, this));
    }

    @Override
    public void onAlbumClick(String path, String name) {
        ArrayList<ImageItem> images = new ArrayList<>();
        for (String imagePath : imagePaths) {
            // Each image's parent folder string is compared with the given path, the same form
            // folderPath was built from. The newest-first order of imagePaths carries over to the
            // images shown.
            if (new File(imagePath).getParent().equals(path)) {
                ImageItem image = new ImageItem();
                image.imagePath = imagePath;
                images.add(image);
            }
        }
        recyclerView.setAdapter(new ImageAdapter(images, this, this));
    }

    @Override
    public void onImageClick(ImageViewHolder holder, int position, ArrayList<ImageItem> imageItems) {
        // Only mode 1 opens Act_Restore; every other value, 0 included, opens BWEditor.
        Intent intent = new Intent(this, GlobalAppData.editMode == 1 ? Act_Restore.class : BWEditor.class);
        intent.putExtra("path", imageItems.get(position).imagePath);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The adapter type tells which level is showing. From an image list, back returns to the
        // albums, which are kept in memory, so no new query runs.
        if (recyclerView.getAdapter() instanceof ImageAdapter) {
            showAlbums();
        } else {
            super.onBackPressed();
        }
    }
}
