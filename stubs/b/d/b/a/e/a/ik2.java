package b.d.b.a.e.a;

import b.d.b.a.a.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener wrapper, which loads no ad.
 */
public class ik2 {

    public ik2(c_2 listener) {
    }
}
