package com.mivorio.dev397326.app367698;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    static int maxTextureHeight;
    static int maxTextureWidth;

    /**
     * Returns a power-of-two sample size that makes the image fit both bounds. Texture limits of
     * zero or below fall back to 1024.
     */
    private static int calculateSampleSize(final BitmapFactory.Options options, final int n, int n2) {
        final int outHeight = options.outHeight;
        final int outWidth = options.outWidth;
        int n3;
        if (ImageUtils.maxTextureWidth > 0) {
            n3 = ImageUtils.maxTextureWidth;
        }
        else {
            n3 = 1024;
        }
        int maxTextureHeight;
        if (ImageUtils.maxTextureHeight > 0) {
            maxTextureHeight = ImageUtils.maxTextureHeight;
        }
        else {
            maxTextureHeight = 1024;
        }
        String aExceptionString = "requested max: 1024 x 1024\r\nmax texture size: " + n3 + " x " + maxTextureHeight;
        int n4 = n;
        // A texture limit below 1024 replaces the requested bound; for example, maxTextureWidth
        // 800 gives a width bound of 800.
        if (1024 > n3) {
            n4 = n3;
        }
        if (1024 > maxTextureHeight) {
            n2 = maxTextureHeight;
        }
        aExceptionString = "image is: " + outWidth + " x " + outHeight;
        // Doubles the sample size until the decoded image fits within the limits.
        int n5;
        // Example: a 3000 x 2000 image against 1024 x 1024 tries 1, then 2, then 4 (750 x 500),
        // and returns 4.
        for (n5 = 1; outHeight / n5 > n2 || outWidth / n5 > n4; n5 *= 2) {}
        return n5;
    }

    /**
     * Decodes in two passes, first bounds only and then pixels. The stream must support reset so
     * the second pass starts from the beginning.
     */
    public static Bitmap decodeSampled(final InputStream inputStream) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        options.inSampleSize = calculateSampleSize(options, 1024, 1024);
        final String sampleSizeMessage = "Using sample size: " + options.inSampleSize;
        options.inJustDecodeBounds = false;
        try {
            // A failed reset is logged and the second decode still runs.
            inputStream.reset();
        }
        catch (IOException ex) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + ex);
        }
        return BitmapFactory.decodeStream(inputStream, null, options);
    }
}
