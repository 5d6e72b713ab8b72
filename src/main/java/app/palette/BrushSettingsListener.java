package app.palette;

import app.config.ConfigListener;
import app.config.ConfigStatus;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class BrushSettingsListener implements ConfigListener
{
    public final Act_Restore activity;

    /**
     * Config changes are ignored; this listener keeps only the activity reference.
     */
    @Override
    public void onConfigChanged(ConfigStatus config) {
    }

    public BrushSettingsListener(Act_Restore LW1Eraser)
    {
        this.activity = LW1Eraser;
    }
}
