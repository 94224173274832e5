/*
 * Keeps a row's title, subtitle and thumbnail views on the row's tag, so getView avoids repeating
 * findViewById lookups.
 */
package com.mivorio.dev397326.app367698;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbnailView = null;
    int position = 0;
}
