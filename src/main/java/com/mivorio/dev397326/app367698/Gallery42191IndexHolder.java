package com.mivorio.dev397326.app367698;

import android.widget.ImageView;

/**
 * Per-cell holder, stored as the row's tag by the index adapter.
 */
final class Gallery42191IndexHolder {
    /**
     * The ImageView that holds a cell's view.
     */
    ImageView thumbnail = null;
}
