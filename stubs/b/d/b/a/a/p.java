package b.d.b.a.a;

import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's request configuration, which loads no ad.
 */
public class p {

    public p(int childDirected, int underAge, String contentRating, List<String> testDeviceIds, Object extra) {
    }
}
