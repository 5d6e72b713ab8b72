/*
 * Ads initialization-complete callback that holds an Act_Creation reference. The completion hook
 * has an empty body, so the status it receives is not read and the end of initialization starts no
 * work here.
 */
package app.eraser.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pridevel.black.photo.effects.background.eraser.Act_Creation;

/**
 * Empty callback that keeps a reference to Act_Creation.
 */
public class CreationListener implements OnInitializationCompleteListener {

    public final Act_Creation creation;

    public CreationListener(Act_Creation creation) {
        this.creation = creation;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
