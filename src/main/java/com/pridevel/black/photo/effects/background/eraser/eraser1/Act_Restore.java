/*
 * Runs the erase-and-restore editing screen. A working copy of sourceBitmap is shown in a zoomable
 * view, and single-finger strokes draw onto it through a canvas, either clearing pixels or
 * repainting them from patternBitmap. onCreate wires the views, listeners, an ad banner and a GPU
 * filter strip, then starts an ImageLoader thread. initWorkingBitmap needs sourceBitmap and
 * patternBitmap to exist, because it creates workingBitmap, its canvas and the originalPixels
 * snapshot that the touch listener and the pixel passes read. Each finished stroke that reached
 * inside the bitmap pushes a copy onto a capped undo stack and empties the redo stack.
 * SaveMaskTask crops the GPU-filtered image to its non-zero pixels, publishes it through
 * GlobalAppData and opens BW2Editor.
 */
package com.pridevel.black.photo.effects.background.eraser.eraser1;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.eraser.ui.style.ColorAdapter;
import app.eraser.ui.style.RecyclerTouchListener;
import app.eraser.ui.style.StylePresets;
import app.palette.BackgroundColorListener;
import app.palette.BrushSettingsListener;
import app.palette.BrushSizeSeekListener;
import app.palette.BrushWidthSeekListener;
import app.palette.ColorPaletteAdapter;
import app.palette.ImageLoader;
import app.palette.MenuAdapter;
import app.palette.MenuItemModel;
import app.palette.ProcessClickListener;
import app.palette.RedoClickListener;
import app.palette.RestoreModeCallback;
import app.palette.TouchModeListener;
import app.palette.UndoClickListener;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.pridevel.black.photo.effects.background.eraser.R;

import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

public class Act_Restore extends AppCompatActivity {

    /**
     * Views of the filter panel: the close and submit buttons, the GPU preview, the result image
     * and the horizontal filter list; all are looked up near the end of onCreate.
     */
    public ImageView closeButton;
    public ImageView submitButton;
    public ColorAdapter filterAdapter;
    public RecyclerView filterRecycler;
    public GPUImageView gpuImageView;
    public ImageView resultImageView;
    public Bitmap thumbnailBitmap;
    public MenuAdapter menuAdapter;
    /**
     * The mode codes idleMode, eraseMode, zoomMode, overlayMode, patternMode and noTool are
     * compared with brushMode and activeTool in the touch listener, so their values must stay
     * distinct.
     */
    public int idleMode = 5;
    /**
     * Tool used for the next stroke. It is 0 (equal to noTool) until onCreate sets it to idleMode,
     * and while it equals noTool the touch listener consumes every event without acting.
     */
    public int brushMode;
    public Point displaySize;
    /**
     * Holds the stroke in bitmap coordinates, not screen coordinates; every move redraws the whole
     * path onto the canvas, not only the newest segment.
     */
    public Path currentPath;
    public float touchY;
    /**
     * Brush slider value, multiplied by density once in onCreate; at density 2 the default 20
     * becomes 40.
     */
    public int brushSizePx = 20;
    public float touchX;
    public int eraseMode = 1;
    public int zoomMode = 4;
    /**
     * setBrushSize maps the slider into these ranges: maxBrushSize and minBrushSize in the drawing
     * modes, maxOffset and minOffset in zoom mode.
     */
    public float maxBrushSize = 180.0f;
    public float maxOffset = 140F;
    public int sliderDefault = 100;
    /**
     * Scratch size and loop bounds that every full-bitmap pixel pass overwrites before it scans.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    public int screenHeight;
    public int screenWidth;
    public float minBrushSize = 50.0f;
    public float minOffset = 60.0f;
    public int tolerance = 30;
    /**
     * Tool for the gesture in progress. ACTION_DOWN copies brushMode into it, and both a
     * multi-touch event and a finger lift set it to noTool, so single-finger moves after a pinch
     * draw nothing until the next ACTION_DOWN.
     */
    public int activeTool = 1;
    public int overlayMode = 6;
    public int noTool = 0;
    public ProgressDialog applyingDialog;
    public ProgressDialog preparingDialog;
    public ProgressDialog loadingDialog;
    public ProgressDialog savingDialog;
    public RelativeLayout bottomMenuLayout;
    public RelativeLayout mainLayout;
    public RelativeLayout restoreModeLayout;
    public int loopStartX;
    public int loopEndX;
    public int loopStartY;
    public int loopEndY;
    public FrameLayout adContainer;
    public Bitmap workingBitmap;
    public String imagePath;
    public Bitmap sourceBitmap;
    /**
     * Marker alpha. restoreTransparentPixels gives refilled pixels this alpha, and
     * clearMatchingPixels and PreviewMaskTask clear every pixel that carries it.
     */
    public short thresholdAlpha = 150;
    public int patternMode = 3;
    /**
     * Pixel snapshot of patternBitmap taken by initWorkingBitmap. restoreTransparentPixels indexes
     * it with workingBitmap's width, so the two bitmaps must match in width and cover at least as
     * many pixels.
     */
    public int[] originalPixels;
    /**
     * Bound to workingBitmap, so every path drawn here changes the bitmap shown in touchImageView.
     */
    public Canvas canvas;
    public Bitmap patternBitmap;
    public float brushSize = 50.0f;
    public Vector<Integer> brushSizeHistory = new Vector<>();
    public TextView brushSizeLabel;
    public SeekBar brushSizeSeekBar;
    public View redoButton;
    public TextView redoCountLabel;
    public Bitmap previewBitmap;
    public float density = 1;
    public View showOriginalButton;
    public View recyclerContainer;
    public View transparentBackground;
    public View backButton;
    /**
     * Strokes land this many pixels above the finger: the listener subtracts it from the touch y
     * before it converts to bitmap coordinates.
     */
    public int brushOffsetY = 80;
    public SeekBar offsetSeekBar;
    public BrushImageView brushImageView;
    public TouchImageView touchImageView;
    public View undoButton;
    public TextView undoCountLabel;
    public View saveButton;
    /**
     * Each entry is a full bitmap copy owned by the stack; clearRedoStack and onDestroy recycle
     * the copies they pop.
     */
    public Stack<Bitmap> undoStack = new Stack<>();
    public Stack<Bitmap> redoStack = new Stack<>();
    /**
     * Both histories are cleared on every ACTION_DOWN that finds pathHistory non-empty.
     */
    public ArrayList<Path> pathHistory;
    public Vector<Integer> pathSizeHistory = new Vector<>();
    public Paint strokePaint;
    /**
     * Stroke width in bitmap pixels, fixed at ACTION_DOWN as brushSize divided by the zoom, so
     * zooming during a stroke does not change its width.
     */
    public int scaledBrushSize;
    /**
     * Reset on each ACTION_DOWN; only when it is true does the finger lift record an undo entry.
     */
    public boolean hasStroke;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;
    public int historyLimit;
    public String[] filterNames;
    public int[] filterIcons;

    public Act_Restore() {
        // historyLimit caps the undo stack at 30 bitmaps. filterNames and filterIcons are parallel
        // arrays of 30 entries each, and the click handler indexes filterIcons by the tapped list
        // position.
        pathHistory = new ArrayList<>();
        historyLimit = 30;
        filterNames = new String[]{"Classic", "Vintage", "Vintage Deep", "Noir", "Flare", "Gleam", "Hard Boiled", "Low Contrast", "Mid Contrast", "High Contrast", "Selenium", "Platinium", "Intense", "Light", "Shadow", "Soft", "Red", "Orange", "Yellow", "Green", "Blue", "Gotham", "Inkwell", "Fade1", "FadeB", "Cold", "Standard", "Express", "Link", "Infrared"};
        this.filterIcons = new int[]{R.drawable.gpufilter_classic, R.drawable.gpufilter_vintage, R.drawable.gpufilter_vintage_deep, R.drawable.gpufilter_noir, R.drawable.gpufilter_flare, R.drawable.gpufilter_gleam,
                R.drawable.gpufilter_hard_boiled, R.drawable.gpufilter_low_contrast, R.drawable.gpufilter_mid_contrast, R.drawable.gpufilter_high_contrast, R.drawable.gpufilter_selenium, R.drawable.gpufilter_platinium,
                R.drawable.gpufilter_intense, R.drawable.gpufilter_light, R.drawable.gpufilter_shadow, R.drawable.gpufilter_soft, R.drawable.gpufilter_red, R.drawable.gpufilter_orange, R.drawable.gpufilter_yellow,
                R.drawable.gpufilter_green, R.drawable.gpufilter_blue, R.drawable.gpufilter_gotham, R.drawable.gpufilter_inkwell, R.drawable.gpufilter_fade1, R.drawable.gpufilter_fade2, R.drawable.gpufilter_cold,
                R.drawable.gpufilter_standard, R.drawable.gpufilter_xnexpress_4, R.drawable.gpufilter_link, R.drawable.gpufilter_infrared};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_restore);
        this.mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        this.imagePath = getIntent().getStringExtra("path");


        this.redoButton = findViewById(R.id.btn_redo);
        this.undoButton = findViewById(R.id.btn_undo);
        this.redoCountLabel=(TextView) findViewById(R.id.tv_redo);
        this.undoCountLabel=(TextView) findViewById(R.id.tv_undo);
        this.saveButton = findViewById(R.id.btn_save);
        this.showOriginalButton = findViewById(R.id.show_original_btn);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        density = getResources().getDisplayMetrics().density;
        // Converts the default brush value to pixels; at density 2.0 the 20 becomes 40.
        brushSizePx = (int) (((float) brushSizePx) * density);
        recyclerContainer = findViewById(R.id.recycler_container);
        transparentBackground = findViewById(R.id.transparent_bg);
        // The empty listener makes the transparent background clickable, so taps that land on it
        // are consumed there.
        transparentBackground.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Act_Restore.this.onBackPressed();
            }
        });
        this.currentPath = new Path();
        this.displaySize = new Point();
        getWindowManager().getDefaultDisplay().getSize(this.displaySize);
        // The dialog cannot be cancelled by the user; in this class only initWorkingBitmap
        // dismisses it.
        this.loadingDialog = new ProgressDialog(Act_Restore.this, R.style.AlertDialogDanger);
        this.loadingDialog.setMessage("Please wait...");
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.show();
        touchImageView = (TouchImageView) findViewById(R.id.touchImageview);
        this.brushImageView = (BrushImageView) findViewById(R.id.brushView);
        this.touchImageView.setOnTouchListener(new RestoreTouchListener());

        brushSizeLabel = (TextView) findViewById(R.id.brushsize_or_threshold);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.undoButton.setOnClickListener(new UndoClickListener(Act_Restore.this));
        this.redoButton.setOnClickListener(new RedoClickListener(Act_Restore.this));

        this.saveButton.setOnClickListener(new ProcessClickListener(Act_Restore.this));
        this.touchImageView.setOnTouchListener(new RestoreTouchListener());
        this.brushSizeSeekBar = (SeekBar) findViewById(R.id.seekbar);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(Act_Restore.this));
        this.offsetSeekBar = (SeekBar) findViewById(R.id.seekbarOffset);
        this.offsetSeekBar.setOnSeekBarChangeListener(new BrushWidthSeekListener(Act_Restore.this));
        this.showOriginalButton.setOnTouchListener(new TouchModeListener(Act_Restore.this));
        // Starts the offset slider at 80, the same value as the default brushOffsetY.
        this.offsetSeekBar.setProgress(80);
        // brushMode is still 0 here, so setBrushSize uses the drawing formula. At density 2 with
        // value 40: (130/180)*40*2 + 50 ≈ 107.8, and the brush view gets half of that.
        setBrushSize(this.brushSizePx);
        this.brushSizeSeekBar.setProgress(this.brushSizePx);
        this.brushSizeLabel.setText("Threshold \n color");
        this.brushImageView.setMODE(this.idleMode);
        this.brushMode = this.idleMode;
        // Starts the image loading off the main thread once all views and listeners are set up;
        // the brush cursor then starts at the screen centre.
        new Thread(new ImageLoader(this)).start();
        updateBrushCursor((float) (this.displaySize.x / 2), (float) (this.displaySize.y / 2));

        ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(this);
        RecyclerView recyclerView=findViewById(R.id.recycler_view_color_picker);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(colorPaletteAdapter);
        colorPaletteAdapter.listener=new BackgroundColorListener(Act_Restore.this);

        ArrayList<MenuItemModel> gridArray = new ArrayList<>();
        gridArray.add(new MenuItemModel("Erase", R.drawable.eraser1));
        gridArray.add(new MenuItemModel("Restore", R.drawable.restore));
        gridArray.add(new MenuItemModel("Zoom", R.drawable.zoom));
        // Each of the three menu items gets one third of the screen width, so together they fill
        // the row.
        int itemViewWidth = getResources().getDisplayMetrics().widthPixels / 3;
        menuAdapter = new MenuAdapter(this, gridArray, itemViewWidth);
        recyclerView = (RecyclerView) findViewById(R.id.bottom_menu_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.menuListener=new RestoreModeCallback(Act_Restore.this);


        adContainer.setVisibility(View.VISIBLE);
        MobileAds.initialize(Act_Restore.this, new BrushSettingsListener(Act_Restore.this));
        AdView adView = new AdView(Act_Restore.this);
        String unitId = getResources().getString(R.string.admob_banner);
        AdRequest banner = new AdRequest.Builder().build();
        adView.setAdUnitId(unitId);
        adContainer.addView(adView);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Adaptive banners take their width in dp, so pixels are divided by density; 1080 px at
        // density 2.75 gives 392.
        int s = (int) (((float) displayMetrics.widthPixels) / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, s));
        adView.loadAd(banner);
        // Red multiply stroke paint kept as a field; the touch listener builds its own local
        // paints for drawing.
        strokePaint = new Paint();
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        bottomMenuLayout = (RelativeLayout) findViewById(R.id.relBBottomMain1);
        // Stays hidden until PreviewMaskTask.onPostExecute shows it with the masked image.
        bottomMenuLayout.setVisibility(View.GONE);

        closeButton = (ImageView) findViewById(R.id.txtClose);
        submitButton = (ImageView) findViewById(R.id.txtSubmit);
        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage123);
        filterRecycler = (RecyclerView) findViewById(R.id.holist);
        resultImageView = (ImageView) findViewById(R.id.imgViews123);
        thumbnailBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
        this.filterAdapter = new ColorAdapter(this, filterNames, StylePresets.filterStyles, thumbnailBitmap, -1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterRecycler.setHasFixedSize(true);
        filterRecycler.setLayoutManager(layoutManager);
        filterRecycler.setItemAnimator(new DefaultItemAnimator());
        filterRecycler.setAdapter(this.filterAdapter);
        RecyclerTouchListener.OnItemClickListener itemClickListener = new RecyclerTouchListener.OnItemClickListener() {
            public void onItemClick(View view1, final int position) {
                // Applies the tapped filter as a lookup filter whose table is the drawable at
                // filterIcons[position], then renders the GPU view.
                GPUImageTwoInputFilter filter = new GPUImageLookupFilter();
                filter.setBitmap(BitmapFactory.decodeResource(Act_Restore.this.getResources(), Act_Restore.this.filterIcons[position]));
                Act_Restore.this.gpuImageView.setFilter(filter);
                Act_Restore.this.gpuImageView.requestRender();
                Act_Restore.this.applyingDialog = ProgressDialog.show(Act_Restore.this, "", "Effect Applying...", false);
                // After a fixed 2000 ms on the main-thread handler, copies the filtered bitmap
                // into the result view, closes the dialog and rebuilds the adapter with the tapped
                // position so the list marks the selection.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Act_Restore.this.resultImageView.setImageBitmap(Act_Restore.this.gpuImageView.getGPUImage().getBitmapWithFilterApplied());
                        Act_Restore.this.applyingDialog.dismiss();
                        Act_Restore.this.filterAdapter = new ColorAdapter(Act_Restore.this, Act_Restore.this.filterNames, StylePresets.filterStyles, Act_Restore.this.thumbnailBitmap, position);
                        Act_Restore.this.filterRecycler.swapAdapter(Act_Restore.this.filterAdapter, false);
                    }
                }, 2000);
            }
        };
        RecyclerTouchListener recyclerTouchListener = new RecyclerTouchListener(this, itemClickListener);
        this.filterRecycler.addOnItemTouchListener(recyclerTouchListener);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // restoreModeLayout is assigned at the end of onCreate, which finishes before any
                // click can run this.
                restoreModeLayout.setVisibility(View.VISIBLE);
                bottomMenuLayout.setVisibility(View.GONE);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Submitting crops and saves through SaveMaskTask, which reads the filtered bitmap
                // straight from gpuImageView.
                new SaveMaskTask().execute();
            }
        });
        restoreModeLayout = (RelativeLayout) findViewById(R.id.relRestoreMode);
        restoreModeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Frees the native memory of every bitmap the activity owns; each field is nulled after
        // recycling so it is not released twice.
        if(sourceBitmap!=null)
        {
            sourceBitmap.recycle();
            sourceBitmap=null;
        }
        if(workingBitmap!=null)
        {
            workingBitmap.recycle();
            workingBitmap=null;
        }
        if(patternBitmap!=null)
        {
            patternBitmap.recycle();
            patternBitmap=null;
        }
        if(previewBitmap!=null)
        {
            previewBitmap.recycle();
            previewBitmap=null;
        }

        // Recycles every undo snapshot. The stacks are then null, so undo, redo and stroke
        // handling must not run after destruction.
        while (!undoStack.empty())
        {
            undoStack.pop().recycle();
        }
        clearRedoStack();
        undoStack=null;
        redoStack=null;
    }

    public final void updateUndoRedoButtons() {
        // Enabled buttons are fully opaque and disabled ones drop to 0.7 alpha; a count label
        // shows the stack size, or stays blank when the stack is empty.
        if (this.undoStack.size()>0) {
            this.undoButton.setEnabled(true);
            this.undoButton.setAlpha(1.0f);
        } else {

            this.undoButton.setEnabled(false);
            this.undoButton.setAlpha(0.7f);
        }
        int undoSize = undoStack.size();
        undoCountLabel.setText(undoSize == 0 ? "" : String.valueOf(undoSize));

        if (this.redoStack.size()>0) {


            this.redoButton.setEnabled(true);
            this.redoButton.setAlpha(1.0f);
        } else {

            this.redoButton.setEnabled(false);
            this.redoButton.setAlpha(0.7f);
        }
        int redoSize = redoStack.size();
        redoCountLabel.setText(redoSize == 0 ? "" : String.valueOf(redoSize));
    }

    public void initWorkingBitmap() {
        this.canvas = null;
        // Makes a mutable ARGB_8888 copy of sourceBitmap so that strokes never touch the source;
        // the canvas must be bound to this copy before any touch draws.
        this.workingBitmap =Bitmap.createBitmap(this.sourceBitmap.getWidth(),this.sourceBitmap.getHeight(),Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.workingBitmap);
        this.canvas.drawBitmap(this.sourceBitmap, 0.0f, 0.0f,null);
        this.touchImageView.setImageBitmap(this.workingBitmap);
        this.touchImageView.scaleImage(0.9f, 0.5f, 0.5f, true);

        // Takes the pixels that restore strokes and restoreTransparentPixels bring back. They come
        // from patternBitmap, not from sourceBitmap.
        this.originalPixels = new int[(this.patternBitmap.getWidth() * this.patternBitmap.getHeight())];
        this.patternBitmap.getPixels(
                this.originalPixels
                ,
                0,
                this.patternBitmap.getWidth(),
                0,
                0,
                this.patternBitmap.getWidth()
                ,
                this.patternBitmap.getHeight());
        this.brushSizeHistory.clear();
        this.pathHistory.clear();
        this.pathSizeHistory.clear();
        // Disables panning in the image view, so single-finger drags are left to the stroke
        // handling.
        this.touchImageView.setPan(false);
        this.brushImageView.invalidate();
        // Ends the loading dialog shown in onCreate, so this must run on the main thread after
        // loading finishes.
        this.loadingDialog.dismiss();
    }

    public void setBrushSize(int brushSize) {
        // In zoom mode the value maps to 60..140 with no density factor, and brushSizePx is left
        // unchanged; a value of 70 gives (80/140)*70 + 60 = 100.
        if (this.brushMode == this.zoomMode) {
            this.brushSize = ((this.maxOffset - this.minOffset) / this.maxOffset) * ((float) brushSize) + this.minOffset;
        }
        else {
            // In the drawing modes the value is scaled by 130/180 and by density, then offset by
            // 50; value 0 gives the minimum of 50. brushSizePx keeps the raw value.
            this.brushSize = ((((this.maxBrushSize - this.minBrushSize) / this.maxBrushSize) * ((float) brushSize)) * this.density) + this.minBrushSize;
            this.brushSizePx = brushSize;
        }

        // The brush view receives half of brushSize.
        this.brushImageView.brushSize = this.brushSize / 2.0f;
        this.brushImageView.invalidate();
    }

    public final void clearRedoStack() {
        // Recycles each popped snapshot, so a bitmap must not be used after it leaves the redo
        // stack.
        while (!redoStack.empty()) {
            redoStack.pop().recycle();
        }
    }


    // Clears every pixel whose alpha equals the restore marker alpha.
    public Bitmap clearMatchingPixels()
    {
        this.bitmapWidth = workingBitmap.getWidth();
        this.bitmapHeight = workingBitmap.getHeight();
        // Reads the whole bitmap into a row-major array; pixel (x, y) sits at index width*y + x.
        int[] colors = new int[(workingBitmap.getWidth() * workingBitmap.getHeight())];
        workingBitmap.getPixels(colors, 0, workingBitmap.getWidth(), 0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());
        this.loopStartX = 0;
        this.loopEndX = 0 + this.bitmapWidth;
        this.loopStartY = 0;
        this.loopEndY = this.bitmapHeight;

        for (int y = 0; y < this.loopEndY; y++)
        {
            for (int x = this.loopStartX; x < this.loopEndX; x++)
            {
                int rgb = colors[(this.bitmapWidth * y) + x];
                // Alpha is the top byte; 0x96FF0000 has alpha 150 and is cleared to 0, while
                // 0xFFFF0000 is kept. A pixel that had alpha 150 before any restore is cleared as
                // well.
                if (((rgb >> 24) & 0xFF) == thresholdAlpha) {

                    colors[(this.bitmapWidth * y) + x] =0;
                }

            }

        }
        // Writes the array back into workingBitmap in place, so the returned bitmap is the same
        // object as the field.
        workingBitmap.setPixels(colors, 0, this.bitmapWidth, 0, 0, this.bitmapWidth, this.bitmapHeight);
        touchImageView.invalidate();

        return workingBitmap;
    }

    // Refills fully transparent pixels from the original pixels, marked with the restore alpha.
    public void restoreTransparentPixels() {
        this.bitmapWidth = workingBitmap.getWidth();
        this.bitmapHeight = workingBitmap.getHeight();
        int[] colors = new int[(workingBitmap.getWidth() * workingBitmap.getHeight())];
        workingBitmap.getPixels(colors, 0, workingBitmap.getWidth(), 0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());
        this.loopStartX = 0;
        this.loopEndX = 0 + this.bitmapWidth;
        this.loopStartY = 0;
        this.loopEndY = this.bitmapHeight;

        for (int y = 0; y < this.loopEndY; y++)
        {
           for (int x = this.loopStartX; x < this.loopEndX; x++) {
                int index = (this.bitmapWidth * y) + x;
                int a= ((colors[index] >> 24) & 0xFF);
                int r = ((this.originalPixels[index] >> 16) & 0xFF);
                int g = ((this.originalPixels[index] >> 8) & 0xFF);
                int b = (this.originalPixels[index] & 0xFF);

                // Only fully transparent pixels are refilled; pixels that are partly transparent
                // keep their value.
                if(a==0)
                {
                    // Rebuilds the pixel from the original RGB with the marker alpha; original
                    // 0xFF336699 becomes 0x96336699.
                    colors[index] =  ( (r << 16 ) | (g << 8) | b | ( thresholdAlpha << 24 ) );

                }
            }
        }
        workingBitmap.setPixels(colors, 0, this.bitmapWidth, 0, 0, this.bitmapWidth, this.bitmapHeight);
        touchImageView.invalidate();

    }

    public void updateBrushCursor(float x, float y) {
        // Passes the raw finger position; brushOffsetY is handed over separately rather than
        // subtracted here.
        this.brushImageView.offsetY = this.brushOffsetY;
        this.brushImageView.touchX = x;
        this.brushImageView.touchY = y;
        this.brushImageView.brushSize = this.brushSize / 2.0f;
        this.brushImageView.invalidate();
    }

    @Override
    public void onBackPressed()
    {
        // Back asks for confirmation: Yes finishes the activity, while No or cancelling the dialog
        // keeps the user on the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogDanger);
        builder.setMessage("Are you sure want to back ?");
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    @SuppressLint("InlinedApi")
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
    }



    /**
     * Builds the image for the filter panel: doInBackground stores the result in
     * GlobalAppData.maskedBitmap, and onPostExecute loads it into the GPU view and the result
     * view.
     */
    public class PreviewMaskTask extends AsyncTask<Void, Void, Void>
    {
        public PreviewMaskTask() {

        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            // The dialog is created in onPreExecute on the main thread and dismissed in
            // onPostExecute.
            preparingDialog = new ProgressDialog(Act_Restore.this);
            preparingDialog.setMessage("Please wait...");
            preparingDialog.setIndeterminate(false);
            preparingDialog.setCancelable(false);
            preparingDialog.setCanceledOnTouchOutside(false);
            preparingDialog.show();
        }

        @Override
        public Void doInBackground(Void... unused)
        {
            Bitmap temp2;
            // Outside pattern mode the shared field receives workingBitmap itself, so later
            // strokes also change the published bitmap.
            if (brushMode != patternMode) {
                temp2 = workingBitmap;
            }
            else {
                bitmapWidth = workingBitmap.getWidth();
                bitmapHeight = workingBitmap.getHeight();
                int[] colors = new int[(workingBitmap.getWidth() * workingBitmap.getHeight())];
                workingBitmap.getPixels(colors, 0, workingBitmap.getWidth(), 0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());
                loopStartX = 0;
                loopEndX = 0 + bitmapWidth;
                loopStartY = 0;
                loopEndY = bitmapHeight;

                for (int y = 0; y < loopEndY; y++) {
                    for (int x = loopStartX; x < loopEndX; x++) {
                        int rgb = colors[(bitmapWidth * y) + x];
                        // Same marker test as clearMatchingPixels, but applied to a copied array,
                        // so workingBitmap keeps its marked pixels.
                        if (((rgb >> 24) & 0xFF) == thresholdAlpha) {

                            colors[(bitmapWidth * y) + x] = 0;
                        }

                    }

                }
                // The cleared pixels go into a new bitmap, leaving the working image untouched.
                temp2 = Bitmap.createBitmap(workingBitmap.getWidth(), workingBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                temp2.setPixels(colors, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            }
            GlobalAppData.maskedBitmap = temp2;
            return null;
        }

        @Override
        public void onPostExecute(Void unused)
        {
            if (preparingDialog != null)
                preparingDialog.dismiss();
            // Shows the filter panel and feeds the same bitmap to both views, so the result view
            // matches the GPU input until a filter is tapped.
            bottomMenuLayout.setVisibility(View.VISIBLE);
            gpuImageView.setImage(GlobalAppData.maskedBitmap);
            resultImageView.setImageBitmap(GlobalAppData.maskedBitmap);
            super.onPostExecute( unused );
        }
    }

    /**
     * Crops the filtered image and opens the editor; the crop runs in doInBackground and the
     * screen change in onPostExecute.
     */
    public class SaveMaskTask extends AsyncTask<Void, Void, Void>
    {
        public SaveMaskTask() {
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            savingDialog = new ProgressDialog(Act_Restore.this);
            savingDialog.setMessage("Please wait...");
            savingDialog.setIndeterminate(false);
            savingDialog.setCancelable(false);
            savingDialog.setCanceledOnTouchOutside(false);
            savingDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids)
        {
            int cropHeight, cropWidth;
            // Starts from the image as currently filtered in the GPU view, so a chosen filter is
            // part of the saved result.
            Bitmap fg=gpuImageView.getGPUImage().getBitmapWithFilterApplied();
            int sX = fg.getWidth();
            int sY = fg.getHeight();
            int endX = 0;
            int endY = 0;

            // Crop to the bounding box of the non-transparent pixels.
            {
                // Scans column by column with getPixel, widening the bounds at each pixel that is
                // not zero; the bounds are inclusive, which is why one is added to each size.
                for(int x=0;x<fg.getWidth();x++) {

                    for (int y = 0; y < fg.getHeight(); y++) {
                        // The whole ARGB value is compared with 0, so only fully zero pixels count
                        // as empty; opaque black 0xFF000000 counts as content.
                        if(fg.getPixel(x,y)!=0){

                            if(sY>y)
                            {
                                sY = y;
                            }
                            if(endY<y)
                            {
                                endY=y;
                            }
                            if(sX>x)
                            {
                                sX = x;
                            }
                            if(endX<x)
                            {
                                endX=x;
                            }
                        }
                    }
                }
                cropWidth = endX - sX + 1;
                cropHeight = endY - sY + 1;
                // If no pixel is set, sX stays at the width and endX stays at 0, so the size is
                // not positive and the uncropped bitmap is used. Pixels set only in columns 10 to
                // 49 give sX 10, endX 49 and a width of 40.
                if(cropWidth > 0 && cropHeight > 0) {
                    fg = Bitmap.createBitmap(fg, sX, sY, cropWidth, cropHeight);

                }

            }
            // The receiving screen reads the cropped image from this static field.
            GlobalAppData.croppedBitmap =fg ;
            return null;
        }

        @Override
        public void onPostExecute(Void unused)
        {
            if (savingDialog != null)
                savingDialog.dismiss();
            // Opens the editor only after the background crop has stored its result.
            Intent editor=new Intent(Act_Restore.this,BW2Editor.class);
            startActivity(editor);
            super.onPostExecute( unused );
        }
    }

    /**
     * Turns touches on touchImageView into strokes: one finger draws in bitmap coordinates, while
     * two or more fingers are handed to the image view for zooming and panning.
     */
    public class RestoreTouchListener implements View.OnTouchListener
    {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent)
        {
            // With no tool chosen, every event is consumed and ignored.
            if (brushMode == noTool) {
                return true;
            }
            int currentStatus = motionEvent.getAction();
            // A multi-touch event goes to the image view and cancels drawing for the rest of the
            // gesture.
            if (motionEvent.getPointerCount() != 1) {
                touchImageView.onTouchEvent(motionEvent);
                activeTool =noTool;
                brushImageView.setMODE( activeTool );
            }else if (currentStatus == MotionEvent.ACTION_DOWN) {
                // The image view also receives the down event, and the gesture's tool is fixed
                // from brushMode here.
                hasStroke = false;
                touchImageView.onTouchEvent(motionEvent);
                activeTool=brushMode;
                float x = motionEvent.getX();
                // Screen point to bitmap point: subtract the view translation, then divide by the
                // zoom. With x 500, translation x 100 and zoom 2, the column is 200; with y 600,
                // offset 80 and translation y 120, the row is 200.
                float y = motionEvent.getY() - ((float) brushOffsetY);


                float zoom = touchImageView.getCurrentZoom();
                if(pathHistory.size()>0)
                {
                    pathHistory.clear();
                    pathSizeHistory.clear();
                }
                PointF point = touchImageView.getTransForm();
                // The values are truncated to whole pixels. moveTo opens a new contour in the
                // current path without removing the earlier ones.
                currentPath.moveTo((float) ((int) ((x - point.x) / zoom)), (float) ((int) ((y - point.y) / zoom)));
                // With brushSize 107.8 and zoom 2 the stroke is 53 bitmap pixels wide, so it keeps
                // the on-screen size that the cursor shows.
                scaledBrushSize = (int) (brushSize / zoom);
                updateBrushCursor(motionEvent.getX(), motionEvent.getY());
            }else if (currentStatus == MotionEvent.ACTION_MOVE) {

                touchX = motionEvent.getX();
                touchY = motionEvent.getY();

                updateBrushCursor(touchX, touchY);


                // Only erase, pattern and zoom gestures react to moves; a zoom gesture just moves
                // the cursor, because both drawing steps below skip zoomMode.
                if (activeTool == eraseMode || activeTool ==patternMode || activeTool==zoomMode) {

                    final Bitmap mutableBitmap = workingBitmap;
                    float x = touchX;
                    float y = touchY;
                    float zoom = touchImageView.getCurrentZoom();
                    y -= brushOffsetY;
                    PointF point = touchImageView.getTransForm();
                    int xx = (int) ((x - point.x) / zoom);
                    int yy = (int) ((y - point.y) / zoom);



                    // hasStroke becomes true only once a drawing point falls strictly inside the
                    // bitmap, with row and column 0 excluded. A stroke that never does, and a zoom
                    // drag, leaves no undo entry.
                    if(!hasStroke && activeTool != zoomMode && xx>0 && xx <mutableBitmap.getWidth()) {
                        if (yy > 0 && yy < mutableBitmap.getHeight()) {

                            hasStroke=true;
                        }
                    }


                    if (activeTool != zoomMode) {
                        currentPath.lineTo((float)xx, (float) yy);
                    }


                    if (activeTool != zoomMode) {
                        // The local paint shadows the strokePaint field, and a new paint is built
                        // on every move. brushMode, not activeTool, picks the style.
                        Paint strokePaint;
                        if (brushMode == eraseMode) {

                            strokePaint = new Paint();
                            strokePaint.setStrokeWidth((float) scaledBrushSize);
                            strokePaint.setColor(Color.TRANSPARENT);
                            strokePaint.setStyle(Paint.Style.STROKE);
                            strokePaint.setAntiAlias(true);
                            strokePaint.setStrokeJoin(Paint.Join.ROUND);
                            strokePaint.setStrokeCap(Paint.Cap.ROUND);
                            // SRC mode with a transparent colour writes zero pixels along the
                            // stroke, removing colour and alpha instead of blending over them.
                            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                        } else if (brushMode == patternMode) {

                            strokePaint = new Paint();
                            strokePaint.setStrokeWidth((float) scaledBrushSize);
                            strokePaint.setColor(Color.WHITE);
                            strokePaint.setStyle(Paint.Style.STROKE);
                            strokePaint.setAntiAlias(true);
                            strokePaint.setStrokeJoin(Paint.Join.ROUND);
                            strokePaint.setStrokeCap(Paint.Cap.ROUND);
                            // The repeating shader maps pattern pixel (x, y) to canvas pixel (x,
                            // y), so the stroke paints back the patternBitmap pixels at the same
                            // positions.
                            strokePaint.setShader(new BitmapShader(patternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        } else
                            return true;
                        // The whole path is redrawn on each move; this repeats the same pixels and
                        // does not pile up colour.
                        canvas.drawPath(currentPath, strokePaint);
                    }

                }

            }else if (currentStatus == MotionEvent.ACTION_UP || currentStatus == MotionEvent.ACTION_POINTER_UP) {

                activeTool=idleMode;
                if(hasStroke) {

                    // At 30 entries the oldest snapshot at index 0 is removed before the push, so
                    // the 31st stroke keeps the stack at 30.
                    if (undoStack.size() >= historyLimit) {
                        undoStack.remove(0);
                    }
                    brushSizeHistory.add(scaledBrushSize);


                    // The path is only replaced after a recorded stroke; otherwise its contours
                    // stay and are drawn again with the next stroke.
                    currentPath = new Path();
                    // Stores a copy of the bitmap as it is after this stroke, then empties the
                    // redo stack, because a new stroke ends the redo branch.
                    undoStack.push( workingBitmap.copy( workingBitmap.getConfig(), true ) );
                    clearRedoStack();
                    updateUndoRedoButtons();

                }
                // Restores the brush view to the chosen tool, which a multi-touch event may have
                // changed to noTool.
                brushImageView.setMODE( brushMode );
                activeTool=noTool;


            }
            return true;
        }
    }

}
