/*
 * Opens the Gallery42183_Content screen for a tapped grid item, passing the tapped position in the
 * "index_position" extra.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery42183ItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery42183 gallery;
	
	Gallery42183ItemClickListener(Gallery42183 gallery) {
		this.gallery = gallery;
	}
	
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The target is loaded by class name; if loading fails, ClassNotFoundException is
            // swallowed and the tap does nothing.
            Intent imageViewerIntent = new Intent(gallery, Class.forName("com.mivorio.dev397326.app367698.Gallery42183_Content"));
            // Closes any activities above an existing instance of the target in the task, instead
            // of stacking another copy.
            imageViewerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            imageViewerIntent.putExtra("index_position", position);
            gallery.startActivity(imageViewerIntent);
        } catch (ClassNotFoundException ex) {
        }
	}
}
