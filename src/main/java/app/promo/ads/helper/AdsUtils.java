package app.promo.ads.helper;

import android.content.Context;

import com.collage.view.GlobalAppData;

/**
 * Settings of the promo grid: the parts around the list's address and the network check.
 */
public class AdsUtils {
    public static String prefix = "";
    public static String suffix = "";

    public static boolean isNetworkAvailable(Context context) {
        return GlobalAppData.isNetworkAvailable(context);
    }
}
