/*
 * Video lifecycle callback that holds an Act_Home reference. onVideoEnd has no body, so a finished
 * video causes no action.
 */
package app.eraser.ui;

import com.google.android.gms.ads.VideoController;
import com.pridevel.black.photo.effects.background.eraser.Act_Home;

/**
 * Empty callback that keeps a reference to Act_Home.
 */
public class HomeBackHandler extends VideoController.VideoLifecycleCallbacks {

    public final Act_Home home;

    public HomeBackHandler(Act_Home home) {
        this.home = home;
    }

    @Override
    public void onVideoEnd() {

    }
}
