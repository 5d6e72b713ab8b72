/*
 * Backs a RecyclerView of icon-and-title menu rows inflated from item_restore, each forced to a
 * fixed width. selectedPosition is shared state: onBindViewHolder paints the matching row dark
 * green and the others white. AdapterItemClickListener, attached to each row at bind time, updates
 * selectedPosition and triggers a full rebind. Selection changes go out through menuListener,
 * which callers cast to RestoreModeCallback.
 */
package app.palette;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevel.black.photo.effects.background.eraser.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    public final Context context;
    public List<MenuItemModel> items;
    public final int itemWidth;
    public MenuSelectionListener menuListener;
    /**
     * Starts at 0, so the first row is highlighted until something reassigns it. The segmentation
     * listeners set it to 1.
     */
    public int selectedPosition = 0;
    /**
     * Holds only the most recently inflated row view and is overwritten on each onCreateViewHolder
     * call.
     */
    public View itemView;

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public View itemContainer;
        public ImageView imageView;
        public TextView titleView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            this.itemContainer = itemView.findViewById(R.id.itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
            this.titleView = (TextView) itemView.findViewById(R.id.tvTitle);
        }


    }

    /**
     * Declares no methods. The code that notifies it casts to RestoreModeCallback to reach
     * onModeSelected.
     */
    public interface MenuSelectionListener {
    }

    public MenuAdapter(Context context, List<MenuItemModel> menuItems, int itemViewWidth) {
        this.items = menuItems;
        this.context = context;
        this.itemWidth = itemViewWidth;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_restore, parent, false);
        return new MenuViewHolder(this.itemView);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuItemModel menuItemModel = this.items.get(position);
        holder.imageView.setImageResource(menuItemModel.icon);
        holder.titleView.setText(menuItemModel.title);

        // Both the tint and the text color are set in each branch, because a recycled holder keeps
        // whatever colors its previous binding gave it.
        if(position == selectedPosition){
            holder.imageView.setColorFilter(this.context.getResources().getColor(R.color.dark_green1));
            holder.titleView.setTextColor(this.context.getResources().getColor(R.color.dark_green1));
        }else {
            holder.imageView.setColorFilter(this.context.getResources().getColor(R.color.white1));
            holder.titleView.setTextColor(this.context.getResources().getColor(R.color.white1));
        }

        // The view's existing layout params object is edited in place, so only the width changes,
        // to itemWidth pixels. The height stays as inflated.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = this.itemWidth;

        // A new listener is created on every bind and captures the position being bound.
        holder.itemView.setOnClickListener(new AdapterItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
