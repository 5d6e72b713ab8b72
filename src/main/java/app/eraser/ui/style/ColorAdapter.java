/*
 * RecyclerView adapter for a row of icon-and-label items in which one item is highlighted. Each
 * bound row gets a ColorClickListener that writes its position into selected and calls
 * notifyDataSetChanged, which rebinds every row so the new selection turns yellow and the rest
 * turn white. The item count comes from labels, and icons is read at the same index.
 */
package app.eraser.ui.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevel.black.photo.effects.background.eraser.R;

/**
 * Adapter showing an image and a label per item.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row position of the chosen item; compared against the bound position in onBindViewHolder.
     */
    public int selected;
    public Context context;
    public String[] labels;
    public Bitmap bitmap;
    public int[] icons;

    public ColorAdapter(Context context, String[] labels, int[] icons, Bitmap bitmap, int selected) {
        this.context = context;
        this.labels = labels;
        this.bitmap = bitmap;
        this.selected = selected;
        this.icons = icons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context2 = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context2);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View contactView = inflater.inflate(R.layout.list_item1, parent, false);
        ColorViewHolder viewHolder = new ColorViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ColorViewHolder viewHolder = (ColorViewHolder) holder;
        try {
            // icons needs at least labels.length entries, since both arrays are indexed by the
            // same position.
            viewHolder.icon.setImageResource(icons[position]);
            viewHolder.label.setText(labels[position]);
            // Both branches set a color, so a row that loses the selection turns back to white.
            // For example, with selected set to 2, only row 2 shows yellow5.
            if (position == selected) {
                viewHolder.label.setTextColor(context.getResources().getColor(R.color.yellow5));
            }
            else {
                viewHolder.label.setTextColor(context.getResources().getColor(R.color.white1));
            }
            viewHolder.icon.setOnClickListener(new ColorClickListener(this, position));
            // Holders are not recycled, so each row keeps its own view and click listener.
            viewHolder.setIsRecyclable(false);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    /**
     * Simple view holder for the adapter.
     */
    public class ColorViewHolder
            extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;

        public ColorViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.image);
            label = (TextView) view.findViewById(R.id.txt);
        }
    }
}
