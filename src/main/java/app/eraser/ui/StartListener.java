package app.eraser.ui;

import com.pridevel.black.photo.effects.background.eraser.Act_Start;

/**
 * Empty callback that keeps a reference to Act_Start.
 */
public class StartListener implements b.d.b.a.a.x.c_2 {

    public final Act_Start start;

    public StartListener(Act_Start start) {
        this.start = start;
    }

    /**
     * Takes no action on the status it receives; the held activity is not touched.
     */
    @Override
    public void a(b.d.b.a.a.x.b_2 status) {

    }
}
