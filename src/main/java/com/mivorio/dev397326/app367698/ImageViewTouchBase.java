/*
 * Shows the bitmap through three matrices. baseMatrix fits the rotated bitmap into the view and
 * centres it, and suppMatrix holds the user's zoom and pan. displayMatrix is rebuilt as base
 * followed by supp and applied after every change. Because supp comes after base, a supp scale of
 * 1 means just fitted, which is the value getScale reports. A bitmap set before the view has a
 * size waits in onLayoutRunnable for the first layout. Every move goes through translateBy, and
 * scrollBy and zoomTo then pull the photo back so that no empty edge shows.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its bitmap through a matrix: a base matrix that fits the rotated bitmap
 * into the view, centred, and on top of it the user's zoom and pan.
 */
public class ImageViewTouchBase extends ImageView {

    private static final float MAX_ZOOM = 4f;

    /**
     * Built with the view, so posted animation steps run on the thread that created it.
     */
    final Handler handler = new Handler();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    /**
     * Scratch array shared by getScale and zoomTo for reading and writing matrix entries without
     * allocating.
     */
    private final float[] matrixValues = new float[9];
    private RotatedBitmap rotatedBitmap;
    /** A bitmap set before the view had its size, applied at the first layout. */
    private Runnable onLayoutRunnable;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The field is cleared before the runnable runs, so anything the runnable defers again is
        // kept rather than wiped.
        final Runnable pending = onLayoutRunnable;
        if (pending != null) {
            onLayoutRunnable = null;
            pending.run();
        } else if (changed && rotatedBitmap != null) {
            computeBaseMatrix();
            setImageMatrix(getImageViewMatrix());
        }
    }

    /**
     * Shows the bitmap turned by rotation degrees; reset drops the user's zoom and pan.
     */
    public void setImageBitmap(Bitmap bitmap, int rotation, boolean reset) {
        // Before the first layout the width is 0, and the fit scale would come out as 0; the
        // bitmap and reset flag wait for onLayout instead.
        if (getWidth() <= 0) {
            onLayoutRunnable = new ImageViewTouchBaseRunnable(this, new RotatedBitmap(bitmap, rotation), reset);
            return;
        }
        super.setImageBitmap(bitmap);
        rotatedBitmap = new RotatedBitmap(bitmap, rotation);
        computeBaseMatrix();
        if (reset) {
            // Without reset, the previous photo's zoom and pan apply to the new one.
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
    }

    private void computeBaseMatrix() {
        baseMatrix.reset();
        // The rotated sizes decide the fit, because a 90-degree turn swaps the sides. Example: a
        // 1080x1920 view and a rotated size of 2000x1000 give min(0.54, 1.92) = 0.54, so the photo
        // shows at 1080x540.
        final float scale = Math.min(getWidth() / (float) rotatedBitmap.rotatedWidth,
                getHeight() / (float) rotatedBitmap.rotatedHeight);
        // The steps run in order: move the unrotated bitmap's centre to the origin, rotate about
        // it, scale, then move the centre to the view's centre.
        baseMatrix.postTranslate(-rotatedBitmap.width / 2f, -rotatedBitmap.height / 2f);
        baseMatrix.postRotate(rotatedBitmap.getRotation());
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
    }

    private Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        // postConcat applies supp after base, so zoom and pan work in view pixels.
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    /** The user's zoom: 1 when the photo just fits the view. */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        // Only the X scale is read; every postScale in this class uses the same factor for X and
        // Y, and zoomTo writes both.
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    /**
     * The move (left, top) that brings the photo back into place: centred along a side where it is
     * smaller than the view, else with no empty edge showing.
     */
    public RectF getCenter() {
        if (rotatedBitmap == null) {
            return new RectF();
        }
        // The unrotated bounds, mapped through the full matrix, give the photo's rectangle on
        // screen.
        final RectF rect = new RectF(0, 0, rotatedBitmap.width, rotatedBitmap.height);
        getImageViewMatrix().mapRect(rect);
        return new RectF(centerDelta(rect.left, rect.right, getWidth()),
                centerDelta(rect.top, rect.bottom, getHeight()), 0, 0);
    }

    /**
     * The result is the offset along one side. For size 1080: a span of 100..900 (800 wide) gives
     * 140 - 100 = 40 to centre it. A span of 50..2210 gives -50 to close the gap at the start, and
     * a span of -500..900 gives 180 to close the gap at the end.
     */
    private static float centerDelta(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    private void center() {
        final RectF center = getCenter();
        // Nothing is applied when the photo is already in place.
        if (center.left != 0 || center.top != 0) {
            translateBy(center.left, center.top);
        }
    }

    /** Moves the photo, which stays in place: no empty edge shows. */
    public void scrollBy(float dx, float dy) {
        translateBy(dx, dy);
        // A drag that would reveal an empty edge is pulled back at once.
        center();
    }

    /** Moves the photo as it is told. */
    public void translateBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /** Zooms to this scale, at most the maximum zoom, keeping the point (centerX, centerY) still. */
    public void zoomTo(float scale, float centerX, float centerY) {
        final float target = Math.min(scale, getMaxZoom());
        // The factor multiplies the current supp scale: from 2 to a target of 3 gives 1.5. A
        // requested 6 is capped at 4.
        final float delta = target / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        // The float product lands a hair off the target: set the scale to the target itself.
        suppMatrix.getValues(matrixValues);
        matrixValues[Matrix.MSCALE_X] = target;
        matrixValues[Matrix.MSCALE_Y] = target;
        suppMatrix.setValues(matrixValues);
        setImageMatrix(getImageViewMatrix());
        // Zooming about a point near an edge can expose empty space, so the photo is re-placed
        // afterwards.
        center();
    }
}
