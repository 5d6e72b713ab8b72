/*
 * Loads the image whose path arrives in the launching Intent, turns it upright by its EXIF
 * orientation, and lets the user apply color lookup filters, add stickers on an overlay and save
 * the result. A filter tap renders through the GPUImageView, then after a fixed delay copies the
 * filtered bitmap into the plain ImageView. Stickers come from the sticker dialog through onSelect
 * or from GlobalAppData in onResume, and selectedSticker tracks the one in edit mode.
 * clearSelectionListener ends that edit mode before a save or before another panel opens. Saving
 * draws stickerLayout into a bitmap and hands it to SaveTask, which crops it, writes a PNG on a
 * background thread, opens the share screen and then shows or reloads an interstitial ad.
 */
package com.pridevel.black.photo.effects.background.eraser.bandw;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.eraser.ui.style.Callback;
import app.eraser.ui.style.ColorAdapter;
import app.eraser.ui.style.ComicStyleClickListener;
import app.eraser.ui.style.NeonStyleClickListener;
import app.eraser.ui.style.RecyclerTouchListener;
import app.eraser.ui.style.SelectListener;
import app.eraser.ui.style.ShadowStyleClickListener;
import app.eraser.ui.style.StickerView;
import app.eraser.ui.style.StyleAdapter;
import app.eraser.ui.style.StylePresets;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pridevel.black.photo.effects.background.eraser.Act_Share;
import com.pridevel.black.photo.effects.background.eraser.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import androidx.recyclerview.widget.DefaultItemAnimator;

public class BWEditor extends Activity implements SelectListener {
    /**
     * Lookup-table drawables indexed by the tapped list position, in the same order as
     * filterNames; both arrays hold 30 entries, so entry i of each describes the same filter.
     */
    public int[] filterIcons = {
            R.drawable.gpufilter_classic,
            R.drawable.gpufilter_vintage,
            R.drawable.gpufilter_vintage_deep,
            R.drawable.gpufilter_noir,
            R.drawable.gpufilter_flare,
            R.drawable.gpufilter_gleam,
            R.drawable.gpufilter_hard_boiled,
            R.drawable.gpufilter_low_contrast,
            R.drawable.gpufilter_mid_contrast,
            R.drawable.gpufilter_high_contrast,
            R.drawable.gpufilter_selenium,
            R.drawable.gpufilter_platinium,
            R.drawable.gpufilter_intense,
            R.drawable.gpufilter_light,
            R.drawable.gpufilter_shadow,
            R.drawable.gpufilter_soft,
            R.drawable.gpufilter_red,
            R.drawable.gpufilter_orange,
            R.drawable.gpufilter_yellow,
            R.drawable.gpufilter_green,
            R.drawable.gpufilter_blue,
            R.drawable.gpufilter_gotham,
            R.drawable.gpufilter_inkwell,
            R.drawable.gpufilter_fade1,
            R.drawable.gpufilter_fade2,
            R.drawable.gpufilter_cold,
            R.drawable.gpufilter_standard,
            R.drawable.gpufilter_xnexpress_4,
            R.drawable.gpufilter_link,
            R.drawable.gpufilter_infrared
    };
    /**
     * Labels handed to every ColorAdapter built here, paired by index with filterIcons.
     */
    public String[] filterNames = {
            "Classic",
            "Vintage",
            "Vintage Deep",
            "Noir",
            "Flare",
            "Gleam",
            "Hard Boiled",
            "Low Contrast",
            "Mid Contrast",
            "High Contrast",
            "Selenium",
            "Platinium",
            "Intense",
            "Light",
            "Shadow",
            "Soft",
            "Red",
            "Orange",
            "Yellow",
            "Green",
            "Blue",
            "Gotham",
            "Inkwell",
            "Fade1",
            "FadeB",
            "Cold",
            "Standard",
            "Express",
            "Link",
            "Infrared"
    };
    public ColorAdapter filterAdapter;
    /**
     * Handoff from SaveTask to the static saveImage: the constructor stores the drawn layer here
     * and saveImage reads it back through the passed activity.
     */
    public Bitmap editedBitmap;
    public ProgressDialog saveDialog;
    public GridView stickerGrid;
    public ImageView emojiView;
    public ImageView loveView;
    public ImageView comicView;
    public TextView shareText;
    public FrameLayout stickerLayout;
    /**
     * The sticker now in edit mode; null until the first sticker is added, which is why the
     * callback below checks it.
     */
    public StickerView selectedSticker;
    public ArrayList<View> stickerViews;
    public ImageView imageView;
    /**
     * Ends the current sticker's edit mode. savebutton calls it before drawing, so the saved image
     * shows the sticker out of edit mode. The panel buttons call it too.
     */
    public Callback clearSelectionListener = new Callback() {
        @Override
        public void onDone() {
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }

        }
    };
    public RecyclerView filterList;
    public Bitmap previewBitmap;
    public StyleAdapter stickerAdapter;
    public ProgressDialog effectDialog;
    public GPUImageView gpuImageView;
    public RelativeLayout effectLayout;
    public FrameLayout frameLayout;
    public Bitmap iconBitmap;

    public InterstitialAd interstitialAd;

    public Dialog stickerDialog;
    public String imagePath;
    /**
     * Holds the decoded file, replaced by a rotated copy when the EXIF orientation asks for one.
     */
    public Bitmap sourceBitmap = null;
    /**
     * Set by SaveTask.doInBackground and read in onPostExecute; a failed write sets it to null,
     * and a successful one sets it to the written path.
     */
    public String outputPath;

    /**
     * Writes obj.editedBitmap as a PNG named by the current time in milliseconds, in a MaxBlack1
     * folder on external storage. It first crops to the box around every non-empty pixel. The scan
     * calls getPixel once per pixel, so a 1080 by 1080 layer costs over a million calls, which is
     * why SaveTask runs it in the background.
     */
    public static String saveImage(BWEditor obj) {
        String file_name = System.currentTimeMillis() + ".png";
        String path = Environment.getExternalStorageDirectory().toString() + "/MaxBlack1/" + file_name;
        File f = new File(path);
        // If the folder can't be made, the FileOutputStream below throws FileNotFoundException and
        // the method returns null.
        f.getParentFile().mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(path);
            Bitmap bitmap = obj.editedBitmap;
            int bwidth = bitmap.getWidth();
            int bheight = bitmap.getHeight();
            // Minimums start at the far edge and maximums at 0, so the first non-empty pixel
            // overwrites all four bounds.
            int minx = bwidth, maxx = 0, miny = bheight, maxy = 0;
            // find the bounds of the non-transparent pixels
            for (int j = 0; j < bitmap.getWidth(); j++) {
                for (int k = 0; k < bitmap.getHeight(); k++) {
                    // A pixel counts when its packed ARGB int is not 0, so only pixels with every
                    // channel zero are treated as empty.
                    if (bitmap.getPixel(j, k) != 0) {
                        if (miny > k)
                            miny = k;
                        if (maxy < k)
                            maxy = k;
                        if (minx > j)
                            minx = j;
                        if (maxx < j)
                            maxx = j;
                    }
                }
            }
            // Size counts both edges, for example opaque columns 10 to 49 give minx 10 and sizex
            // 40. If no pixel was opaque, sizex is not positive.
            int sizex = maxx - minx + 1;
            int sizey = maxy - miny + 1;
            // The empty case falls through to saving the whole uncropped bitmap.
            if (sizex > 0 && sizey > 0) {
                Bitmap bmp = Bitmap.createBitmap(bitmap, minx, miny, sizex, sizey);
                // PNG is lossless, so the quality value 90 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only when the file was written; a failure gives null.
        return path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bw);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        imagePath = getIntent().getStringExtra("path");

        // Without a path the activity closes, as none of the views or bitmaps below are set up.
        if (imagePath == null) {
            Toast.makeText(this, "Please select another image !!!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        int rotate = 0;
        // Any IOException while reading EXIF leaves rotate at 0, so the image is shown as stored.
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three plain rotations are handled; mirrored or transposed orientations also
            // leave rotate at 0.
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
        } catch (IOException e) {
        }

        File imgFile = new File(imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Default options decode at full resolution with no sampling.
        Bitmap bitmap1 = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
        sourceBitmap = bitmap1;

        Matrix matrix = new Matrix();
        if (rotate == 90)
            matrix.postRotate(90);
        else if (rotate == 180)
            matrix.postRotate(180);
        else if (rotate == 270)
            matrix.postRotate(270);

        // A 90 or 270 degree turn swaps the sides, so a 4000 by 3000 photo becomes 3000 by 4000;
        // the final true turns on bilinear filtering.
        if (rotate != 0)
            sourceBitmap = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);

        iconBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon);
        stickerLayout = (FrameLayout) findViewById(R.id.stikfralyouts);
        stickerViews = new ArrayList<View>();

        filterList = (RecyclerView) findViewById(R.id.holist);
        effectLayout = (RelativeLayout) findViewById(R.id.vieweffect);
        frameLayout = (FrameLayout) findViewById(R.id.framviews);

        // interstitial ad initialisation
        interstitialAd = new InterstitialAd(BWEditor.this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstial));
        loadAds();

        // The last argument is -1 here and the tapped position after a filter tap.
        filterAdapter = new ColorAdapter(BWEditor.this, filterNames, StylePresets.filterStyles, iconBitmap, -1);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(BWEditor.this, RecyclerView.HORIZONTAL, false);
        filterList.setHasFixedSize(true);
        filterList.setLayoutManager(mLayoutManager);
        filterList.setItemAnimator(new DefaultItemAnimator());
        filterList.setAdapter(filterAdapter);

        filterList.addOnItemTouchListener((new RecyclerTouchListener(BWEditor.this, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Each tap builds a fresh lookup filter from the chosen drawable and sets it as
                // the view's only filter. The GPU view's image stays sourceBitmap, so filters
                // replace one another instead of stacking.
                GPUImageTwoInputFilter gpufilter = new GPUImageLookupFilter();
                gpufilter.setBitmap(BitmapFactory.decodeResource(getResources(), filterIcons[position]));
                gpuImageView.setFilter(gpufilter);
                gpuImageView.requestRender();
                effectDialog = ProgressDialog.show(BWEditor.this, "", "Effect Applying...", false);

                // Waits a fixed 2000 ms on the main thread before reading the filtered bitmap.
                // Then it shows that bitmap in imageView, closes the dialog and rebuilds the list
                // adapter with the tapped position.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        imageView.setImageBitmap(gpuImageView.getGPUImage().getBitmapWithFilterApplied());
                        effectDialog.dismiss();
                        filterAdapter = new ColorAdapter(BWEditor.this, filterNames, StylePresets.filterStyles, iconBitmap, position);
                        // Passing false lets the new adapter reuse the current item views instead
                        // of having them all removed and recycled.
                        filterList.swapAdapter(filterAdapter, false);
                    }
                }, 2000);
            }
        })));

        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage123);
        imageView = (ImageView) findViewById(R.id.imgViews123);

        // The GPU view holds the unfiltered source for the filters to work on, while imageView
        // shows the current result.
        gpuImageView.setImage(sourceBitmap);
        imageView.setImageBitmap(sourceBitmap);
        previewBitmap = sourceBitmap;

        // Touches on the GPU view are consumed here and only end the current sticker's edit mode.
        gpuImageView.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        clearSelectionListener.onDone();
                        return true;
                    }
                }
        );
    }

    /**
     * Requests a new interstitial only when none is loaded. It marks requests as child-directed
     * with an empty test-device list, starts MobileAds and loads the ad without waiting for the
     * empty completion callback. It is called from onCreate and again after a save when no ad was
     * ready.
     */
    public final void loadAds() {
        if (!interstitialAd.isLoaded()) {
            final ArrayList<String> listDeviceIds = new ArrayList<>();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setTestDeviceIds(listDeviceIds).build());
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (GlobalAppData.stickerReady) {
                StickerView sticker = new StickerView(BWEditor.this);
                sticker.setImageBitmap(GlobalAppData.stickerBitmap);
                sticker.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onSelected(StickerView sticker) {
                        // Moves edit mode from the previous sticker to the touched one and raises
                        // it above its siblings.
                        selectedSticker.setInEdit(false);
                        selectedSticker = sticker;
                        selectedSticker.setInEdit(true);

                        selectedSticker.bringToFront();
                    }

                    @Override
                    public void onTouchDown(StickerView stickerView) {
                    }

                    @Override
                    public void onDelete() {
                        // Deleting drops the sticker from both the tracking list and the layout.
                        stickerViews.remove(sticker);
                        stickerLayout.removeView(sticker);
                    }
                });
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
                // addView applies the MATCH_PARENT params passed to it, so the sticker view spans
                // the whole layout in place of the 200 by 200 params set just before.
                stickerLayout.addView(sticker, layoutParams);
                stickerViews.add(sticker);
                // The new sticker takes edit mode from the previous one and is drawn on top.
                if (this.selectedSticker != null) {
                    this.selectedSticker.setInEdit(false);
                }
                this.selectedSticker = sticker;
                this.selectedSticker.setInEdit(true);
                this.selectedSticker.bringToFront();
            }
            GlobalAppData.stickerReady = false;
        } catch (Exception e) {
        }
    }

    /**
     * Ends edit mode first so the drawn bitmap doesn't show it. stickerLayout must already be laid
     * out with a non-zero size, because createBitmap throws on a zero width or height.
     */
    public void savebutton(View view) {
        clearSelectionListener.onDone();
        Bitmap layerBitmap = Bitmap.createBitmap(stickerLayout.getWidth(), stickerLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layerBitmap);
        stickerLayout.draw(canvas);

        new SaveTask(this, layerBitmap).execute();
    }

    @Override
    public void onSelect(final int resourceId) {
        final StickerView sticker = new StickerView(BWEditor.this);
        sticker.setImageResource(resourceId);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onSelected(StickerView sticker) {
                selectedSticker.setInEdit(false);
                selectedSticker = sticker;
                selectedSticker.setInEdit(true);

                selectedSticker.bringToFront();
            }

            @Override
            public void onTouchDown(StickerView stickerView) {
            }

            @Override
            public void onDelete() {
                stickerViews.remove(sticker);
                stickerLayout.removeView(sticker);
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        stickerLayout.addView(sticker, layoutParams);
        stickerViews.add(sticker);
        if (this.selectedSticker != null) {
            this.selectedSticker.setInEdit(false);
        }
        this.selectedSticker = sticker;
        this.selectedSticker.setInEdit(true);
        this.selectedSticker.bringToFront();

        if (stickerDialog.isShowing())
            stickerDialog.dismiss();
    }

    /**
     * Shows a blocking progress dialog, runs saveImage off the main thread, then opens the share
     * screen or reports failure on the main thread.
     */
    public class SaveTask extends AsyncTask<Void, Void, Void> {
        public int width;
        public int height;
        public Context context;

        public SaveTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            // Writes the activity's editedBitmap, which saveImage reads on the background thread.
            editedBitmap = bitmap;
        }

        @Override
        public void onPreExecute() {
            saveDialog = new ProgressDialog(context);
            saveDialog.setMessage("Save Photo...");
            // Not cancelable and not dismissed by outside touches, so the user can't leave the
            // dialog while the file is written.
            saveDialog.setCancelable(false);
            saveDialog.setCanceledOnTouchOutside(false);
            saveDialog.show();
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // A zero-sized layer skips the write, and outputPath keeps whatever value it had
            // before.
            if (width != 0 && height != 0) {
                outputPath = saveImage(BWEditor.this);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (saveDialog != null)
                saveDialog.dismiss();
            // The share type is set before the share screen starts, whether or not the save
            // worked.
            GlobalAppData.shareType = 2;

            if (outputPath == null) {
                Toast.makeText(BWEditor.this, "Photo not saved", Toast.LENGTH_SHORT).show();
            } else {
                Intent share_activity = new Intent(BWEditor.this, Act_Share.class);
                // outputPath is a plain file path, so the parsed Uri has no scheme.
                share_activity.setData(Uri.parse(outputPath));
                startActivity(share_activity);
            }

            // show ad
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                loadAds();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Hides the effect panel and ends edit mode. Each call builds a new full-screen dialog whose
     * grid starts on the shadow styles with this activity as SelectListener, so a pick calls
     * onSelect. The three category images get listeners built with this activity.
     */
    public void stickerbutton(View view) {
        effectLayout.setVisibility(View.GONE);

        clearSelectionListener.onDone();
        stickerDialog = new Dialog(BWEditor.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dia_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        shareText = stickerDialog.findViewById(R.id.sahretxtview);
        stickerGrid = stickerDialog.findViewById(R.id.stiekgridview);
        emojiView = stickerDialog.findViewById(R.id.emoji_sti_imgview);
        loveView = stickerDialog.findViewById(R.id.love_sik_igmview);
        comicView = stickerDialog.findViewById(R.id.comic_stik_imgview);

        stickerAdapter = new StyleAdapter(BWEditor.this, R.layout.item_bw1, StylePresets.shadowStyles, this);
        stickerGrid.setAdapter(stickerAdapter);
        shareText.setText("Shadow");

        emojiView.setOnClickListener(new ShadowStyleClickListener(BWEditor.this));
        loveView.setOnClickListener(new ComicStyleClickListener(BWEditor.this));
        comicView.setOnClickListener(new NeonStyleClickListener(BWEditor.this));

        stickerDialog.show();
    }

    /**
     * Opens the text screen. onResume adds any sticker left in GlobalAppData when the user
     * returns.
     */
    public void textbutton(View view) {
        effectLayout.setVisibility(View.GONE);
        clearSelectionListener.onDone();
        startActivity(new Intent(this, Act_Txt.class));
    }

    /**
     * Toggles the effect panel: GONE becomes VISIBLE, and both VISIBLE and INVISIBLE become GONE.
     */
    public void effectbutton(View view) {
        clearSelectionListener.onDone();
        effectLayout.setVisibility((effectLayout.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);
    }
}
