package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's request configuration, which loads no ad.
 */
public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    /** Builder of a configuration; it keeps nothing it is given. */
    public static class Builder {

        public Builder setTagForChildDirectedTreatment(int tag) {
            return this;
        }

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
