/*
 * Handles clicks for one album row by passing its saved album's folder path and name to the
 * adapter's callback.
 */
package app.gallery.album;

import android.view.View;

public class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final AlbumInfo album;

    @Override
    public void onClick(View v) {
        this.adapter.callback.onAlbumClick(this.album.folderPath, this.album.folderName);
    }

    public AlbumClickListener(AlbumAdapter adapter, AlbumInfo album) {
        this.adapter = adapter;
        this.album = album;
    }
}
