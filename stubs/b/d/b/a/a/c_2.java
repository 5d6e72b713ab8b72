package b.d.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener, which loads no ad, so it is never called.
 */
public abstract class c_2 {

    /** Load failed with the given error code. */
    public void c(int errorCode) {
    }
}
