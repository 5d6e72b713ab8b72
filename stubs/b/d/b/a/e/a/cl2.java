package b.d.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK's client factory, which loads no ad.
 */
public class cl2 {
}
