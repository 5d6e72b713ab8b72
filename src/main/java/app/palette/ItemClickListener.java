/*
 * Handles a tap on one palette swatch: it marks the swatch selected, draws the selection border on
 * its holder immediately, applies the swatch's color to the restore activity's main layout and
 * rebinds the palette.
 */
package app.palette;

import android.graphics.Color;
import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.R;
import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final ColorPaletteAdapter.ColorViewHolder holder;
    public final ColorPaletteAdapter colorAdapter;

    public ItemClickListener(ColorPaletteAdapter colorPaletteAdapter, int position, ColorPaletteAdapter.ColorViewHolder colorViewHolder) {
        this.colorAdapter = colorPaletteAdapter;
        this.position = position;
        this.holder = colorViewHolder;
    }

    @Override
    public void onClick(View view) {
        this.colorAdapter.selectedIndex = this.position;
        // The border is set directly on this holder so the tapped swatch changes before the rebind
        // runs.
        this.holder.containerView.setBackground(this.colorAdapter.rootView.getContext().getResources().getDrawable(R.drawable.item_selection_border));
        if (this.colorAdapter.listener != null) {
            int color = this.colorAdapter.colors.get(this.position).intValue();
            // The adapter's listener must be a BackgroundColorListener, since the cast fails for
            // any other type. Its only role here is to supply the activity whose mainLayout is
            // recolored.
            Act_Restore activity = ((BackgroundColorListener) this.colorAdapter.listener).activity;
            // the first palette entry clears the background
            if (this.position == 0) {
                activity.mainLayout.setBackgroundColor(Color.TRANSPARENT);
            } else {
                activity.mainLayout.setBackgroundColor(color);
            }
        }
        // Rebinding lets the adapter redraw every swatch against the new selectedIndex.
        this.colorAdapter.notifyDataSetChanged();
    }
}
