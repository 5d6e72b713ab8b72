package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad, which loads no ad.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Loads nothing. */
    public void loadAd(AdRequest request) {
    }

    /** Shows the loaded ad; there is none. */
    public void show() {
    }
}
