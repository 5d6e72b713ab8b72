package b.d.b.a.a;

import android.content.Context;

import b.d.b.a.e.a.yl2;

/**
 * Stand-in for the Google Mobile Ads SDK's ad loader, which loads no ad.
 */
public class d_2 {

    public d_2(Context context, yl2 loader) {
    }

    /** Loads nothing: no listener ever gets an ad. */
    public void a(e_2 request) {
    }
}
