package b.d.b.a.a.u;

import b.d.b.a.a.r;

/**
 * Stand-in for the Google Mobile Ads SDK's unified native ad, which loads no ad, so none exists.
 */
public abstract class j_2 {

    /** Destroys the ad. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Price. */
    public abstract String f();

    /** Star rating. */
    public abstract Double g();

    /** Store. */
    public abstract String h();

    /** Video controller. */
    public abstract r i();

    /** Told when a native ad has loaded. */
    public interface a_2 {
        void a(j_2 ad);
    }
}
