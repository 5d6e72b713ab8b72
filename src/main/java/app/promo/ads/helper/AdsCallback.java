package app.promo.ads.helper;

import android.content.Intent;

/**
 * What AdsAdapter needs from the screen showing the promo grid: a way to open a store page. Any
 * Activity already has it.
 */
public interface AdsCallback {

    void startActivity(Intent intent);
}
