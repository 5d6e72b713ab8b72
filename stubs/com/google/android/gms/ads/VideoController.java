package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's video controller, which loads no ad.
 */
public class VideoController {

    /** Whether the ad has video content: never. */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /** Video lifecycle callbacks. */
    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
