/*
 * Holds the thumbnail ImageView of one grid cell and is stored as that cell's view tag.
 */
package com.mivorio.dev397326.app367698;

import android.widget.ImageView;

final class Gallery42201ViewHolder {
    ImageView thumbnail;

    Gallery42201ViewHolder() {
        super();
        thumbnail = null;
    }
}
