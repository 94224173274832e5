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
 * Grid adapter for thumbnails; the item count and file names come from one string array, read once
 * in the constructor.
 */
public final class Gallery42201GridAdapter extends BaseAdapter {
    private Context context;
    private final LayoutInflater inflater;
    int photoIndexFilesId;
    final Gallery42201 gallery;
    private ImageFetcher imageLoader;
    String[] photoIndexFiles;
    Resources resources;

    public Gallery42201GridAdapter(final Gallery42201 gallery42201, final Context context) {
        super();
        photoIndexFilesId = R.array.Gallery42201_photo_index_files;
        imageLoader = null;
        gallery = gallery42201;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageLoader = ImageFetcher.create(context);
        resources = gallery.getResources();
        photoIndexFiles = this.resources.getStringArray(this.photoIndexFilesId);
    }

    public final int getCount() {
        return this.photoIndexFiles.length;
    }

    /**
     * No item object is exposed; the position serves as the id.
     */
    public final Object getItem(final int n) {
        return null;
    }

    public final long getItemId(final int n) {
        return n;
    }

    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        View view2;
        // A negative position yields no view.
        if (n >= 0) {
            // A new row is inflated and given a holder; a recycled row keeps the holder set on it
            // earlier.
            if (view == null) {
                if (this.inflater != null) {
                    view2 = this.inflater.inflate(R.layout.index_grid_entry, viewGroup, false);
                }
                else {
                    view2 = null;
                }
                if (view2 != null) {
                    final Gallery42201ViewHolder viewHolder = new Gallery42201ViewHolder();
                    viewHolder.thumbnail = (ImageView)view2.findViewById(R.id.thumbnail);
                    viewHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
                    view2.setTag(viewHolder);
                }
            }
            else {
                view2 = view;
            }
            if (view2 != null) {
                final Gallery42201ViewHolder viewHolder2 = (Gallery42201ViewHolder)view2.getTag();
                if (viewHolder2 != null && viewHolder2.thumbnail != null) {
                    // Example: an index entry "a.jpg" becomes
                    // "Gallery42201/gallery_367698_397326_42201/a.jpg".
                    final String s = "Gallery42201/gallery_367698_397326_42201/" + this.photoIndexFiles[n];
                    final ImageLoadTask imageLoadTask = new ImageLoadTask(viewHolder2.thumbnail, s);
                    // The tag is set before fetching so that a later asynchronous load can check
                    // the view still wants this path after recycling.
                    viewHolder2.thumbnail.setTag(s);
                    final BitmapDrawable fetch = this.imageLoader.fetch(s, imageLoadTask);
                    // On a synchronous cache hit the tag is cleared, so a later callback for this
                    // view finds no tag and does nothing.
                    if (fetch != null) {
                        viewHolder2.thumbnail.setImageDrawable(fetch);
                        viewHolder2.thumbnail.setTag(null);
                    }
                }
            }
            return view2;
        }
        return null;
    }
}
