package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Class OnItemClickListener for the Photo Gallery grid. */
final class Gallery42182ItemClickListener implements
		AdapterView.OnItemClickListener {
	Gallery42182ItemClickListener(Gallery42182 gallery) {
		this.gallery = gallery;
	}

	/**
	 * The grid position is sent unchanged as "index_position", so it must stay a valid index for
	 * the viewer.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Show an image view from a position in the photo gallery
		try {
			// The class is looked up by name at run time; if it is absent the click quietly does
			// nothing.
			Class<?> photoContentClazz = Class.forName("com.mivorio.dev397326.app367698.Gallery42182_Content");
			Intent i = new Intent(gallery, photoContentClazz);
			// Reuse a running content activity, closing any activities
			// above it in the stack
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("index_position", position);
			gallery.startActivity(i);
		} catch (ClassNotFoundException t) {
			// don't start the content activity
		}
	}

	final Gallery42182 gallery;
}
