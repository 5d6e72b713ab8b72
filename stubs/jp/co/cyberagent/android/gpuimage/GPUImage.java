package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import d.a.a.a.a.j.d_2;

/**
 * Stand-in for GPUImage's GPUImage, rendering on the CPU: holds the image and the filter.
 */
public class GPUImage
{
    public Bitmap image;
    public d_2 filter;

    /** Returns a new bitmap of the image through the filter, or the image itself when no filter is set. */
    public Bitmap a()
    {
        return filter == null ? image : filter.apply(image);
    }
}
