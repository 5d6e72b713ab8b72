package app.palette;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class BrushSettingsListener implements OnInitializationCompleteListener
{
    public final Act_Restore activity;

    /**
     * The ad SDK's initialization status is ignored; this listener keeps only the activity
     * reference.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }

    public BrushSettingsListener(Act_Restore activity)
    {
        this.activity = activity;
    }
}
