/*
 * Builds one PhotoViewerFragment per photo for a view pager, taking file name, title and caption
 * from three parallel string arrays of the content screen. FragmentStatePagerAdapter drives
 * getItem, instantiateItem and destroyItem. instantiateItem and destroyItem keep a position-keyed
 * map of weak references in step with those calls, so getCachedFragment can return a live page
 * without holding on to it.
 */
package com.mivorio.dev397326.app367698;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery42198ContentPagerAdapter extends FragmentStatePagerAdapter {
	public Gallery42198ContentPagerAdapter(final Gallery42198_Content content, FragmentManager fm) {
		super(fm);
		this.content = content;
	}

	public final Fragment getCachedFragment(int position) {
		// Yields null when the position was never instantiated or when its reference was cleared
		// or collected.
		final WeakReference<Fragment> ref = fragmentRefs.get(position);
		return (ref != null) ? ref.get() : null;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		final WeakReference<Fragment> ref = fragmentRefs.get(position);
		if (null != ref) {
			// Clearing after the superclass call makes getCachedFragment return null for this
			// position, though the map entry itself remains.
			ref.clear();
		}
	}

	@Override
	public final int getCount() {
		return content.getResources().getStringArray(R.array.Gallery42198_photo_files).length;
	}

	@Override
	public final Fragment getItem(int position) {
		PhotoViewerFragment fragment = null;

		final Resources r = content.getResources();
		if (null != r) {
			final String path = "Gallery42198/gallery_367698_397326_42198/";
			String[] photos = r.getStringArray(R.array.Gallery42198_photo_files);
			String[] titles = r.getStringArray(R.array.Gallery42198_photo_titles);
			String[] captions = r.getStringArray(R.array.Gallery42198_photo_captions);
			if ((null != photos) && (null != titles) && (null != captions)) {
				// The same position indexes all three arrays, so titles and captions must be at
				// least as long as the files array that sets getCount.
				fragment = PhotoViewerFragment.newInstance(path + photos[position], 
						titles[position], captions[position], content.visible, content.captionsVisible);
			}
		}

		return fragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// The superclass may return a restored fragment without calling getItem, so the map is
		// updated here rather than in getItem.
		Object o = super.instantiateItem(container, position); 
		if (null != o) {
			final PhotoViewerFragment fragment = (PhotoViewerFragment) o;
			final WeakReference<Fragment> ref = fragmentRefs.get(position);
			if (null != ref) {
				ref.clear();
			}
			fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
		}

		return o;
	}

	final Gallery42198_Content content;
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();
}
