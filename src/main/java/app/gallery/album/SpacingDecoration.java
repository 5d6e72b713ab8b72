/*
 * Adds the item_margin dimension on all four sides of every item. Neighbours each add their own,
 * so an 8px margin leaves 16px between items and 8px at the outer edges.
 */
package app.gallery.album;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevel.black.photo.effects.background.eraser.R;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int margin;

    public SpacingDecoration(Context context) {
        this.margin = context.getResources().getDimensionPixelSize(R.dimen.item_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
