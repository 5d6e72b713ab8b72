package b.d.b.a.b.l;

import android.util.Log;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's log helper, which loads no ad; i and j hold the promo
 * list's icons and packages.
 */
public class d_2 {
    public static ArrayList<String> i;
    public static ArrayList<String> j;

    public static void e2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void a2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
