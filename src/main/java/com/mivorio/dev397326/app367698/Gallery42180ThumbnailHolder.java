package com.mivorio.dev397326.app367698;

import android.widget.ImageView;

/**
 * View holder for the thumbnail image of a grid entry.
 */
final class Gallery42180ThumbnailHolder {
	/**
	 * Kept as the grid cell's tag so recycled cells skip findViewById; null until getView sets it.
	 */
	ImageView thumbnail = null;
}
