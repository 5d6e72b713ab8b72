package com.pridevel.black.photo.effects.background.eraser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import b.d.b.a.a.e_2;
import b.d.b.a.a.k_2;
import b.d.b.a.a.p;
import b.d.b.a.a.r;
import b.d.b.a.a.s;
import b.d.b.a.a.u.c_2;
import b.d.b.a.a.u.j_2;
import b.d.b.a.e.a.cl2;
import b.d.b.a.e.a.fb;
import b.d.b.a.e.a.g5;
import b.d.b.a.e.a.ik2;
import b.d.b.a.e.a.il2;
import b.d.b.a.e.a.l2;
import b.d.b.a.e.a.nl2;
import b.d.b.a.e.a.w4;
import b.d.b.a.e.a.yl2;

import com.collage.view.GlobalAppData;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;
import com.bumptech.glide.Glide;

/**
 * Lists the files in the MaxBlack1 folder of external storage as a grid. Tapping a file opens
 * Act_Share with that file's path as the intent data. A native ad and an interstitial are set up
 * alongside the grid.
 */
public class Act_Creation extends Activity
{
    public GridView  gridView;
    public ImageAdapter imageAdapter;

    public j_2 nativeAd;
    public k_2 interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which throws otherwise. 1 is
        // Window.FEATURE_NO_TITLE, and 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed
        // as both the value and the mask.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.image_saved);
        // Any exception in the network ad setup is swallowed so the grid below is still built.
        try {
            if (GlobalAppData.isNetworkAvailable(getApplicationContext())) {
                ArrayList testDeviceIds = new ArrayList();
                a.b.k.k_2.i_2.Y0(new p(1, -1, null, testDeviceIds, null));

                a.b.k.k_2.i_2.q0(this, new b.d.b.a.a.x.c_2() {
                    @Override
                    public void a(b.d.b.a.a.x.b_2 status) {}
                });
                loadNativeAd();
            }
        }
        catch (Exception ex){}
        // The interstitial is created whether or not the network check passed; only its load
        // request is conditional.
        interstitialAd = new k_2(Act_Creation.this);
        interstitialAd.c(getString(R.string.admob_interstial));

        if (!interstitialAd.a()) {
            ArrayList arrayList = new ArrayList();
            p configuration = new p(1, -1, null, arrayList, null);
            a.b.k.k_2.i_2.Y0(configuration);
            a.b.k.k_2.i_2.q0(this, new CreationListener(this));

            interstitialAd.b(new e_2.a_2().b());
        }
        gridView = (GridView)findViewById(R.id.gridView1);
        loadImages();
    }
    /**
     * A new adapter is built on every call, so calling this from both onCreate and onResume
     * replaces the list instead of appending duplicates.
     */
    public void loadImages(){
        imageAdapter = new ImageAdapter(this);
        gridView.setAdapter(imageAdapter);
        try
        {
            // listFiles returns null when the folder is missing or unreadable. The for-each then
            // throws NullPointerException, which the catch absorbs, leaving paths empty. listFiles
            // gives no ordering guarantee, so the grid order can vary between devices.
            for (final File f : new File(Environment.getExternalStorageDirectory().toString()+"/MaxBlack1/").listFiles())
            {
                imageAdapter.paths.add(f.getAbsolutePath());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        try {
            // Shows the nophoto view exactly when no path was collected, including the
            // missing-folder case.
            if (imageAdapter.paths.size() == 0) {
                findViewById(R.id.nophoto).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.nophoto).setVisibility(View.GONE);
            }
        } catch (Exception ex) {}
    }
    /**
     * getItem always returns null, so consumers read paths by position. Item ids are the positions
     * themselves.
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
            // The recycled view is ignored and a fresh item is inflated on every call, which the
            // ViewHolder lint suppression above covers.
            View v = inflater.inflate(R.layout.items_grid, paren, false);

            ImageView imgItemBorder = (AppCompatImageView)v.findViewById(R.id.imgItemBorder);
            // Each listener captures the position at bind time and later reads that index from
            // this adapter's paths.
            imgItemBorder.setOnClickListener(new ItemClickListener(position));
            a.b.k.k_2.i_2.m(Act_Creation.this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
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
                // Uri.parse on a bare absolute path yields a Uri with no scheme. For example,
                // "/storage/emulated/0/MaxBlack1/a.png" gives getScheme() null and getPath() the
                // same string, and Act_Share receives it in that form.
                intent.setData(Uri.parse(paths.get(position)));
                startActivity(intent);

                // Navigation is started first and never waits on the ad. e() is called only when
                // the field is non-null and a() returns true.
                k_2 interstitialAd = Act_Creation.this.interstitialAd;
                if (interstitialAd != null && interstitialAd.a()) {
                    Act_Creation.this.interstitialAd.e();
                }
            }
        }

    }
    public final void loadNativeAd() {
        String unitId = getResources().getString(R.string.admob_native);
        a.b.k.k_2.i_2.n(this, "context cannot be null");
        cl2 zzcl = nl2.j.b_4;
        fb zzqw = new fb();
        yl2 newAdLoader = (yl2)new il2(zzcl, this, unitId, zzqw).b(this, false);
        j_2.a_2 onUnifiedNativeAdLoadedListener = new j_2.a_2()
        {
            @Override
            @SuppressLint("InflateParams")
            public void a(j_2 unifiedNativeAd)
            {
                // a() is called on the previously held ad before the field is overwritten, so
                // repeated loads keep only the newest one.
                j_2 unifiedNativeAd2 = Act_Creation.this.nativeAd;
                if (unifiedNativeAd2 != null) {
                    unifiedNativeAd2.a();
                }
                Act_Creation.this.nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = (FrameLayout) Act_Creation.this.findViewById(R.id.fl_adplaceholder);
                // Inflating with a null parent drops the root's layout params, hence the
                // InflateParams suppression. removeAllViews keeps a single ad view in the
                // placeholder across loads.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) Act_Creation.this.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
                Act_Creation.this.populateUnifiedNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        // the loader builder methods declare no checked exception, so the handlers need an explicit throw site
        try {
            if (false) {
                throw (RemoteException) null;
            }
            newAdLoader.u1(new g5(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            b.d.b.a.b.l.d_2.e2("Failed to add google native ad listener", e);
        }
        s.a_2 videoOptionsBuilder = new s.a_2();
        videoOptionsBuilder.a = true;
        c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
        nativeAdOptionsBuilder.e = videoOptionsBuilder.a();
        c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            newAdLoader.R2(new l2(nativeAdOptions));
        } catch (RemoteException e2) {
            b.d.b.a.b.l.d_2.e2("Failed to specify native ad options", e2);
        }
        b.d.b.a.a.c_2 adListener = new b.d.b.a.a.c_2() {
            @Override
            public void c(int errorCode) {}
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            newAdLoader.Z1(new ik2(adListener));
        } catch (RemoteException e3) {
            b.d.b.a.b.l.d_2.e2("Failed to set AdListener.", e3);
        }
        b.d.b.a.a.d_2 adLoader = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new b.d.b.a.a.d_2(this, newAdLoader.E3());
        } catch (RemoteException e4) {
            b.d.b.a.b.l.d_2.a2("Failed to build AdLoader.", e4);
        }
        e_2 adRequest = new e_2.a_2().b();
        adLoader.a(adRequest);
    }
    @Override
    public void onDestroy() {
        // Exceptions from the ad are swallowed so super.onDestroy always runs.
        try
        {
            if (nativeAd!= null)
                nativeAd.a();
        }
        catch (Exception ex){}
        super.onDestroy();
    }
    /**
     * Every asset view is registered on adView before setNativeAd is called. The headline is set
     * unconditionally, and text assets that come back null are made INVISIBLE so the layout keeps
     * its shape. The cast to w4 requires the ad to be that concrete type and throws
     * ClassCastException otherwise.
     */
    private void populateUnifiedNativeAdView(j_2 nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }
        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }
        w4 nativeAdImpl = (w4)nativeAd;
        // A missing icon uses GONE, unlike the other assets, so its space collapses.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        r videoController = nativeAd.i();
        // The callback is attached only when a() on the controller returns true.
        if (videoController.a()) {
            videoController.b(new CreationBackHandler(this));

        }
    }

    @Override
    public void onResume() {
        // On first start this repeats the load already done in onCreate. When returning from
        // another screen, it picks up newly saved files.
        super.onResume();
        loadImages();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        // The home button behaves like back.
        case android.R.id.home:
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
