package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request, which loads no ad.
 */
public class AdRequest {

    /** Builder of a request. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
