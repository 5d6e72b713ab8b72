package b.d.b.a.a.u;

import b.d.b.a.a.s;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad options, which loads no ad.
 */
public class c_2 {

    /** Builder; e is the video options. */
    public static class a_2 {
        public s e;

        public c_2 a() {
            return new c_2();
        }
    }
}
