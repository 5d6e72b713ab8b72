package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization-complete listener, which loads no ad.
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
