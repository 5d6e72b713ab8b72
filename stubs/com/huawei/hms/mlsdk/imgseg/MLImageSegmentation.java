package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

/**
 * Stand-in for Huawei ML Kit's MLImageSegmentation: the segmentation result's foreground.
 */
public class MLImageSegmentation
{
    private final Bitmap foreground;

    public MLImageSegmentation(Bitmap foreground)
    {
        this.foreground = foreground;
    }

    public Bitmap getForeground()
    {
        return foreground;
    }
}
