/*
 * Shows a list of ImageItem paths as grid cells, loading each picture with Glide and giving its
 * view a transition name based on its position. Every bind attaches an ImageClickListener. The
 * listener hands the cell, its position and this adapter's list to the shared callback.
 */
package app.gallery.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.pridevel.black.photo.effects.background.eraser.R;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ImageItem> images;

    public Context context;

    public final AlbumCallback callback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ImageItem image = images.get(position);
        Glide.with(this.context).load(image.imagePath).placeholder(R.drawable.preview_square).apply(new RequestOptions().centerCrop()).into(imageViewHolder.imageView);
        // The transition name is the position plus "_image", such as "3_image" for the fourth
        // cell, so cells bound in this list get distinct names.
        ViewCompat.setTransitionName(imageViewHolder.imageView, position + "_image");
        // The listener keeps the position passed to this bind.
        imageViewHolder.imageView.setOnClickListener(new ImageClickListener(this, imageViewHolder, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album4, parent, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public ImageAdapter(ArrayList<ImageItem> images , Context context , AlbumCallback callback) {
        this.images = images;
        this.context = context;
        this.callback = callback;
    }
}
