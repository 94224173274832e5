/*
 * Holds a grid cell's thumbnail ImageView, kept as the cell's tag for reuse.
 */
package com.mivorio.dev397326.app367698;

import android.widget.ImageView;

final class Gallery42183ViewHolder {
    ImageView thumbnail = null;
}
