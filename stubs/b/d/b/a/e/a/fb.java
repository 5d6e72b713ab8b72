package b.d.b.a.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation adapter creator, which loads no ad.
 */
public class fb {
}
