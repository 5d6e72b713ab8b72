package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

/**
 * Stand-in for Huawei ML Kit's MLImageSegmentationAnalyzer. The foreground is an ARGB_8888 copy
 * of the frame's bitmap in which every pixel equal to the top-left pixel is set to 0 (transparent).
 */
public class MLImageSegmentationAnalyzer
{
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame)
    {
        Bitmap fg = frame.readBitmap().copy(Bitmap.Config.ARGB_8888, true);
        fg.setHasAlpha(true);
        int w = fg.getWidth();
        int h = fg.getHeight();
        int[] px = new int[w * h];
        fg.getPixels(px, 0, w, 0, 0, w, h);
        int key = px[0];
        for (int i = 0; i < px.length; i++) {
            if (px[i] == key) {
                px[i] = 0;
            }
        }
        fg.setPixels(px, 0, w, 0, 0, w, h);
        return new Task<>(new MLImageSegmentation(fg));
    }

    public void stop() throws IOException
    {
    }
}
