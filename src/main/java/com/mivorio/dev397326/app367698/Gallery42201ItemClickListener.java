/*
 * Opens the Gallery42201_Content screen from the grid and passes the tapped position as the extra
 * "index_position". The target class is looked up by name on each click, and if that lookup throws
 * ClassNotFoundException the click does nothing.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery42201ItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery42201 gallery;

    Gallery42201ItemClickListener(final Gallery42201 gallery42201) {
        super();
        gallery = gallery42201;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        try {
            final Class forName = Class.forName("com.mivorio.dev397326.app367698.Gallery42201_Content");
            final Intent intent = new Intent(gallery, forName);
            intent.addFlags(67108864);
            intent.putExtra("index_position", position);
            gallery.startActivity(intent);
        }
        catch (ClassNotFoundException ex) {}
    }
}
