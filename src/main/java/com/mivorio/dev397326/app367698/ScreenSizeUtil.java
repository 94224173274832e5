/*
 * Classifies a screen as small when its height is at most 500 pixels.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenSizeUtil {

    public static boolean isSmallScreen( Context context ) {
        DisplayMetrics metrics = new DisplayMetrics();
        if ( null != context ) {
            // An activity reports its window's default display; other contexts use resource
            // display metrics.
            if ( context instanceof Activity ) {
                ((Activity) context).getWindowManager().getDefaultDisplay()
                    .getMetrics( metrics );
            } else {
                final Resources res = context.getResources();
                metrics = new DisplayMetrics();
                if ( null != res ) {
                    metrics = res.getDisplayMetrics();
                }
            }
        }
        // A null context counts as large, so the result is false; a height of 480 gives small, and
        // 800 does not.
        final boolean isLargeScreen =
            ( ( null == context ) || ( null == metrics ) ) || ( metrics.heightPixels > 500 );
        return !isLargeScreen;
    }
}
