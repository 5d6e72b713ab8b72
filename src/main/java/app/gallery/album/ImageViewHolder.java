/*
 * Holds the image view of one grid cell, found once when the cell is inflated, for ImageAdapter to
 * load pictures into.
 */
package app.gallery.album;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevel.black.photo.effects.background.eraser.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
    }
}
