package app.eraser.ui;

import b.d.b.a.a.r;

import com.pridevel.black.photo.effects.background.eraser.Editor_Exit;

/**
 * Empty callback that keeps a reference to Editor_Exit.
 */
public class ExitBackHandler extends r.a_2 {

    /**
     * Held for the lifetime of this handler, which takes no action when invoked.
     */
    public final Editor_Exit exit;

    public ExitBackHandler(Editor_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void a() {

    }
}
