package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader, which loads no ad.
 */
public class AdLoader {

    /** Loads nothing: no listener ever gets an ad. */
    public void loadAd(AdRequest request) {
    }

    /** Builder of a loader; it keeps nothing it is given. */
    public static class Builder {

        public Builder(Context context, String unitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
