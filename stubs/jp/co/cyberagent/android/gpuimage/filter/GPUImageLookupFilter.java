package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for GPUImage's lookup filter, run on the CPU. The second input is read as an 8x8 grid
 * of tiles of any size: blue picks the tile (0..63), red the column and green the row in it
 * (nearest, no blending). Alpha is kept; fully transparent pixels become 0.
 */
public class GPUImageLookupFilter extends GPUImageTwoInputFilter
{
    @Override
    public Bitmap apply(Bitmap src)
    {
        int w = src.getWidth();
        int h = src.getHeight();
        int lw = input2.getWidth();
        int lh = input2.getHeight();
        int tw = lw / 8;
        int th = lh / 8;
        int[] px = new int[w * h];
        int[] lut = new int[lw * lh];
        src.getPixels(px, 0, w, 0, 0, w, h);
        input2.getPixels(lut, 0, lw, 0, 0, lw, lh);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int tile = (Color.blue(c) * 63 + 127) / 255;
            int x = tile % 8 * tw + (Color.red(c) * (tw - 1) + 127) / 255;
            int y = tile / 8 * th + (Color.green(c) * (th - 1) + 127) / 255;
            px[i] = (c >>> 24) == 0 ? 0 : (c & 0xFF000000) | (lut[y * lw + x] & 0xFFFFFF);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
