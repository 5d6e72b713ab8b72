package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view, which loads no ad and stays empty.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String unitId) {
    }

    public void setAdSize(AdSize size) {
    }

    /** Loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
