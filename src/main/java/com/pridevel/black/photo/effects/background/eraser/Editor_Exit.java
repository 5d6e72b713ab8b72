package com.pridevel.black.photo.effects.background.eraser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.eraser.ui.ExitBackHandler;

import b.d.b.a.a.d_2;
import b.d.b.a.a.e_2;
import b.d.b.a.a.u.j_2;
import b.d.b.a.e.a.fb;
import b.d.b.a.e.a.g5;
import b.d.b.a.e.a.il2;
import b.d.b.a.e.a.nl2;
import b.d.b.a.e.a.yl2;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Exit screen under a native ad: Yes ends the app, No returns to Act_Home.
 */
public class Editor_Exit extends Activity {
    public j_2 nativeAd;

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
        finishAffinity();
    }

    /** No (android:onClick). */
    public void no(View view) {
        startActivity(new Intent(this, Act_Home.class));
        finish();
    }

    /** As Act_Home: the loaded ad replaces the one held and fills fl_adplaceholder. */
    public void loadNativeAd() {
        yl2 loader = (yl2) new il2(nl2.j.b_4, this, getString(R.string.admob_native), new fb()).b(this, false);
        loader.u1(new g5(new j_2.a_2() {
            @Override
            public void a(j_2 ad) {
                if (nativeAd != null) {
                    nativeAd.a();
                }
                nativeAd = ad;
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_275, null);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                ((TextView) adView.getHeadlineView()).setText(ad.e());
                adView.setNativeAd(ad);
                if (ad.i().a()) {
                    ad.i().b(new ExitBackHandler(Editor_Exit.this));
                }
                FrameLayout placeholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                placeholder.removeAllViews();
                placeholder.addView(adView);
            }
        }));
        new d_2(this, loader.E3()).a(new e_2.a_2().b());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.a();
        }
    }
}
