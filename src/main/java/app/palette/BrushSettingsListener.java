package app.palette;

import b.d.b.a.a.x.b_2;
import b.d.b.a.a.x.c_2;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class BrushSettingsListener implements c_2
{
    public final Act_Restore activity;

    /**
     * Config changes are ignored; this listener keeps only the activity reference.
     */
    @Override
    public void a(b_2 config) {
    }

    public BrushSettingsListener(Act_Restore LW1Eraser)
    {
        this.activity = LW1Eraser;
    }
}
