/*
 * Tag object that lets a reused grid cell reach its thumbnail view.
 */
package com.mivorio.dev397326.app367698;

import android.widget.ImageView;

final class Gallery42198ThumbnailHolder {
	ImageView thumbnail = null;
}
