/*
 * Handles a finished segmentation. When the result carries a non-null foreground, that foreground
 * replaces the activity's sourceBitmap, and a mutable copy of the loaded bitmap becomes
 * patternBitmap. The analyzer is then stopped, the working bitmap is initialized, and menu
 * position 1 is selected both visually and through RestoreModeCallback.
 */
package app.palette;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

import java.io.IOException;

public class SegmentationSuccessListener implements OnSuccessListener
{
    public final Act_Restore activity;
    public final Bitmap mBitmap;

    @Override
    public void onSuccess(Object obj)
    {
        MLImageSegmentation mLImageSegmentation = (MLImageSegmentation) obj;
        if (mLImageSegmentation !=  null){
            if(mLImageSegmentation.getForeground() != null){
                activity.sourceBitmap = mLImageSegmentation.getForeground();
            }
        }

        // The copy is taken from mBitmap, not sourceBitmap, so patternBitmap always holds the full
        // loaded image.
        activity.patternBitmap = mBitmap.copy(mBitmap.getConfig(), true);

        if (activity.segmentationAnalyzer != null) {
            try {
                activity.segmentationAnalyzer.stop();
            } catch (IOException e2) {
            }
        }
        // initWorkingBitmap is called only after sourceBitmap and patternBitmap are both assigned.
        activity.initWorkingBitmap();
        int i = 1;
        activity.menuAdapter.selectedPosition = i; // select restore mode by default
        activity.menuAdapter.notifyDataSetChanged();
        ((RestoreModeCallback) activity.menuAdapter.menuListener).onModeSelected(i);
    }

    public SegmentationSuccessListener(Act_Restore activity, Bitmap bitmap)
    {
        this.activity = activity;
        mBitmap = bitmap;
    }
}
