package b.d.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK's client holder, which loads no ad; j is the shared one.
 */
public class nl2 {
    public static final nl2 j = new nl2();

    public cl2 b_4 = new cl2();
}
