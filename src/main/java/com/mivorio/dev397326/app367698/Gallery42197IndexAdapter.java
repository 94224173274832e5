/*
 * Feeds a grid of photo thumbnails, reading the index file names from a string array once in the
 * constructor. Each cell shows the image found under a fixed folder prefix joined with its file
 * name. getView inflates a cell only when no recycled view is offered, and keeps a holder with the
 * sized thumbnail in the view's tag. It then asks the ImageFetcher cache for the image, handing it
 * a load task bound to that ImageView and file name.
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
 * Index grid adapter
 * 
 */
public final class Gallery42197IndexAdapter extends BaseAdapter {

    /**
     * Gallery
     */
    final Gallery42197 mGallery;

    /**
     * Layout inflator
     */
    private final LayoutInflater mInflater;

    /**
     * Thumbnail cache
     */
    private ImageFetcher mThumbnailCache = null;

    /**
     * Image index resource id
     */
    int mIndexResId = R.array.Gallery42197_photo_index_files;

    /**
     * Resources
     */
    Resources mResources;

    /**
     * Photo index file names
     */
    String[] mIndexFiles;

    private Context mContext;

    /**
     * Constructor.
     * 
     * @param gallery Gallery
     * @param context Context
     */
    public Gallery42197IndexAdapter(Gallery42197 gallery, Context context) {
          super();
          mGallery = gallery;
          mResources = mGallery.getResources();
          // Read once here, so getCount and getView keep using this snapshot for the adapter's
          // whole lifetime.
          mIndexFiles = mResources.getStringArray(mIndexResId);
          mContext = context;
          mInflater = LayoutInflater.from(context);
          mThumbnailCache = ImageFetcher.create(context);
    }

    /**
     * @see android.widget.Adapter#getCount()
     */
    public int getCount() {
          return mIndexFiles.length;
    }

    /**
     * @see android.widget.Adapter#getItem(int)
     */
    public Object getItem(int position) {
          // Cells carry no data object. Callers identify a cell by its position, which getItemId
          // returns unchanged.
          return null;
    }

    /**
     * @see android.widget.Adapter#getItemId(int)
     */
    public long getItemId(int position) {
          return position;
    }

    /**
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    public View getView(int position, View convertView, ViewGroup parent) {

          //Make sure there's a valid position
          if (position < 0) {
                return null;
          }

          //Get view.
          View view = null;
          if (convertView == null) {
                if (mInflater != null) {
                      view = mInflater.inflate(R.layout.index_grid_entry, parent, false);
                      if (view != null) {
                            //Build holder
                            Gallery42197IndexHolder holder = new Gallery42197IndexHolder();
                            holder.mThumbnail = (ImageView)view.findViewById(R.id.thumbnail);
                            // Width and height both come from mThumbnailSize, which gives a square
                            // cell. A recycled view keeps the size that was set when it was first
                            // inflated.
                            holder.mThumbnail.setLayoutParams(new LinearLayout.LayoutParams(mGallery.mThumbnailSize, mGallery.mThumbnailSize));

                            //Save
                            view.setTag(holder);
                      }
                }
          } else {
                view = convertView;
          }

          if (view == null) {
                return null;
          }

          //Get holder and populate
          final Gallery42197IndexHolder holder = (Gallery42197IndexHolder)view.getTag();
          if (holder != null && holder.mThumbnail != null) {
                //Set image
                String imageFileName = "Gallery42197/gallery_367698_397326_42197/" + mIndexFiles[position];
                ImageLoadTask task = new ImageLoadTask(holder.mThumbnail, imageFileName);
                // The file name is tagged on the ImageView before the fetch, and the tag is
                // cleared only when a drawable comes back at once. A non-null tag therefore marks
                // a cell still waiting on its load task. A recycled cell gets the new file name in
                // place of the old one.
                holder.mThumbnail.setTag(imageFileName);
                BitmapDrawable d = mThumbnailCache.fetch(imageFileName, task);
                if (d != null) {
                      holder.mThumbnail.setImageDrawable(d);
                      holder.mThumbnail.setTag(null);
                }
          }

          return view;
    }


}
