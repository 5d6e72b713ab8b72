package b.d.b.a.e.a;

import android.graphics.drawable.Drawable;

import b.d.b.a.a.u.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad implementation, which loads no ad, so none
 * exists; c is the icon.
 */
public abstract class w4 extends j_2 {
    public a_2 c;

    /** An image asset; b_4 is its drawable. */
    public static class a_2 {
        public Drawable b_4;
    }
}
