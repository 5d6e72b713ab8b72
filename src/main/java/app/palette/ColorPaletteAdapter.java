/*
 * Supplies a fixed palette of 57 colour swatches to a RecyclerView and marks one as selected. The
 * constructor resolves every colour resource once against the given context, and getItemCount
 * reports the list's size. Each bind paints the swatch, picks a selected or unselected border by
 * comparing the position with selectedIndex, and attaches an ItemClickListener given this adapter,
 * the position and the holder. Drawables are looked up through rootView's context. RecyclerView
 * creates a holder before binding it, so onCreateViewHolder has set rootView by then.
 */
package app.palette;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevel.black.photo.effects.background.eraser.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPaletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are colour ints resolved in the constructor. Index 0 is the transparent entry, whose
     * swatch is drawn differently at bind.
     */
    public List<Integer> colors;
    /**
     * This is the last row view inflated. Binding uses it only to reach a context for drawable
     * lookups.
     */
    public View rootView;
    public ColorSelectListener listener;
    /**
     * Position of the swatch drawn with the selection border; it starts at the first swatch.
     */
    public int selectedIndex = 0;

    /**
     * Keeps the swatch view, which shows the colour, and its container, which shows the border.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public final View containerView;

        public ColorViewHolder(View view, final ItemClickListener listener) {
            super(view);
            colorView = view.findViewById(R.id.color_view);
            containerView = view.findViewById(R.id.item_container);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // Position 0 shows the bg drawable in place of its list entry. Every other position is
        // filled with its colour int.
        if(position == 0) {
            colorViewHolder.colorView.setBackground(rootView.getContext().getResources().getDrawable(R.drawable.bg));
        } else {
            colorViewHolder.colorView.setBackgroundColor(colors.get(position));
        }

        // Only the position equal to selectedIndex gets the selection border. The rest are set to
        // the unselected border, because a recycled holder may still carry the selected one.
        if(position == selectedIndex) {
            colorViewHolder.containerView.setBackground(rootView.getContext().getResources().getDrawable(R.drawable.item_selection_border));
        } else {
            colorViewHolder.containerView.setBackground(rootView.getContext().getResources().getDrawable(R.drawable.item_unselection_border));
        }

        // A new listener per bind holds this position and holder along with the adapter.
        colorViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, colorViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflation replaces rootView, so it points at the newest row. Any row's context
        // serves for resource lookups.
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        // No item listener is passed here; clicks are wired on each bind instead.
        return new ColorViewHolder(rootView, null);
    }

    /**
     * Resolves 57 entries in a fixed order: the transparent colour, then four resources each of
     * grey, red, orange, yellow, lime, green, aquamarine, cyne, skyblue, blue, purple, orchid,
     * pink and violet. Adapter positions follow this order.
     */
    public ColorPaletteAdapter(Context context) {
        List<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(context, R.color.transparent));
        colors.add(ContextCompat.getColor(context, R.color.grey5));
        colors.add(ContextCompat.getColor(context, R.color.grey10));
        colors.add(ContextCompat.getColor(context, R.color.grey15));
        colors.add(ContextCompat.getColor(context, R.color.grey20));
        colors.add(ContextCompat.getColor(context, R.color.red5));
        colors.add(ContextCompat.getColor(context, R.color.red10));
        colors.add(ContextCompat.getColor(context, R.color.red15));
        colors.add(ContextCompat.getColor(context, R.color.red20));
        colors.add(ContextCompat.getColor(context, R.color.orange5));
        colors.add(ContextCompat.getColor(context, R.color.orange10));
        colors.add(ContextCompat.getColor(context, R.color.orange15));
        colors.add(ContextCompat.getColor(context, R.color.orange20));
        colors.add(ContextCompat.getColor(context, R.color.yellow5));
        colors.add(ContextCompat.getColor(context, R.color.yellow10));
        colors.add(ContextCompat.getColor(context, R.color.yellow15));
        colors.add(ContextCompat.getColor(context, R.color.yellow20));
        colors.add(ContextCompat.getColor(context, R.color.lime5));
        colors.add(ContextCompat.getColor(context, R.color.lime10));
        colors.add(ContextCompat.getColor(context, R.color.lime15));
        colors.add(ContextCompat.getColor(context, R.color.lime20));
        colors.add(ContextCompat.getColor(context, R.color.green5));
        colors.add(ContextCompat.getColor(context, R.color.green10));
        colors.add(ContextCompat.getColor(context, R.color.green15));
        colors.add(ContextCompat.getColor(context, R.color.green20));
        colors.add(ContextCompat.getColor(context, R.color.aquamarine5));
        colors.add(ContextCompat.getColor(context, R.color.aquamarine10));
        colors.add(ContextCompat.getColor(context, R.color.aquamarine15));
        colors.add(ContextCompat.getColor(context, R.color.aquamarine20));
        colors.add(ContextCompat.getColor(context, R.color.cyne5));
        colors.add(ContextCompat.getColor(context, R.color.cyne10));
        colors.add(ContextCompat.getColor(context, R.color.cyne15));
        colors.add(ContextCompat.getColor(context, R.color.cyne20));
        colors.add(ContextCompat.getColor(context, R.color.skyblue5));
        colors.add(ContextCompat.getColor(context, R.color.skyblue10));
        colors.add(ContextCompat.getColor(context, R.color.skyblue15));
        colors.add(ContextCompat.getColor(context, R.color.skyblue20));
        colors.add(ContextCompat.getColor(context, R.color.blue5));
        colors.add(ContextCompat.getColor(context, R.color.blue10));
        colors.add(ContextCompat.getColor(context, R.color.blue15));
        colors.add(ContextCompat.getColor(context, R.color.blue20));
        colors.add(ContextCompat.getColor(context, R.color.purple5));
        colors.add(ContextCompat.getColor(context, R.color.purple10));
        colors.add(ContextCompat.getColor(context, R.color.purple15));
        colors.add(ContextCompat.getColor(context, R.color.purple20));
        colors.add(ContextCompat.getColor(context, R.color.orchid5));
        colors.add(ContextCompat.getColor(context, R.color.orchid10));
        colors.add(ContextCompat.getColor(context, R.color.orchid15));
        colors.add(ContextCompat.getColor(context, R.color.orchid20));
        colors.add(ContextCompat.getColor(context, R.color.pink5));
        colors.add(ContextCompat.getColor(context, R.color.pink10));
        colors.add(ContextCompat.getColor(context, R.color.pink15));
        colors.add(ContextCompat.getColor(context, R.color.pink20));
        colors.add(ContextCompat.getColor(context, R.color.violet5));
        colors.add(ContextCompat.getColor(context, R.color.violet10));
        colors.add(ContextCompat.getColor(context, R.color.violet15));
        colors.add(ContextCompat.getColor(context, R.color.violet20));

        this.colors = colors;
    }

    /**
     * Has no methods, so any implementation can be stored in listener.
     */
    public interface ColorSelectListener {

    }

    @Override
    public int getItemCount() {
        // This is 57 unless the public colors list is replaced or changed from outside.
        return colors.size();
    }
}
