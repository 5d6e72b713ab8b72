package b.d.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's video controller, which loads no ad.
 */
public class r {

    /** Whether the ad has video content: never. */
    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
    }

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {

        /** The video ended. */
        public void a() {
        }
    }
}
