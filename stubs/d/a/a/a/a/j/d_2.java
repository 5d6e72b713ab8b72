package d.a.a.a.a.j;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's two-input filter base, run on the CPU: g sets the second input.
 */
public abstract class d_2
{
    public Bitmap input2;

    public void g(Bitmap bitmap)
    {
        input2 = bitmap;
    }

    /** Returns a new bitmap holding src run through this filter. */
    public abstract Bitmap apply(Bitmap src);
}
