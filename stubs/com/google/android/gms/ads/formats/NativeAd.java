package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad base, which loads no ad; only its image
 * asset type is used.
 */
public abstract class NativeAd {

    /** An image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
