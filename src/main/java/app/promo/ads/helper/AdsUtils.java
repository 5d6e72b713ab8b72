package app.promo.ads.helper;

import android.content.Context;

import com.collage.view.GlobalAppData;

import java.util.ArrayList;

/**
 * Settings of the promo grid: the parts around the list's address, the fetched list's icons and
 * packages (same index, same entry) and the network check.
 */
public class AdsUtils {
    public static String prefix = "";
    public static String suffix = "";
    public static ArrayList<String> icons;
    public static ArrayList<String> packages;

    public static boolean isNetworkAvailable(Context context) {
        return GlobalAppData.isNetworkAvailable(context);
    }
}
