/*
 * Handles clicks for one image cell by passing its holder, the position saved when it was bound
 * and the adapter's whole image list to the adapter's callback.
 */
package app.gallery.album;

import android.view.View;

public class ImageClickListener implements View.OnClickListener{

    public final ImageAdapter adapter;
    public final ImageViewHolder holder;
    public final int position;

    @Override
    public void onClick(View v) {
        this.adapter.callback.onImageClick(this.holder, this.position, this.adapter.images);
    }

    public ImageClickListener(ImageAdapter adapter, ImageViewHolder holder, int position ) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
