package b.d.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's video options, which loads no ad.
 */
public class s {

    /** Builder; a is whether video starts muted. */
    public static class a_2 {
        public boolean a;

        public s a() {
            return new s();
        }
    }
}
