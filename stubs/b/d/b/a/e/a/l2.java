package b.d.b.a.e.a;

import b.d.b.a.a.u.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK's native options wrapper, which loads no ad.
 */
public class l2 {

    public l2(c_2 options) {
    }
}
