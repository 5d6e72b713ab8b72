package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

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
        requestRender();
    }

    /** Sets the filter; it shows at the next requestRender or setImage. */
    public void setFilter(GPUImageTwoInputFilter filter)
    {
        gpuImage.filter = filter;
    }

    /** Renders the image through the filter and shows the result. */
    public void requestRender()
    {
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    public GPUImage getGPUImage()
    {
        return gpuImage;
    }
}
