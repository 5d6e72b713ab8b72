package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener, which loads no ad, so it is never called.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
