/*
 * Starts the content activity when a grid cell is tapped, passing the tapped position in the
 * "index_position" extra.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery42191ItemClickListener implements AdapterView.OnItemClickListener {

    final Gallery42191 gallery;

    Gallery42191ItemClickListener(Gallery42191 gallery) {
        this.gallery = gallery;
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The class is resolved by name at run time, and a ClassNotFoundException is
            // swallowed, so the tap then does nothing.
            Class<?> cls = Class.forName("com.mivorio.dev397326.app367698.Gallery42191_Content");
            Intent i = new Intent(gallery, cls);
            // CLEAR_TOP reuses an existing instance of the activity instead of stacking another
            // copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("index_position", position);
            gallery.startActivity(i);
        } catch (ClassNotFoundException e) {
        }
    }
}
