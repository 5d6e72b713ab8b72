package app.eraser.ui;

import b.d.b.a.a.r;

import com.pridevel.black.photo.effects.background.eraser.Act_Share;

/**
 * Empty callback that keeps a reference to Act_Share.
 */
public class ShareBackHandler extends r.a_2 {

    public final Act_Share share;

    public ShareBackHandler(Act_Share share) {
        this.share = share;
    }

    /**
     * Takes no action when invoked; the held activity is not touched.
     */
    @Override
    public void a() {

    }
}
