/*
 * Fills a grid of thumbnail cells from the string array of index file names in Gallery42202's
 * resources. A cell is inflated only when no recycled view is offered; it gets a holder whose
 * ImageView is sized to the gallery's square thumbnail size, and it is reused from then on. The
 * image for a position is requested from an ImageFetcher under a path made of a fixed asset folder
 * plus the file name. The ImageView's tag records which path it is waiting for, so an
 * ImageLoadTask that finishes later fills the view only if it still shows that path.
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

public final class Gallery42202GridAdapter extends BaseAdapter {
    private Context context;
    private final LayoutInflater inflater;
    int photoIndexFilesId;
    final Gallery42202 gallery;
    private ImageFetcher imageLoader;
    String[] photoIndexFiles;
    Resources resources;

    public Gallery42202GridAdapter(final Gallery42202 gallery, final Context context) {
        super();
        photoIndexFilesId = R.array.Gallery42202_photo_index_files;
        imageLoader = null;
        this.gallery = gallery;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageLoader = ImageFetcher.create(context);
        resources = gallery.getResources();
        // The array is read once here, so getCount and getView both work from this one snapshot.
        photoIndexFiles = this.resources.getStringArray(this.photoIndexFilesId);
    }

    public final int getCount() {
        return this.photoIndexFiles.length;
    }

    public final Object getItem(final int position) {
        return null;
    }

    public final long getItemId(final int position) {
        return position;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View view;
        // A negative position returns null and creates no view.
        if (position >= 0) {
            if (convertView == null) {
                if (this.inflater != null) {
                    view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
                }
                else {
                    view = null;
                }
                if (view != null) {
                    final Gallery42202ViewHolder viewHolder = new Gallery42202ViewHolder();
                    viewHolder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
                    viewHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
                    view.setTag(viewHolder);
                }
            }
            else {
                view = convertView;
            }
            if (view != null) {
                final Gallery42202ViewHolder viewHolder = (Gallery42202ViewHolder)view.getTag();
                if (viewHolder != null && viewHolder.thumbnail != null) {
                    final String path = "Gallery42202/gallery_367698_397326_42202/" + this.photoIndexFiles[position];
                    final ImageLoadTask imageLoadTask = new ImageLoadTask(viewHolder.thumbnail, path);
                    // The tag is set before fetching, so a late callback for a recycled cell whose
                    // tag has since changed is dropped by ImageLoadTask.
                    viewHolder.thumbnail.setTag(path);
                    final BitmapDrawable drawable = this.imageLoader.fetch(path, imageLoadTask);
                    // A cached result is shown at once and the tag is cleared, so a later callback
                    // for this path leaves the view alone.
                    if (drawable != null) {
                        viewHolder.thumbnail.setImageDrawable(drawable);
                        viewHolder.thumbnail.setTag(null);
                    }
                }
            }
            return view;
        }
        return null;
    }
}
