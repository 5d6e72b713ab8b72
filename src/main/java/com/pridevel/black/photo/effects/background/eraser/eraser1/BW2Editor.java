/*
 * Hosts a square editing canvas where the cropped photo and extra stickers sit as StickerView
 * children of one layer, and saves that layer as a PNG. Every sticker is added the same way: it
 * gets an operation listener for select and delete, is added to both stickerLayer and
 * stickerViews, and is then made the single sticker in edit mode through selectedSticker. The save
 * button draws the layer into a bitmap, and SaveTask stores it in editBitmap, crops it to its
 * visible pixels on a worker thread, and opens the share screen with the written path. An
 * interstitial ad is requested at creation and shown after a save when one is loaded. Stickers
 * arrive from the picker dialog through onSelect, and from GlobalAppData when the activity
 * resumes.
 */
package com.pridevel.black.photo.effects.background.eraser.eraser1;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.eraser.ui.style.Callback;
import app.eraser.ui.style.SelectListener;
import app.eraser.ui.style.StickerView;
import app.eraser.ui.style.StyleAdapter;
import app.eraser.ui.style.StylePresets;
import app.palette.ComicMenuClickListener;
import app.palette.NeonMenuClickListener;
import app.palette.ShadowMenuClickListener;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pridevel.black.photo.effects.background.eraser.Act_Share;
import com.pridevel.black.photo.effects.background.eraser.R;
import com.pridevel.black.photo.effects.background.eraser.bandw.Act_Txt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BW2Editor extends Activity implements SelectListener {

    public Dialog stickerDialog;
    public TextView shareText;
    public StyleAdapter stickerAdapter;
    public GridView stickerGrid;
    public ImageView emojiImage;
    public ImageView loveImage;
    public ImageView comicImage;

    /**
     * Set by the SaveTask constructor and read by saveBitmap on the worker thread, so it holds the
     * last layer bitmap handed to a save.
     */
    public Bitmap editBitmap;

    public FrameLayout canvasFrame;
    public FrameLayout stickerLayer;
    /**
     * Every sticker added to stickerLayer is also added here, and onDelete removes it from both.
     */
    public ArrayList<View> stickerViews;
    /**
     * The sticker currently in edit mode. It is null until onCreate selects the first sticker.
     */
    public StickerView selectedSticker;

    public ProgressDialog progressDialog;
    /**
     * Written by doInBackground and read by onPostExecute. A failed write sets it to null.
     */
    public String savedPath;
    public InterstitialAd interstitialAd;

    /**
     * Shows a progress dialog that cannot be cancelled, writes the bitmap on a worker thread
     * through saveBitmap, then on the main thread either opens the share screen or reports the
     * failure.
     */
    public class SaveTask extends AsyncTask<Void, Void, Void> {

        public Context context;
        public int bitmapWidth = 0;
        public int bitmapHeight = 0;

        /**
         * Replaces the activity's editBitmap with the bitmap to save; only its width and height
         * are kept in the task itself.
         */
        public SaveTask(Context context, Bitmap bitmap) {
            this.context = context;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            editBitmap = bitmap;
        }

        @Override
        public Void doInBackground(Void... params) {
            // A zero width or height skips the write, and savedPath is left as it was.
            if (this.bitmapWidth != 0 && this.bitmapHeight != 0) {
                savedPath = BW2Editor.saveBitmap(BW2Editor.this);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (progressDialog != null)
                progressDialog.dismiss();
            // Set before the share screen opens, whether or not the write succeeded.
            GlobalAppData.shareType = 2;
            if (savedPath == null) {
                Toast.makeText(BW2Editor.this, "Photo not saved", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(BW2Editor.this,
                        Act_Share.class);
                // The plain file path is parsed as the Uri, with no scheme added.
                intent.setData(Uri.parse(savedPath));
                BW2Editor.this.startActivity(intent);
            }

            // If interstitialAd is null or no ad is loaded, another request is made; otherwise the
            // ad is shown.
            InterstitialAd ad = BW2Editor.this.interstitialAd;
            if (ad == null || !ad.isLoaded()) {
                BW2Editor.this.requestAd();
            } else {
                BW2Editor.this.interstitialAd.show();
            }
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(this.context);
            progressDialog.setMessage("Save Photo...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Writes to MaxBlack1 under external storage, named by the current time in milliseconds. The
     * path is returned only when the file was written; a failure gives null.
     */
    public static String saveBitmap(BW2Editor bW2Editor) {
        String savedPath = Environment.getExternalStorageDirectory().toString()
                + "/MaxBlack1/"
                + System.currentTimeMillis()
                + ".png";
        File file = new File(savedPath);
        file.getParentFile().mkdirs();
        FileOutputStream fileOutputStream;

        try {
            fileOutputStream = new FileOutputStream(savedPath);
            Bitmap bitmap = bW2Editor.editBitmap;
            // Crop to the bounds of the non-transparent pixels
            int left = bitmap.getWidth();
            int top = bitmap.getHeight();
            int right = 0;
            int bottom = 0;
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    // A value of zero is fully transparent black, and any other ARGB value counts
                    // as content. Example: content at x 10..49 and y 20..29 leaves left 10, right
                    // 49, top 20 and bottom 29.
                    if (bitmap.getPixel(i, j) != 0) {
                        if (top > j) top = j;
                        if (bottom < j) bottom = j;
                        if (left > i) left = i;
                        if (right < i) right = i;
                    }
                }
            }
            // Both edges count: left = right = 5 gives width 1. With no content the width is not
            // positive, and then no crop is made.
            int width = right - left + 1;
            int height = bottom - top + 1;
            if (width > 0 && height > 0) {
            // In the example above this gives a 40x10 crop. With no content at all, the full
            // uncropped layer is written.
            bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            return null;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return savedPath;
    }

    /**
     * Does nothing while an ad is already loaded. Otherwise it sets the request configuration
     * (child-directed treatment, empty test device list), initializes Mobile Ads and starts a
     * load. interstitialAd must already exist; onCreate creates it before the first call.
     */
    public final void requestAd() {
        if (!interstitialAd.isLoaded()) {
            ArrayList<String> arrayList = new ArrayList<>();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setTestDeviceIds(arrayList).build());
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }


    /**
     * Clears the edit state first so the layer is drawn with no sticker in edit mode. It then
     * renders the whole layer, at its current size, into an ARGB_8888 bitmap and starts the save.
     */
    public void savebutton(View view) {
        deselectListener.onDone();
        Bitmap layerBitmap = Bitmap.createBitmap(stickerLayer.getWidth(),
                stickerLayer.getHeight(),
                Bitmap.Config.ARGB_8888);
        stickerLayer.draw(new Canvas(layerBitmap));
        new SaveTask(this, layerBitmap).execute();
    }

    /**
     * Builds a new fullscreen picker dialog on each call. The grid starts on the shadow presets,
     * and the adapter reports picks back to onSelect because this activity is passed to it as the
     * listener.
     */
    public void stickerbutton(View view) {
        deselectListener.onDone();
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dia_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        shareText = (TextView) stickerDialog.findViewById(R.id.sahretxtview);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.stiekgridview);

        emojiImage = (ImageView) stickerDialog.findViewById(R.id.emoji_sti_imgview);
        loveImage = (ImageView) stickerDialog.findViewById(R.id.love_sik_igmview);
        comicImage = (ImageView) stickerDialog.findViewById(R.id.comic_stik_imgview);

        this.stickerAdapter = new StyleAdapter(this, R.layout.item_bw1, StylePresets.shadowStyles, this);
        stickerGrid.setAdapter(this.stickerAdapter);

        shareText.setText("Shadow");
        emojiImage.setOnClickListener(new ShadowMenuClickListener(this));
        loveImage.setOnClickListener(new ComicMenuClickListener(this));
        comicImage.setOnClickListener(new NeonMenuClickListener(this));

        stickerDialog.show();

    }

    /**
     * Turns a picked drawable resource into a new sticker on the layer, makes it the selected
     * sticker and closes the picker if it is showing.
     */
    @Override
    public void onSelect(final int resId) {
        final StickerView stickerView = new StickerView(this);
        stickerView.setImageResource(resId);

        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onSelected(StickerView stickerView) {
                // Moves edit mode from the current selection to the touched sticker and raises
                // that sticker above its siblings.
                BW2Editor.this.selectedSticker.setInEdit(false);
                BW2Editor.this.selectedSticker = stickerView;
                stickerView.setInEdit(true);
                BW2Editor.this.selectedSticker.bringToFront();
            }

            @Override
            public void onDelete() {
                // Removes the sticker from both the list and the layer, which keeps the two in
                // step.
                BW2Editor.this.stickerViews.remove(stickerView);
                BW2Editor.this.stickerLayer.removeView(stickerView);
            }

            @Override
            public void onTouchDown(StickerView stickerView) {
            }
        });

        // The view fills the layer and is centred; these params are the ones passed to addView.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        stickerLayer.addView(stickerView, layoutParams);
        stickerViews.add(stickerView);
        selectSticker(stickerView);
        if (stickerDialog.isShowing())
            stickerDialog.dismiss();
    }

    /**
     * Keeps one sticker in edit mode. Any old selection is switched off before the new sticker is
     * switched on and brought to the front of the layer.
     */
    public final void selectSticker(StickerView sticker) {
        StickerView stickerView = this.selectedSticker;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        this.selectedSticker = sticker;
        sticker.setInEdit(true);
        this.selectedSticker.bringToFront();
    }

    /**
     * Shared by the buttons and by canvas touches to take the current sticker out of edit mode. It
     * does nothing when no sticker is selected.
     */
    public Callback deselectListener = new Callback() {
        @Override
        public void onDone() {
            if (BW2Editor.this.selectedSticker != null) {
                BW2Editor.this.selectedSticker.setInEdit(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, so the title removal and the
        // fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bw2);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The ad object and its unit id are set up before requestAd, which reads interstitialAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstial));
        requestAd();
        stickerViews = new ArrayList<View>();
        canvasFrame = (FrameLayout) findViewById(R.id.framviews);
        // Both sides take the screen width, so the canvas is a square as wide as the display.
        canvasFrame.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;
        canvasFrame.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        stickerLayer = (FrameLayout) findViewById(R.id.stikfralyouts);

        // Touches that reach the canvas frame clear the edit state and are consumed, since the
        // listener returns true.
        canvasFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                deselectListener.onDone();
                return true;
            }
        });

        // The first sticker shows GlobalAppData.croppedBitmap.
        final  StickerView stickerView = new StickerView(this);
        stickerView.setImageBitmap(GlobalAppData.croppedBitmap);

        final StickerView stickerView1 = stickerView;
        stickerView1.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onSelected(StickerView stickerView) {
                BW2Editor.this.selectedSticker.setInEdit(false);
                BW2Editor.this.selectedSticker = stickerView;
                stickerView.setInEdit(true);
                BW2Editor.this.selectedSticker.bringToFront();
            }

            @Override
            public void onDelete() {
                BW2Editor.this.stickerViews.remove(stickerView);
                BW2Editor.this.stickerLayer.removeView(stickerView);
            }

            @Override
            public void onTouchDown(StickerView stickerView) {
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        stickerView1.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        stickerLayer.addView(stickerView1, layoutParams);
        stickerViews.add(stickerView1);
        // selectedSticker is still null here, so selectSticker skips the deselect step.
        selectSticker(stickerView);

    }


    @Override
    public void onResume() {
        super.onResume();

        try {
            // Add the pending sticker bitmap, if one was set
            if (GlobalAppData.stickerReady){
                final StickerView stickerView = new StickerView(this);
            stickerView.setImageBitmap(GlobalAppData.stickerBitmap);

            final StickerView stickerView1 = stickerView;
            stickerView1.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onSelected(StickerView stickerView) {
                    BW2Editor.this.selectedSticker.setInEdit(false);
                    BW2Editor.this.selectedSticker = stickerView;
                    stickerView.setInEdit(true);
                    BW2Editor.this.selectedSticker.bringToFront();
                }

                @Override
                public void onDelete() {
                    BW2Editor.this.stickerViews.remove(stickerView);
                    BW2Editor.this.stickerLayer.removeView(stickerView);
                }

                @Override
                public void onTouchDown(StickerView stickerView) {
                }
            });

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            stickerView1.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
            stickerLayer.addView(stickerView1, layoutParams);
            stickerViews.add(stickerView1);
            selectSticker(stickerView);

            }
            // Cleared so a later resume does not add the same bitmap again. If adding throws, this
            // line is skipped and the flag stays set, because the catch below ignores the
            // exception.
            GlobalAppData.stickerReady =false;
        } catch (Exception unused) {
        }
    }


    /**
     * Clears the edit state before opening the text screen.
     */
    public void textbutton(View view) {
        deselectListener.onDone();
        startActivity(new Intent(this, Act_Txt.class));
    }
}
