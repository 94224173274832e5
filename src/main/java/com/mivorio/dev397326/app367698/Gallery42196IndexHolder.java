package com.mivorio.dev397326.app367698;

import android.widget.ImageView;

/**
 * Index grid holder
 * 
 */
final class Gallery42196IndexHolder {

    /**
     * Thumbnail
     */
    ImageView mThumbnail = null;
    
}
