/*
 * Video lifecycle callback that holds an Act_Share reference. onVideoEnd has an empty body, so the
 * end of a video triggers nothing here.
 */
package app.eraser.ui;

import com.google.android.gms.ads.VideoController;
import com.pridevel.black.photo.effects.background.eraser.Act_Share;

/**
 * Empty callback that keeps a reference to Act_Share.
 */
public class ShareBackHandler extends VideoController.VideoLifecycleCallbacks {

    public final Act_Share share;

    public ShareBackHandler(Act_Share share) {
        this.share = share;
    }

    @Override
    public void onVideoEnd() {

    }
}
