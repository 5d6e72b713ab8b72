/*
 * Holds the path that Glide loads for one image cell.
 */
package app.gallery.album;

public class ImageItem {
    public String imagePath;
}
