/*
 * Holds a grid cell's thumbnail ImageView so reused cells skip the lookup.
 */
package com.mivorio.dev397326.app367698;

import android.widget.ImageView;

final class Gallery42187ViewHolder
{

    ImageView thumbnail;

    Gallery42187ViewHolder()
    {
        thumbnail = null;
    }
}
