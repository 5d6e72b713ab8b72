package b.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size, which loads no ad.
 */
public class f_2 {

    /** The adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
