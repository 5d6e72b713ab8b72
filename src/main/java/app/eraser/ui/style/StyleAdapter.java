/*
 * Grid adapter of style thumbnails. Each cell shows one drawable from ids, loaded by Glide with a
 * placeholder, and tapping it passes that drawable's resource id to the SelectListener. The
 * ImageView's view id is overwritten with the resource id, which is how the click handler recovers
 * which style was tapped.
 */
package app.eraser.ui.style;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pridevel.black.photo.effects.background.eraser.R;
import com.bumptech.glide.Glide;

/**
 * Simple style image adapter for our grid view.
 */
public class StyleAdapter extends BaseAdapter {

    public Activity activity;
    public int layoutRes;
    public SelectListener listener;
    public int[] ids;

    public StyleAdapter(Activity activity, int layoutRes, int[] ids, SelectListener listener) {
        super();
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.listener = listener;
        this.ids = ids;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, hence the ViewHolder
        // lint suppression.
        View view = LayoutInflater.from(activity).inflate(layoutRes, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.siitemview);
        imageView.setId(ids[position]);
        Integer resourceId = ids[position];
        Glide.with(activity).load(resourceId).placeholder(R.drawable.preview_square).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getId returns the resource id set above, and listener must be non-null by the
                // time of the tap.
                listener.onSelect(imageView.getId());
            }
        });

        return view;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
