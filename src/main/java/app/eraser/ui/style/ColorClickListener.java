package app.eraser.ui.style;

import android.view.View;

/**
 * Selects the clicked item and refreshes the adapter.
 */
public class ColorClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Set before notifyDataSetChanged() runs, so anything that call leads to reads the new selection.
        adapter.selected = position;
        adapter.notifyDataSetChanged();
    }
}
