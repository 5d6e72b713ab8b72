/*
 * Video lifecycle callback that holds an Editor_Exit reference. onVideoEnd has an empty body, so
 * when a video finishes nothing happens.
 */
package app.eraser.ui;

import com.google.android.gms.ads.VideoController;
import com.pridevel.black.photo.effects.background.eraser.Editor_Exit;

/**
 * Empty callback that keeps a reference to Editor_Exit.
 */
public class ExitBackHandler extends VideoController.VideoLifecycleCallbacks {

    public final Editor_Exit exit;

    public ExitBackHandler(Editor_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onVideoEnd() {

    }
}
