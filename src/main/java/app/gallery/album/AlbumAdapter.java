/*
 * Shows a list of AlbumInfo entries as rows, each with a cover image loaded by Glide and a label
 * built from the image count and folder name. Every bind attaches an AlbumClickListener holding
 * that row's album. The listener forwards the album to this adapter's callback. The list, context
 * and callback are set once in the constructor and read on each bind.
 */
package app.gallery.album;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import com.pridevel.black.photo.effects.background.eraser.R;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<AlbumInfo> albums;
    public AlbumCallback callback;

    /**
     * Keeps the cover, label and card views found once when a row is inflated, so each bind reuses
     * them.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView coverView;
        public TextView nameView;

        public AlbumViewHolder(View view) {
            super(view);
            this.coverView = (ImageView) view.findViewById(R.id.folderPic);
            this.nameView = (TextView) view.findViewById(R.id.folderName);
            this.cardView = (CardView) view.findViewById(R.id.folderCard);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        final AlbumInfo album = this.albums.get(position);
        // The placeholder shows until the cover path has loaded, and centerCrop fills the view.
        Glide.with(this.context).load(album.coverPath)
                .placeholder(R.drawable.preview_square).apply(new RequestOptions().centerCrop()).into(albumViewHolder.coverView);
        // The label is the count in brackets, a space, then the folder name; an album of 12 images
        // named Camera reads "(12) Camera".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("(");
        stringBuilder.append(album.imageCount);
        stringBuilder.append(")");
        stringBuilder.append(" ");
        stringBuilder.append(album.folderName);
        String folderPathWithImageCount = stringBuilder.toString();
        albumViewHolder.nameView.setText(folderPathWithImageCount);
        // Only the cover image takes clicks. A new listener per bind holds the album for this
        // position, so a recycled row never keeps the old album.
        albumViewHolder.coverView.setOnClickListener(new AlbumClickListener(this,album));
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    public AlbumAdapter(ArrayList<AlbumInfo> albums, Context context, AlbumCallback callback) {
        this.albums = albums;
        this.context = context;
        this.callback = callback;
    }
}
