package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Grid adapter for this gallery's index. It shows one cell per entry of the index files array, and
 * each cell's thumbnail is loaded through ImageFetcher.
 */
public final class Gallery42192IndexAdapter extends BaseAdapter {

    final Gallery42192 gallery;
    private Context context;
    private final LayoutInflater inflater;
    private ImageFetcher thumbnailLoader = null;

    int indexFilesResId = R.array.Gallery42192_photo_index_files;
    Resources resources;
    String[] indexFiles;

    public Gallery42192IndexAdapter(Gallery42192 gallery, Context context) {
        this.gallery = gallery;
        resources = gallery.getResources();
        // The array is read once here, so the cell count and asset names stay fixed for the life
        // of this adapter.
        indexFiles = resources.getStringArray(indexFilesResId);
        this.context = context;

        inflater = LayoutInflater.from(context);
        thumbnailLoader = ImageFetcher.create(context);
    }

    public int getCount() {
        return indexFiles.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // Ids are the positions themselves. getItem supplies no data object.
        return position;
    }

    /**
     * This is called when the system needs a view for a cell. If the view
     * passed back in wasn't null, you can re-use it. This makes it easier to
     * scroll through large lists without a lot of inflate()s.
     *
     * @param position Cell position.
     * @param convertView Recycled view for the cell, or null.
     * @param parent Parent view (the grid's view in this case).
     * @return Returns the view for the cell at <code>position</code>.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;

        // Check to see if we have a cached view for the cell. Otherwise inflate a new view.
        if (position >= 0) {
            // A negative position, a missing inflater or a failed inflate all make this return
            // null.
            if (convertView != null)
                row = convertView;
            else {
                if (inflater != null) {
                    row = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (row != null) {
                        Gallery42192IndexHolder holder = new Gallery42192IndexHolder();
                        holder.thumbnail = (ImageView) row.findViewById(R.id.thumbnail);
                        // New cells are made square, with thumbnailSize on each side. Recycled
                        // cells keep the size they were given when first inflated.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                        // The holder is kept as the row's tag, so a recycled convertView skips
                        // findViewById.
                        row.setTag(holder);
                    }
                }
            }

            if (row != null) {
                Gallery42192IndexHolder holder = (Gallery42192IndexHolder) row.getTag();

                if (holder != null) {
                    if (holder.thumbnail != null) {
                        // The path is the gallery folder plus the index file name. For example,
                        // "a.jpg" becomes "Gallery42192/gallery_367698_397326_42192/a.jpg".
                        String asset = "Gallery42192/gallery_367698_397326_42192/" + indexFiles[position];
                        ImageLoadTask cb = new ImageLoadTask(holder.thumbnail, asset);
                        // The tag is set before fetch, so it already names the asset this view
                        // expects if the image arrives later through cb.
                        holder.thumbnail.setTag(asset);
                        BitmapDrawable drawable = thumbnailLoader.fetch(asset, cb);
                        // A non-null result is shown at once. Clearing the tag marks that nothing
                        // is pending for this view.
                        if (drawable != null) {
                            holder.thumbnail.setImageDrawable(drawable);
                            holder.thumbnail.setTag(null);
                        }
                    }
                }
            }
        }

        return row;
    }
}
