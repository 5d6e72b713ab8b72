/*
 * Shows a full-screen grid of the entries found in the MaxBlack1 folder of external storage, and
 * opens Act_Share for a tapped entry. onCreate sets up the window, starts a native ad load and an
 * interstitial load, and then builds the grid. onResume rebuilds the adapter from the folder on
 * every return, so the grid follows files that were added or removed in the meantime. The native
 * ad is kept in a field so that a newer load can release the older one and onDestroy can release
 * the last one. The item click listener reads the interstitial field.
 */
package com.pridevel.black.photo.effects.background.eraser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.eraser.ui.CreationBackHandler;
import app.eraser.ui.CreationListener;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.util.ArrayList;
import com.bumptech.glide.Glide;

public class Act_Creation extends Activity
{
    /**
     * Assigned in onCreate before the first loadImages call, which needs it to attach the adapter.
     */
    public GridView  gridView;
    /**
     * Replaced with a fresh adapter on every loadImages call, so old paths are never carried over.
     */
    public ImageAdapter imageAdapter;

    /**
     * The most recently loaded native ad, or null until one arrives.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Created once in onCreate and read by ItemClickListener when an item is tapped.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which throws otherwise. The
        // fullscreen flag is passed as both the value and the mask.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.image_saved);
        // Any exception from the network check or the ad setup is swallowed, so a failure leaves
        // the ad placeholder empty but the screen still builds.
        try {
            // The native ad is requested only when a network is available; offline, nothing is
            // requested.
            if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
                // An empty list registers no test device IDs.
                ArrayList<String> testDeviceIds = new ArrayList<>();
                // The child-directed tag is set before initialization and before any request is
                // built, so it applies to the requests below.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .setTestDeviceIds(testDeviceIds).build());

                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus status) {}
                });
                loadNativeAd();
            }
        }
        catch (Exception ex){}
        // This runs outside the try block and whether or not a network is available.
        interstitialAd = new InterstitialAd(Act_Creation.this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstial));

        if (!interstitialAd.isLoaded()) {
            ArrayList<String> arrayList = new ArrayList<>();
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setTestDeviceIds(arrayList).build();
            MobileAds.setRequestConfiguration(configuration);
            // The same configuration is set again before this second initialization, which reports
            // to CreationListener.
            MobileAds.initialize(this, new CreationListener(this));

            // Loading is asynchronous; the ad is shown only later, from a click, if it has
            // finished loading by then.
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        gridView = (GridView)findViewById(R.id.gridView1);
        loadImages();
    }
    /**
     * Builds a new adapter, attaches it, then adds the absolute path of each entry in the folder.
     * If the folder is missing, listFiles returns null, the loop throws, and the exception is
     * printed, leaving no paths. Example: a folder with 3 files gives getCount 3 and hides
     * nophoto; a missing folder gives 0 and shows it.
     */
    public void loadImages(){
        imageAdapter = new ImageAdapter(this);
        gridView.setAdapter(imageAdapter);
        try
        {
            // listFiles returns every entry, not only images, in no guaranteed order.
            for (final File f : new File(Environment.getExternalStorageDirectory().toString()+"/MaxBlack1/").listFiles())
            {
                imageAdapter.paths.add(f.getAbsolutePath());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // The try block covers a layout without a nophoto view.
        try {
            if (imageAdapter.paths.size() == 0) {
                findViewById(R.id.nophoto).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.nophoto).setVisibility(View.GONE);
            }
        } catch (Exception ex) {}
    }
    /**
     * Grid positions map one-to-one onto indexes in paths.
     */
    public class ImageAdapter extends BaseAdapter
    {
        public ArrayList<String> paths = new ArrayList<>();
        public LayoutInflater inflater;
        public ImageAdapter(Context c)
        {
            inflater = LayoutInflater.from(c);
        }
        public int getCount()
        {
            return paths.size();
        }
        /**
         * Items are looked up through paths by position instead of through this method.
         */
        public Object getItem(int position)
        {
            return null;
        }
        public long getItemId(int position)
        {
            return position;
        }
        @SuppressLint({"ViewHolder"})
        public View getView(int position, View view, ViewGroup paren)
        {
            // A new cell is inflated on every call and the recycled view is ignored, which is why
            // the ViewHolder lint is suppressed.
            View v = inflater.inflate(R.layout.items_grid, paren, false);

            ImageView imgItemBorder = (AppCompatImageView)v.findViewById(R.id.imgItemBorder);
            // The listener captures this position so a tap resolves to the same paths entry.
            imgItemBorder.setOnClickListener(new ItemClickListener(position));
            // Glide loads the file asynchronously into the cell, bound to this activity's
            // lifecycle.
            Glide.with(Act_Creation.this).load(paths.get(position)).into(imgItemBorder);
            return v;
        }
        public class ItemClickListener implements View.OnClickListener
        {
            public final int position;

            public ItemClickListener(int position)
            {
                this.position = position;
            }

            public void onClick(View v)
            {
                Intent intent = new Intent().setClass(Act_Creation.this, Act_Share.class);
                // The plain absolute path is parsed as a Uri without a scheme and passed to
                // Act_Share as the intent data.
                intent.setData(Uri.parse(paths.get(position)));
                startActivity(intent);

                // Navigation is started first and never waits on the ad, which is shown only when
                // the field is non-null and an ad is loaded.
                InterstitialAd interstitialAd = Act_Creation.this.interstitialAd;
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    Act_Creation.this.interstitialAd.show();
                }
            }
        }

    }
    /**
     * Requests one native ad with video starting muted. A failed load is ignored and leaves the
     * placeholder as it was. On success, the loaded ad replaces the placeholder's contents.
     */
    public final void loadNativeAd() {
        String unitId = getResources().getString(R.string.admob_native);
        AdLoader.Builder builder = new AdLoader.Builder(this, unitId);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener()
        {
            @Override
            @SuppressLint("InflateParams")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
            {
                // The previously held ad is destroyed before the field is overwritten, so
                // repeated loads keep only the newest one.
                UnifiedNativeAd unifiedNativeAd2 = Act_Creation.this.nativeAd;
                if (unifiedNativeAd2 != null) {
                    unifiedNativeAd2.destroy();
                }
                Act_Creation.this.nativeAd = unifiedNativeAd;
                // removeAllViews runs before addView so the frame holds only the newest ad view.
                FrameLayout frameLayout = (FrameLayout) Act_Creation.this.findViewById(R.id.fl_adplaceholder);
                // Inflated with a null parent, hence the suppressed InflateParams lint; the frame
                // becomes its parent when it is added.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) Act_Creation.this.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
                Act_Creation.this.populateUnifiedNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        builder.forUnifiedNativeAd(onUnifiedNativeAdLoadedListener);
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        builder.withNativeAdOptions(nativeAdOptions);
        // Load failures are deliberately ignored.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {}
        };
        builder.withAdListener(adListener);
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }
    /**
     * Releases the held native ad before the activity is torn down; exceptions from destroy are
     * swallowed so super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try
        {
            if (nativeAd!= null)
                nativeAd.destroy();
        }
        catch (Exception ex){}
        super.onDestroy();
    }
    /**
     * Every asset view is registered on adView before setNativeAd is called. The headline is set
     * unconditionally, and text assets that come back null are made INVISIBLE so the layout keeps
     * its shape.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Unlike the text assets, a missing icon uses GONE, so it takes no space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view is registered, so the SDK can bind to all of them.
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // The callback is attached only when the ad has video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new CreationBackHandler(this));

        }
    }

    /**
     * Runs after onCreate as well, so on first display the folder is read twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadImages();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        // The home item goes straight to the default back handling, which finishes this screen.
        case android.R.id.home:
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
