/*
 * Supplies the cells of the Gallery42184 index grid, one per name in the photo index file array.
 * Each cell is inflated from index_grid_entry with a square thumbnail of the gallery's
 * thumbnailSize, and a Gallery42184ViewHolder tag lets recycled cells skip the lookup. For every
 * bind, ImageFetcher is asked for the asset: a ready drawable is set immediately, and otherwise
 * the ImageLoadTask callback is left to deliver it.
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

public final class Gallery42184ThumbnailAdapter extends BaseAdapter {
	final Gallery42184 gallery;
    private Context context;
    private final LayoutInflater inflater;
    private ImageFetcher imageFetcher = null;
    int indexArrayId = R.array.Gallery42184_photo_index_files;
    Resources resources;
    String[] photoFiles;

    public Gallery42184ThumbnailAdapter(Gallery42184 gallery, Context context) {
    	this.gallery = gallery;
        resources = gallery.getResources();
        // Read once at construction; later resource changes are not seen by getCount or getView.
        photoFiles = resources.getStringArray(indexArrayId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageFetcher = ImageFetcher.create(context);
    }
    @Override
    public final int getCount() {
        return photoFiles.length;
    }

    @Override
    public final Object getItem(int position) {
        // Returns null, since the grid works only with positions, which getItemId returns as ids.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	View view = null;
    	// A negative position leaves view null, so null is returned.
    	if (position >= 0) {
	        if (convertView == null) {
	        	if (inflater != null) {
		            view = inflater.inflate(R.layout.index_grid_entry, parent, false);
		            if (view != null) {
			            Gallery42184ViewHolder holder = new Gallery42184ViewHolder();
			            holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
			            holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
			            view.setTag(holder);
		            }
	        	}
	        } else {
	        	// A reused view already carries its holder and size, so only the image is rebound.
	        	view = convertView;
	        }
            if (view != null) {
	            Gallery42184ViewHolder holder = (Gallery42184ViewHolder) view.getTag();
	            if (holder != null && holder.thumbnail != null) {
	                // The tag marks the asset the view waits for; it is cleared once the image is set
            		String assetName = "Gallery42184/gallery_367698_397326_42184/" + photoFiles[position];
	    	    	ImageLoadTask callback = new ImageLoadTask(holder.thumbnail, assetName);
	    	    	holder.thumbnail.setTag(assetName);
	    			// A non-null drawable is set at once and the tag cleared; a null result leaves
	    			// the image to the callback, with the tag still naming the asset.
	    			BitmapDrawable bitmap = imageFetcher.fetch(assetName, callback);
	    			if (bitmap != null) {
	    	    		holder.thumbnail.setImageDrawable(bitmap);
	    	    		holder.thumbnail.setTag(null);
	    			}
	            }
            }
    	}
        return view;
    }
}
