package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.d.b.a.a.e_2;
import b.d.b.a.a.f_2;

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

    public void setAdSize(f_2 size) {
    }

    /** Loads nothing. */
    public void b(e_2 request) {
    }
}
