/*
 * getView inflates a new cell only when no convertView is given. It stores the cell's ImageView in
 * a holder tag and sizes it square from the gallery's thumbnailSize. It then asks the fetcher for
 * the image by its path under the gallery folder. A cached drawable is shown at once; otherwise
 * the ImageLoadTask callback is left to fill the view. The file list is read once in the
 * constructor, so the count and the cells reflect the array as it stood then.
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

/**
 * Grid adapter with one thumbnail per entry of the index files array, loaded through ImageFetcher.
 */
public final class Gallery42200IndexAdapter
extends BaseAdapter {
	public Gallery42200IndexAdapter(Gallery42200 gallery, Context context) {
		this.gallery = gallery;
		indexFilesRes = R.array.Gallery42200_photo_index_files;
		resources = gallery.getResources();
		photoIndexFiles = resources.getStringArray(indexFilesRes);
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageCache = ImageFetcher.create(context);
	}

	@Override
	public final int getCount() {
		return photoIndexFiles.length;
	}

	@Override
	public final Object getItem(int location) {
		return null;
	}

	@Override
	public final long getItemId(int location) {
		// Ids are simply the positions, since getItem exposes no item object.
		return location;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (position >= 0) {
			if (null == convertView) {
				if (null != inflater) {
					view = inflater.inflate(R.layout.index_grid_entry, parent, false);
					if (null != view) {
						Gallery42200ThumbnailHolder th = new Gallery42200ThumbnailHolder();
						th.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
						th.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(
								gallery.thumbnailSize, gallery.thumbnailSize));
						view.setTag(th);
					}
				}
			}
			else {
				view = convertView;
			}
			
			if (null != view) {
				Gallery42200ThumbnailHolder th = (Gallery42200ThumbnailHolder) view.getTag();
				if ((null != th) && (null != th.thumbnail)) {
					// For example, position 2 yields the gallery folder prefix followed by the
					// third index file name.
					String path = "Gallery42200/gallery_367698_397326_42200/" + photoIndexFiles[position];
					ImageLoadTask callback = new ImageLoadTask(th.thumbnail, path);
					// The view is tagged with its path before the fetch and untagged only on a
					// cache hit, so a path tag remains only while the image was not in the cache.
					th.thumbnail.setTag(path);
					BitmapDrawable thumb = imageCache.fetch(path, callback); // get image from cache
					if (null != thumb) {
						th.thumbnail.setImageDrawable(thumb);
						th.thumbnail.setTag(null);
					}
				}
			}
		}

		return view;
	}

	Resources resources;
	int indexFilesRes;
	String[] photoIndexFiles;
	private Context context;
	private final LayoutInflater inflater;
	private ImageFetcher imageCache = null;
	final Gallery42200 gallery;
}
