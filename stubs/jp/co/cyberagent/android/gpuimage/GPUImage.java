package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * Stand-in for GPUImage's GPUImage, rendering on the CPU: holds the image and the filter.
 */
public class GPUImage
{
    public Bitmap image;
    public GPUImageTwoInputFilter filter;

    /** Returns a new bitmap of the image through the filter, or the image itself when no filter is set. */
    public Bitmap getBitmapWithFilterApplied()
    {
        return filter == null ? image : filter.apply(image);
    }
}
