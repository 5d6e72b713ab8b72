/*
 * Backs a grid of promo icons with a list of icon URLs. Each cell is inflated from the given
 * layout or reused, gets its image through Glide, and on tap hands a store-page ACTION_VIEW intent
 * to the callback. A cell's position indexes both icons and AdsUtils.packages, so the two lists
 * must hold the same entries in the same order.
 */
package app.promo.ads.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridevel.black.photo.effects.background.eraser.R;

import java.util.List;

/**
 * Fills the promo grid: one icon per entry, loaded from its URL; a tap opens the store page of
 * the package at the same position in AdsUtils.packages.
 */
public class AdsAdapter extends BaseAdapter {
    public Context context;
    public int layout;
    public List<String> icons;
    public AdsCallback callback;

    public AdsAdapter(Context context, int layout, List<String> icons, AdsCallback callback) {
        this.context = context;
        this.layout = layout;
        this.icons = icons;
        this.callback = callback;
    }

    public int getCount() {
        return icons.size();
    }

    public Object getItem(int position) {
        return icons.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // The image request is made on every call, so a reused cell still gets the icon for its
        // new position.
        Glide.with(context).load(icons.get(position)).into((ImageView) view.findViewById(R.id.image));
        // The listener is replaced on each bind, so a recycled view opens the package of its
        // current position and not an earlier one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + AdsUtils.packages.get(position))));
            }
        });
        return view;
    }
}
