package b.d.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request, which loads no ad.
 */
public class e_2 {

    /** Builder of a request. */
    public static class a_2 {

        public e_2 b() {
            return new e_2();
        }
    }
}
