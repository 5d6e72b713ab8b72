/*
 * Receives taps from album rows and from image grid cells.
 */
package app.gallery.album;

import java.util.ArrayList;

public interface AlbumCallback {

    void onAlbumClick(String path, String name);

    void onImageClick(ImageViewHolder holder, int position, ArrayList<ImageItem> imageItems);
}
