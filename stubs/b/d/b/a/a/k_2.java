package b.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad, which loads no ad.
 */
public class k_2 {

    public k_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String unitId) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Loads nothing. */
    public void b(e_2 request) {
    }

    /** Shows the loaded ad; there is none. */
    public void e() {
    }
}
