/*
 * Exit screen. Yes finishes the app's activities, and No starts a new Act_Home and closes this
 * screen. When the device reports a network, onCreate asks for one native ad. Each loaded ad
 * destroys and replaces the held one, and its view replaces whatever fills fl_adplaceholder.
 * onDestroy releases the last ad held.
 */
package com.pridevel.black.photo.effects.background.eraser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.eraser.ui.ExitBackHandler;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Exit screen under a native ad: Yes ends the app, No returns to Act_Home.
 */
public class Editor_Exit extends Activity {
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor_exit);
        if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
            loadNativeAd();
        }
    }

    /** Yes (android:onClick). */
    public void yes(View view) {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        finishAffinity();
    }

    /** No (android:onClick). */
    public void no(View view) {
        startActivity(new Intent(this, Act_Home.class));
        finish();
    }

    /** As Act_Home: the loaded ad replaces the one held and fills fl_adplaceholder. */
    public void loadNativeAd() {
        AdLoader.Builder loader = new AdLoader.Builder(this, getString(R.string.admob_native));
        loader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // The earlier ad is destroyed before the field is overwritten, so at most one ad
                // stays held and onDestroy can release it.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                // The ad view is inflated without a parent; it joins the layout only when added to
                // the placeholder below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_275, null);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                adView.setNativeAd(ad);
                // Video lifecycle callbacks are attached only to ads with video content, and they
                // are given this activity.
                if (ad.getVideoController().hasVideoContent()) {
                    ad.getVideoController().setVideoLifecycleCallbacks(new ExitBackHandler(Editor_Exit.this));
                }
                FrameLayout placeholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                // The placeholder is cleared first so that a second loaded ad does not stack its
                // view on top of the first.
                placeholder.removeAllViews();
                placeholder.addView(adView);
            }
        });
        loader.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
