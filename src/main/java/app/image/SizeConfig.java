package app.image;

import android.graphics.BitmapFactory;

/**
 * Largest size the eraser decodes a photo to: the image's own bounds, shrunk keeping their
 * aspect ratio so that the longer side is at most MAX_SIDE.
 */
public class SizeConfig {
    private static final int MAX_SIDE = 1024;
    private final int maxWidth;
    private final int maxHeight;

    public SizeConfig(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bounds.outWidth, bounds.outHeight));
        maxWidth = Math.round(bounds.outWidth * scale);
        maxHeight = Math.round(bounds.outHeight * scale);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
