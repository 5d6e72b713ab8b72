package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point, which loads no ad.
 */
public class MobileAds {

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** Initialization completes at once: the listener is told so straight away. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
