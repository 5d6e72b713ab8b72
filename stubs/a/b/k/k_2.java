package a.b.k;

import android.content.Context;

import b.d.b.a.a.p;
import b.d.b.a.a.x.b_2;
import b.d.b.a.a.x.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK's initializer, which loads no ad.
 */
public class k_2 {

    /** Static entry points: request configuration, initialization and null checks. */
    public static class i_2 {

        public static void Y0(p configuration) {
        }

        /** Initialization completes at once: the listener is told so straight away. */
        public static void q0(Context context, c_2 listener) {
            listener.a(new b_2());
        }

        public static void n(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }

        public static void m(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
