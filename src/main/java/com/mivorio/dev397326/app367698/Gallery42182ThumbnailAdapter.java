/*
 * Supplies the cells of a thumbnail grid from a string array of file names read once in the
 * constructor, so the item count stays fixed for the adapter's life. getView either inflates a
 * cell, tags it with a holder and gives the image square params of gallery.thumbnailSize, or
 * reuses a recycled cell. It then asks the ImageFetcher for the image under the gallery's asset
 * folder and shows it at once if returned, otherwise leaving it to the ImageLoadTask passed along.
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

/** Class Adapter for the Photo Gallery grid. */
public final class Gallery42182ThumbnailAdapter extends BaseAdapter {
	public Gallery42182ThumbnailAdapter(Gallery42182 gallery, Context context) {
		this.gallery = gallery;
		this.context = context;
		
		inflater = LayoutInflater.from(context);
        
        // Access the thumbnail image resources so we can display them in the grid view
        // and determine how many pictures we have in the album
        imageLoader = ImageFetcher.create(context);
        resources = gallery.getResources();
        
		photoIndexFiles = resources.getStringArray(photoIndexResId);
	}

	@Override
	public int getCount() {
		return photoIndexFiles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves; getItem returns null, so only the position identifies
		// an entry.
		return position;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View view = null;
    	
    	// A negative position yields a null view without reading the file array.
    	if (position >= 0) {
    		if (convertView == null) {
    			if (inflater != null) {
    				view = inflater.inflate(R.layout.index_grid_entry, parent, false);
    				if (view != null) {
    					Gallery42182ThumbnailHolder tHolder = new Gallery42182ThumbnailHolder();
    					tHolder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
    					ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize);
    					tHolder.thumbnail.setLayoutParams(lp);
    					view.setTag(tHolder);
    				}
    			}
    		} else {
    			// A recycled cell already carries its holder and layout params, so only the image
    			// is rebound below.
    			view = convertView;
    		}
    			
    		if (view != null) {
    			Gallery42182ThumbnailHolder holder = (Gallery42182ThumbnailHolder) view.getTag();
    		
    			if (holder != null && holder.thumbnail != null) {
    				String imagePath = "Gallery42182/gallery_367698_397326_42182/" + photoIndexFiles[position];
    				ImageLoadTask cb = new ImageLoadTask(holder.thumbnail, imagePath);
    				// The path tag is set before the fetch and cleared only when the image comes
    				// back immediately, so a pending load leaves the tag naming the latest
    				// requested path.
    				holder.thumbnail.setTag(imagePath);
    				// Show the image now if it is already available; otherwise
    				// the callback fills it in later
    				BitmapDrawable drawable = imageLoader.fetch(imagePath, cb);
    				if (drawable != null) {
    					holder.thumbnail.setImageDrawable(drawable);
    					holder.thumbnail.setTag(null);
    				}
    			}
    		}
    	}

        return view;
    }
    
	private ImageFetcher imageLoader = null;
	Resources resources = null;
	String[] photoIndexFiles;
	int photoIndexResId = R.array.Gallery42182_photo_index_files;

    private final LayoutInflater inflater;
	final Gallery42182 gallery;
    private Context context;
}
