package b.d.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK's ad loader builder, which loads no ad.
 */
public class yl2 {

    public void u1(g5 listener) {
    }

    public void R2(l2 options) {
    }

    public void Z1(ik2 listener) {
    }

    /** Builds the loader. */
    public yl2 E3() {
        return this;
    }
}
