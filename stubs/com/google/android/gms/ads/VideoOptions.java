package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's video options, which loads no ad.
 */
public class VideoOptions {

    /** Builder of the options; it keeps nothing it is given. */
    public static class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
