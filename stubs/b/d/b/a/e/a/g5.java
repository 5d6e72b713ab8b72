package b.d.b.a.e.a;

import b.d.b.a.a.u.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's native-ad-loaded wrapper, which loads no ad.
 */
public class g5 {

    public g5(j_2.a_2 listener) {
    }
}
