package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's two-input filter base, run on the CPU: setBitmap sets the second input.
 */
public abstract class GPUImageTwoInputFilter
{
    public Bitmap input2;

    public void setBitmap(Bitmap bitmap)
    {
        input2 = bitmap;
    }

    /** Returns a new bitmap holding src run through this filter. */
    public abstract Bitmap apply(Bitmap src);
}
