/*
 * Loads the image at the activity's imagePath, downsampled against caps from SizeConfig, turns it
 * upright from its EXIF orientation and stores it as the activity's sourceBitmap. Decoding and
 * rotation run on whatever thread calls run, and the rest is posted to the UI thread. There, the
 * activity closes with a toast when no bitmap was produced. Otherwise asynchronous image
 * segmentation starts, and its result is handled by SegmentationSuccessListener or
 * SegmentationFailureListener, which both receive the same bitmap.
 */
package app.palette;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;
import android.widget.Toast;

import app.image.SizeConfig;

import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

import java.io.File;

public class ImageLoader implements Runnable
{
    public final Act_Restore activity;

    @Override
    public void run()
    {
        // SizeConfig is built from the same path and supplies the width and height caps used for
        // subsampling.
        SizeConfig mSizeConf = new SizeConfig(activity.imagePath);
        Bitmap bitmap = downscaleBitmap(activity.imagePath, mSizeConf.getMaxWidth(), mSizeConf.getMaxHeight());

        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(
                    new File(activity.imagePath).getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation tags map to an angle. Normal, mirrored and transposed
            // orientations, and any EXIF read failure caught below, leave rotate at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            Log.i("RotateImage", "Exif orientation: " + orientation);
            Log.i("RotateImage", "Rotate value: " + rotate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rotate the bitmap
        Bitmap resizedBitmap;
        // A null bitmap skips rotation and passes through as null, which the UI-thread check turns
        // into the corrupted-image toast.
        if (rotate > 0 && bitmap != null) {
            // Getting width & height of the given image.
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Setting pre rotate
            Matrix mtx = new Matrix();
            // createBitmap fits its output to the rotated bounds, so 90 and 270 degrees swap the
            // dimensions. For example, a 2000x1500 decode becomes 1500x2000.
            mtx.postRotate(rotate);
            // Rotating Bitmap
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
        }else{
            // If the exif data is not containing any rotation
            // data ignore the rotation
            resizedBitmap = bitmap;
        }

        // sourceBitmap is written on the loading thread and read back inside the posted runnable,
        // which runs after this assignment.
        activity.sourceBitmap = resizedBitmap;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(activity.sourceBitmap == null){
                    Toast.makeText(activity, "Image may be corrupted", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }else {

                    final Bitmap bitmap = activity.sourceBitmap;

                    MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                            .setExact(true)
                            .setAnalyzerType(0)
                            .setScene(2)
                            .create();

                    // The analyzer is kept on the activity so that either result listener can stop
                    // it once segmentation finishes.
                    activity.segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

                    // asyncAnalyseFrame returns at once, and a success or failure listener runs
                    // later. Each keeps the rotated bitmap so it can be copied into patternBitmap.
                    activity.segmentationAnalyzer.asyncAnalyseFrame(MLFrame.fromBitmap(bitmap))
                            .addOnSuccessListener(new SegmentationSuccessListener(activity, bitmap))
                            .addOnFailureListener(new SegmentationFailureListener(activity, bitmap));
                }
            }
        });

    }

    public ImageLoader(Act_Restore activity) {
        this.activity = activity;
    }

    /**
     * Reads only the image bounds first, then decodes with a power-of-two inSampleSize that
     * doubles while both half-dimensions divided by it stay at or above their caps. Example: for
     * 4000x3000 with caps of 1000x1000, the half sizes are 2000x1500. At 1, neither is below its
     * cap, so the factor becomes 2. Then 1500/2 = 750 is below 1000, the loop stops, and the image
     * decodes at 2000x1500.
     */
    private Bitmap downscaleBitmap(String filePath, int MAX_WIDTH, int MAX_HEIGHT) {
        BitmapFactory.Options bitopt = new BitmapFactory.Options();
        bitopt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bitopt);
        int height = bitopt.outHeight;
        int width = bitopt.outWidth;
        int inSampleSize = 1;
        // Images already within both caps decode at full size. If the bounds can't be read,
        // BitmapFactory reports -1 dimensions, this block is skipped, and the final decode returns
        // null.
        if (height > MAX_HEIGHT || width > MAX_WIDTH) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (true) {
                if (halfHeight / inSampleSize < MAX_HEIGHT) {
                    break;
                } else if (halfWidth / inSampleSize < MAX_WIDTH) {
                    break;
                } else {
                    inSampleSize *= 2;
                }
            }
        }
        // inJustDecodeBounds must go back to false, or the second decodeFile would again return no
        // pixels. ARGB_8888 keeps an alpha channel.
        bitopt.inSampleSize = inSampleSize;
        bitopt.inJustDecodeBounds = false;
        bitopt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitopt.inDither = true;

        return BitmapFactory.decodeFile(filePath, bitopt);
    }
}
