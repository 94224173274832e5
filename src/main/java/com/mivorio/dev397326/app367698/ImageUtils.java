/*
 * Decodes a bitmap from a stream in two passes. The first pass reads only the bounds; the second
 * decodes with a power-of-two sample size, so that each side fits within 1024 pixels or within the
 * smaller texture limit held in the static fields.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    /**
     * A value of zero or less counts as unset, and the 1024 default applies.
     */
    static int maxTextureHeight;
    static int maxTextureWidth;

    private static int calculateSampleSize(final BitmapFactory.Options options, final int reqWidth, int reqHeight) {
        final int outHeight = options.outHeight;
        final int outWidth = options.outWidth;
        int maxWidth;
        if (ImageUtils.maxTextureWidth > 0) {
            maxWidth = ImageUtils.maxTextureWidth;
        }
        else {
            maxWidth = 1024;
        }
        int maxHeight;
        if (ImageUtils.maxTextureHeight > 0) {
            maxHeight = ImageUtils.maxTextureHeight;
        }
        else {
            maxHeight = 1024;
        }
        int widthBound = reqWidth;
        // The texture limits can only lower a bound below 1024; a larger limit leaves the
        // requested 1024 in force.
        if (1024 > maxWidth) {
            widthBound = maxWidth;
        }
        if (1024 > maxHeight) {
            reqHeight = maxHeight;
        }
        // Doubles the sample size until the decoded image fits within the limits.
        int sampleSize;
        // Example: a 3000 by 2000 image against 1024 bounds is still too wide at sizes 1 and 2
        // (3000, 1500), and at 4 it is 750 by 500, so the result is 4.
        for (sampleSize = 1; outHeight / sampleSize > reqHeight || outWidth / sampleSize > widthBound; sampleSize *= 2) {}
        return sampleSize;
    }

    public static Bitmap decodeSampled(final InputStream inputStream) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        options.inSampleSize = calculateSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;
        try {
            // The stream must support reset, because the same stream is decoded twice. If reset
            // fails, the warning is logged and the second decode reads from wherever the stream
            // was left.
            inputStream.reset();
        }
        catch (IOException ex) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + ex);
        }
        return BitmapFactory.decodeStream(inputStream, null, options);
    }
}
