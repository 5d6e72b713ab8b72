package b.d.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's ad loader builder task, which loads no ad.
 */
public class il2 {

    public il2(cl2 factory, Context context, String unitId, fb adapterCreator) {
    }

    /** Makes the loader builder. */
    public Object b(Context context, boolean remote) {
        return new yl2();
    }
}
