/*
 * Video lifecycle callback tied to an Act_Creation screen. Its end-of-video hook has no body, so
 * when playback ends nothing changes here.
 */
package app.eraser.ui;

import com.google.android.gms.ads.VideoController;
import com.pridevel.black.photo.effects.background.eraser.Act_Creation;

/**
 * Empty callback that keeps a reference to Act_Creation.
 */
public class CreationBackHandler extends VideoController.VideoLifecycleCallbacks {

    public final Act_Creation creation;

    public CreationBackHandler(Act_Creation creation) {
        this.creation = creation;
    }

    @Override
    public void onVideoEnd() {

    }
}
