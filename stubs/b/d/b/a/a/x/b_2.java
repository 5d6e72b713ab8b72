package b.d.b.a.a.x;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization status, which loads no ad.
 */
public class b_2 {
}
