/*
 * Handles a failed segmentation. sourceBitmap stays the loaded bitmap, and a mutable copy of that
 * bitmap becomes patternBitmap. The analyzer is then stopped, the working bitmap is initialized,
 * and menu position 1 is selected, both on screen and through RestoreModeCallback, following the
 * same steps as SegmentationSuccessListener.
 */
package app.palette;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnFailureListener;
import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

import java.io.IOException;

public class SegmentationFailureListener implements OnFailureListener
{
    public final Act_Restore activity;
    public final Bitmap mBitmap;

    @Override
    public void onFailure(Exception e)
    {
        activity.patternBitmap = mBitmap.copy(mBitmap.getConfig(), true);

        if (activity.segmentationAnalyzer != null) {
            try {
                activity.segmentationAnalyzer.stop();
            } catch (IOException e2) {
            }
        }
        activity.initWorkingBitmap();
        int i = 1;
        activity.menuAdapter.selectedPosition = i;// select restore mode by default
        activity.menuAdapter.notifyDataSetChanged();
        ((RestoreModeCallback) activity.menuAdapter.menuListener).onModeSelected(i);
    }

    public SegmentationFailureListener(Act_Restore activity, Bitmap bitmap)
    {
        this.activity = activity;
        mBitmap = bitmap;
    }
}
