/*
 * Home screen with three tappable layouts, each checked against storage permissions, plus a native
 * ad and a promo grid filled from a remote JSON list. Two layouts set the shared static
 * GlobalAppData.editMode, to 2 or 1, just before opening Album1; the third opens Act_Creation.
 * AdsLoadTask downloads the list off the main thread into the static AdsUtils.icons and
 * AdsUtils.packages, then binds an AdsAdapter on the main thread. Back leaves through Editor_Exit
 * when online, or asks for confirmation when offline.
 */
package com.pridevel.black.photo.effects.background.eraser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.eraser.ui.HomeBackHandler;
import app.promo.ads.helper.AdsAdapter;
import app.promo.ads.helper.AdsCallback;
import app.promo.ads.helper.AdsUtils;
import app.promo.ads.helper.JSONParser;
import app.promo.ads.helper.StringCodec;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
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
import com.pridevel.black.photo.effects.background.eraser.gallery.Album1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Act_Home extends Activity implements AdsCallback
{
    /**
     * The three tappable layouts, found in onCreate after the try block.
     */
    public RelativeLayout photoBwLayout,cutLayout,creationLayout;
    /**
     * The most recently loaded native ad, released on replacement and in onDestroy.
     */
    public UnifiedNativeAd nativeAd;

    /**
     * Rebuilt on each offline back press.
     */
    public AlertDialog.Builder exitDialog;
    //Ads Implementation
    public AdsAdapter adsAdapter;
    public GridView adsGridView;
    public TextView adsHeader;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // As in Act_Creation, the window feature is requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.second_screen);
        // The ad setup and the promo grid setup share one try block. An exception skips the rest
        // of the block but not the click listeners set up after it.
        try {
            if (GlobalAppData.isNetworkAvailable(getApplicationContext())){
                ArrayList<String> testDeviceIds = new ArrayList<>();
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .setTestDeviceIds(testDeviceIds).build());
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus status) {}
                });
                loadNativeAd();
            }

            adsGridView = (GridView) findViewById(R.id.gvAds);
            adsHeader = (TextView) findViewById(R.id.txtHeadersAds);
            // This uses AdsUtils' own network check; offline, the promo grid and its header are
            // hidden and no fetch is started.
            if (AdsUtils.isNetworkAvailable(getApplicationContext())) {
                // The fetch runs off the main thread and the result is bound in onPostExecute.
                new Act_Home.AdsLoadTask().execute();
            } else {
                adsGridView.setVisibility(View.GONE);
                adsHeader.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

        // These views are found after the try block, so they are wired even if the ad setup
        // failed.
        photoBwLayout=(RelativeLayout)findViewById(R.id.rel_bw);
        cutLayout=(RelativeLayout) findViewById(R.id.rel_cut);
        creationLayout=(RelativeLayout) findViewById(R.id.rel_creation);
        photoBwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // hasStoragePermission also requests any missing permission, so the first tap
                    // shows the system prompt plus the toast, and a later tap proceeds once access
                    // is granted.
                    if (hasStoragePermission(Act_Home.this)) {
                        // Set before Album1 starts; the other layout sets 1 instead.
                        GlobalAppData.editMode = 2;
                        Intent intent = new Intent(Act_Home.this, Album1.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please give permission first...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) { }
            }
        });
        cutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (hasStoragePermission(Act_Home.this)) {
                        GlobalAppData.editMode = 1;
                        Intent intent = new Intent(Act_Home.this, Album1.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please give permission first...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) { }
            }
        });
        creationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlike the other two layouts, a denied check here shows no toast.
                    if (hasStoragePermission(Act_Home.this)) {
                        Intent intent=new Intent(getApplicationContext(), Act_Creation.class);
                        startActivity(intent);
                    }
                } catch (Exception ex) { }
            }
        });

    }

    /**
     * Returns true below API 23, where permissions are granted at install time. On API 23 and up
     * it collects whichever of read and write storage is not granted, requests them, and returns
     * false without waiting for the answer. Example: read granted and write not gives a request
     * for write only, and false.
     */
    public static boolean hasStoragePermission(Act_Home activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            int readCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            List<String> permissions = new ArrayList<>();
            if (readCheck != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (writeCheck != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!permissions.isEmpty()) {
                // Request code 123 identifies this request in the permission result callback.
                ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), 123);
                return false;
            }

        }

        return true;
    }
    /**
     * Online, it opens Editor_Exit and finishes this screen. Offline, it shows a yes/no dialog
     * where only Yes finishes. Any exception is swallowed, so a failure here leaves the screen
     * open.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onBackPressed()
    {
        try
        {
            if(GlobalAppData.isNetworkAvailable(getApplicationContext())){
                Intent in=new Intent(Act_Home.this, Editor_Exit.class);
                // setFlags replaces any existing flags, and addFlags then combines CLEAR_TOP with
                // them.
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
            }
            else{
                exitDialog=new AlertDialog.Builder(this,R.style.AlertDialogDanger);
                exitDialog .setMessage("Are you sure want to exit this application?");
                // Cancelable, so back or an outside tap dismisses the dialog without exiting.
                exitDialog .setCancelable(true);
                exitDialog .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    @SuppressLint("InlinedApi")
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Act_Home.this.finish();
                    }
                });

                // No does nothing beyond the dialog's own dismissal.
                exitDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog alert = exitDialog.create();
                alert.show();
            }
        }catch (Exception ex){ }
    }

    /**
     * Same flow as in Act_Creation, except the placeholder turns white when an ad arrives and a
     * different ad layout is inflated. Load failures are ignored.
     */
    public final void loadNativeAd() {
        String unitId= getResources().getString(R.string.admob_native);
        AdLoader.Builder builder = new AdLoader.Builder(this, unitId);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener=new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener()
        {
            @Override
            @SuppressLint("InflateParams")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
            {
                // The previously held ad is destroyed before the field is replaced, so only the
                // newest one is kept.
                UnifiedNativeAd unifiedNativeAd2 = Act_Home.this.nativeAd;
                if (unifiedNativeAd2 != null) {
                    unifiedNativeAd2.destroy();
                }
                Act_Home.this.nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = (FrameLayout) Act_Home.this.findViewById(R.id.fl_adplaceholder);
                // The white background is applied only once an ad has loaded.
                frameLayout.setBackgroundColor(Color.WHITE);
                UnifiedNativeAdView adView = (UnifiedNativeAdView)Act_Home.this
                        .getLayoutInflater()
                        .inflate(R.layout.ad_unified_275, null);
                Act_Home.this.populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps a single ad view in the frame across repeated loads.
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
        AdListener adListener=new AdListener()
        {
            @Override
            public void onAdFailedToLoad(int errorCode) {}
        };
        builder.withAdListener(adListener);
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

    }
    @Override
    public void onDestroy() {
        // Here super.onDestroy runs before the ad is destroyed, the reverse of Act_Creation.
        // Exceptions from the ad are swallowed.
        super.onDestroy();
        try
        {
            if (nativeAd!= null)
                nativeAd.destroy();
        }
        catch (Exception ex){}
    }
    /**
     * Like Act_Creation's version plus price and store views, and all are registered before
     * setNativeAd. Null text assets become INVISIBLE, while a null icon becomes GONE.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // The price and store views are registered here, in addition to the views Act_Creation
        // uses.
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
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
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price and store follow the same rule as the other text assets: INVISIBLE when null, so
        // their space is kept.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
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
        // The ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // The callback is attached only when the ad has video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new HomeBackHandler(this));

        }

    }


    /**
     * doInBackground fetches and parses the promo list off the main thread and always returns
     * null. onPostExecute then builds the adapter from the static lists on the main thread,
     * ignoring that result.
     */
    public class AdsLoadTask extends AsyncTask<String,Void,String> {
        /**
         * Holds the parsed Applications array after a successful fetch.
         */
        public JSONArray applications = null;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                JSONParser jParser = new JSONParser();
                StringBuilder url = new StringBuilder();
                String prefix = AdsUtils.prefix;
                // The base address comes from StringCodec.decode, and the path
                // json_ads/ads_txt1.json is appended to it below.
                url.append(StringCodec.decode("EaLeUk9WjpB3MXpw4dI8/JPg2/hai8xEHie8wrQtbJsyRLTSb088RQ=="));
                String suffix = AdsUtils.suffix;
                // A null result leaves both lists empty, and the grid is still bound, with no
                // items.
                JSONObject jObject = jParser.getJSONFromUrl(url.append("json_ads/ads_txt1.json").toString());

                // Both lists are replaced before parsing, so entries from an earlier run are
                // dropped.
                AdsUtils.icons = new ArrayList<String>();
                AdsUtils.packages = new ArrayList<String>();
                if (jObject != null) {
                    applications = jObject.getJSONArray("Applications");
                    // icons and packages grow in step, so index i in one pairs with index i in the
                    // other. Example: two Applications entries give two icons and two packages in
                    // the same order.
                    for (int i = 0; i < applications.length(); i++) {
                        JSONObject c = applications.getJSONObject(i);
                        AdsUtils.icons.add(c.getString("Icon"));
                        AdsUtils.packages.add(c.getString("Package"));

                    }
                }
            } catch (JSONException e) {
                // A JSONException partway through stops the loop and keeps the entries added
                // before it. If an entry has Icon but no Package, icons ends one longer than
                // packages.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // Runs whether or not the fetch succeeded; exceptions during binding are
                // swallowed.
                adsGridView.setBackgroundColor(Color.parseColor("#272727"));
                // This activity is passed both as the context and as the AdsCallback for the
                // adapter.
                adsAdapter = new AdsAdapter(Act_Home.this, R.layout.ads_home, AdsUtils.icons, Act_Home.this);
                adsGridView.setAdapter(adsAdapter);
            } catch (Exception e) {
            }
        }

    }
}
