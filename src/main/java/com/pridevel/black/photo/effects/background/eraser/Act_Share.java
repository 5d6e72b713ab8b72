package com.pridevel.black.photo.effects.background.eraser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.eraser.ui.ShareBackHandler;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/**
 * Shows the saved picture whose plain path is the intent's data, shares it as a content URI and
 * returns to Act_Home; a native ad sits in fl_adplaceholder.
 */
public class Act_Share extends Activity {
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share);
        ((ImageView) findViewById(R.id.imgShare)).setImageURI(getIntent().getData());
        if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
            loadNativeAd();
        }
    }

    /** The share control (android:onClick): a chooser over ACTION_SEND, readable by the target. */
    public void share(View view) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                        new File(getIntent().getData().getPath())))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, "Share"));
    }

    /** The home control (android:onClick): back to Act_Home, closing the screens above it. */
    public void home(View view) {
        startActivity(new Intent(this, Act_Home.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /** As Act_Home: the loaded ad replaces the one held and fills fl_adplaceholder. */
    public void loadNativeAd() {
        AdLoader.Builder loader = new AdLoader.Builder(this, getString(R.string.admob_native));
        loader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_188, null);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                adView.setNativeAd(ad);
                if (ad.getVideoController().hasVideoContent()) {
                    ad.getVideoController().setVideoLifecycleCallbacks(new ShareBackHandler(Act_Share.this));
                }
                FrameLayout placeholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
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
