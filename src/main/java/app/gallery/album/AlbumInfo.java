/*
 * Holds one album's folder path, name, cover image path and image count.
 */
package app.gallery.album;

public class AlbumInfo {
    public String folderPath;
    public String folderName;
    public String coverPath;
    public int imageCount = 0;
}
