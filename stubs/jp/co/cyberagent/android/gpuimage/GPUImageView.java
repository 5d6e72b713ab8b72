package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import d.a.a.a.a.j.d_2;

/**
 * Stand-in for GPUImage's GPUImageView: an ImageView that shows its GPUImage's rendered result.
 */
public class GPUImageView extends ImageView
{
    private final GPUImage gpuImage = new GPUImage();

    public GPUImageView(Context context)
    {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Sets the image and shows it through the current filter. */
    public void setImage(Bitmap bitmap)
    {
        gpuImage.image = bitmap;
        a();
    }

    /** Sets the filter; it shows at the next a() or setImage. */
    public void setFilter(d_2 filter)
    {
        gpuImage.filter = filter;
    }

    /** Renders the image through the filter, shows the result and returns it. */
    public Bitmap a()
    {
        Bitmap result = gpuImage.a();
        setImageBitmap(result);
        return result;
    }

    public GPUImage getGPUImage()
    {
        return gpuImage;
    }
}
