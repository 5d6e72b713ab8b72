/*
 * Ads initialization-complete callback that holds an Act_Start reference. Its completion hook has
 * an empty body, so the status is not read and finishing initialization starts nothing here.
 */
package app.eraser.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pridevel.black.photo.effects.background.eraser.Act_Start;

/**
 * Empty callback that keeps a reference to Act_Start.
 */
public class StartListener implements OnInitializationCompleteListener {

    public final Act_Start start;

    public StartListener(Act_Start start) {
        this.start = start;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
