/*
 * Feeds a grid of thumbnails whose count and file names come from the index file array, which the
 * constructor reads once. getView inflates or reuses a cell and keeps its ImageView in a view
 * holder stored as the cell's tag. It then asks the ImageFetcher for that thumbnail's path,
 * handing over an ImageLoadTask built for the same view and path.
 */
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

public final class Gallery42187IndexAdapter extends BaseAdapter
{
    private Context context;
    String indexFiles[];
    int indexFileArrayId;
    private final LayoutInflater inflater;
    final Gallery42187 gallery;
    Resources resources;
    private ImageFetcher thumbnailLoader;

    public Gallery42187IndexAdapter(Gallery42187 gallery, Context context)
    {
        super();
        this.gallery = gallery;
        thumbnailLoader = null;
        indexFileArrayId = R.array.Gallery42187_photo_index_files;
        resources = gallery.getResources();
        // The array is read only here, so getCount reflects it as it was read at construction.
        indexFiles = resources.getStringArray(indexFileArrayId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        thumbnailLoader = ImageFetcher.create(context);
    }

    @Override
    public final int getCount()
    {
        return indexFiles.length;
    }

    @Override
    public final Object getItem(int position)
    {
        // No item object is exposed; a cell is identified by its position, which getItemId returns
        // unchanged.
        return null;
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        // Negative positions get no view.
        if (position >= 0)
        {
            if (view == null)
            {
                if (inflater != null)
                {
                    view = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (view != null)
                    {
                        Gallery42187ViewHolder holder = new Gallery42187ViewHolder();
                        holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
                        // Each cell is a square with gallery.thumbnailSize on both sides.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                        view.setTag(holder);
                    }
                } else
                {
                    // Without an inflater no cell can be built, so null is returned.
                    view = null;
                }
            }
            if (view != null)
            {
                Gallery42187ViewHolder holder = (Gallery42187ViewHolder)view.getTag();
                if (holder != null && holder.thumbnail != null)
                {
                    // The tag records which path this ImageView was last asked to show.
                    String path = "Gallery42187/gallery_367698_397326_42187/" + indexFiles[position];
                    ImageLoadTask callback = new ImageLoadTask(holder.thumbnail, path);
                    holder.thumbnail.setTag(path);
                    BitmapDrawable drawable = thumbnailLoader.fetch(path, callback);
                    if (drawable != null)
                    {
                        holder.thumbnail.setImageDrawable(drawable);
                        // The tag is cleared only when the fetcher returns a drawable at once;
                        // otherwise it keeps the path.
                        holder.thumbnail.setTag(null);
                        return view;
                    }
                }
            }
            return view;
        }
        return null;
    }
}
