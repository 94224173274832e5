/*
 * Tests zoom and pan on the photo view of page 1 in a gallery viewer, with touch events from
 * TestSupport. Each test starts the viewer fresh and waits until the page's drawable has loaded.
 * photoRect maps the bitmap's bounds through the current image matrix to find where the photo is
 * drawn. Some tests send events to the photo itself and others to the pager, to check whether a
 * gesture zooms, pans the photo or turns the page.
 */
package com.mivorio.dev397326.app367698;

import static com.mivorio.dev397326.app367698.TestSupport.doubleTap;
import static com.mivorio.dev397326.app367698.TestSupport.drag;
import static com.mivorio.dev397326.app367698.TestSupport.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomPanTest {

    private Gallery42194_Content viewer;
    private PhotoPagerImageView photo;

    @Before
    public void openViewerAtPhoto2() throws Exception {
        // index_position 1 opens the second photo, which is page 1; waitFor gives up after about 2
        // s, and then the assertions fail on a missing drawable.
        viewer = TestSupport.start(Gallery42194_Content.class, new Intent().putExtra("index_position", 1));
        photo = (PhotoPagerImageView) viewer.getLiveFragment(1).getView().findViewById(R.id.photo);
        TestSupport.waitFor(() -> photo.getDrawable() != null);
    }

    /** Where the photo's bitmap lies in the view. */
    private RectF photoRect() {
        // The fixed 320 × 240 has to match the bitmap's pixel size for the mapped rectangle to be
        // the drawn area.
        final RectF rect = new RectF(0, 0, 320, 240);
        photo.getImageMatrix().mapRect(rect);
        return rect;
    }

    /**
     * Half a pixel absorbs float rounding in the matrix mapping.
     */
    private static final float EPSILON = 0.5f;

    @Test
    public void aNewPhotoFitsTheViewCentredAtScale1() {
        assertEquals(1f, photo.getScale(), 0.001f);
        final RectF rect = photoRect();
        // Centred means equal margins: the left gap must equal the right gap, and the top gap the
        // bottom gap.
        assertEquals(photo.getWidth() - rect.right, rect.left, EPSILON);
        assertEquals(photo.getHeight() - rect.bottom, rect.top, EPSILON);
        // Fit means one side fills the view and neither side overflows; for example, a 480 × 480
        // view would show the bitmap at 480 × 360, with 60 px above and below.
        assertTrue(Math.abs(rect.width() - photo.getWidth()) < EPSILON || Math.abs(rect.height() - photo.getHeight()) < EPSILON);
        assertTrue(rect.width() <= photo.getWidth() + EPSILON && rect.height() <= photo.getHeight() + EPSILON);
    }

    @Test
    public void doubleTapZoomsInStepByStepAroundTheTapThenReturnsToFit() {
        final float x = photo.getWidth() / 3f;
        final float y = photo.getHeight() / 2f;
        // The inverse takes the tap point into bitmap coordinates before zooming; mapping that
        // point back after the zoom must land on the tap again, which proves the zoom is anchored
        // there.
        final Matrix inverse = new Matrix();
        photo.getImageMatrix().invert(inverse);
        final float[] point = {x, y};
        inverse.mapPoints(point);

        doubleTap(photo, x, y);
        assertEquals(2f, photo.getScale(), 0.001f);
        photo.getImageMatrix().mapPoints(point);
        assertEquals(x, point[0], EPSILON);
        assertEquals(y, point[1], EPSILON);

        // Moving the clock 400 ms puts each double tap well after the last one; the cycle runs 2,
        // 3, the maximum, then back to fit at 1.
        TestSupport.idleFor(400);
        doubleTap(photo, x, y);
        assertEquals(3f, photo.getScale(), 0.001f);
        TestSupport.idleFor(400);
        doubleTap(photo, x, y);
        assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
        TestSupport.idleFor(400);
        doubleTap(photo, x, y);
        assertEquals(1f, photo.getScale(), 0.001f);
        final RectF rect = photoRect();
        assertEquals(photo.getWidth() - rect.right, rect.left, EPSILON);
    }

    @Test
    public void aPinchScalesByTheSpanRatioClampedAndNoLongPressFires() {
        final boolean[] longPressed = {false};
        photo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longPressed[0] = true;
                return true;
            }
        });
        final long down = SystemClock.uptimeMillis();
        final float y = 150;
        // Pointer 0 goes down at x = 110, and pointer 1 joins at x = 210, so the starting span is
        // 100 px.
        photo.dispatchTouchEvent(event(down, 0, MotionEvent.ACTION_DOWN, 110, y));
        // The pointer index, 1, is shifted into the action, so it is pointer 1 that goes down.
        photo.dispatchTouchEvent(event(down, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, y, 210, y));
        assertTrue(photo.scaleDetector.isInProgress());
        // The span grows from 100 to 200, a ratio of 2, so the scale goes from 1 to 2.
        photo.dispatchTouchEvent(event(down, 20, MotionEvent.ACTION_MOVE, 60, y, 260, y));
        assertEquals(2f, photo.getScale(), 0.001f);
        // The fingers stay down for 1 s, longer than the usual long-press delay, so the listener
        // would fire if the pinch did not hold it off.
        TestSupport.idleFor(1000);
        // A span of 1000 px would mean scale 10, which is clamped to getMaxZoom.
        photo.dispatchTouchEvent(event(down, 1030, MotionEvent.ACTION_MOVE, 10, y, 1010, y));
        assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
        // A span of 10 px drives the scale far below fit, and the assertion shows it is held at
        // 0.9.
        photo.dispatchTouchEvent(event(down, 1040, MotionEvent.ACTION_MOVE, 155, y, 165, y));
        assertEquals(0.9f, photo.getScale(), 0.001f);
        // Lifting pointer 1 ends the scale gesture, which is checked before the last finger
        // leaves.
        photo.dispatchTouchEvent(event(down, 1050, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 155, y, 165, y));
        assertFalse(photo.scaleDetector.isInProgress());
        photo.dispatchTouchEvent(event(down, 1060, MotionEvent.ACTION_UP, 155, y));
        assertFalse(longPressed[0]);
    }

    @Test
    public void onAZoomedPhotoADragPansThePhotoAndThePageStays() {
        doubleTap(photo, photo.getWidth() / 2f, photo.getHeight() / 2f);
        TestSupport.idleFor(400);
        final float before = photoRect().left;
        final long down = SystemClock.uptimeMillis();
        // The touches go to the pager, not the photo: 5 moves of 10 px each, 100 ms apart, drag
        // slowly 50 px to the left.
        viewer.pager.dispatchTouchEvent(event(down, 0, MotionEvent.ACTION_DOWN, 200, 150));
        for (int step = 1; step <= 5; step++) {
            viewer.pager.dispatchTouchEvent(event(down, step * 100, MotionEvent.ACTION_MOVE, 200 - step * 10, 150));
        }
        viewer.pager.dispatchTouchEvent(event(down, 600, MotionEvent.ACTION_UP, 150, 150));
        // The photo's left edge must follow the finger by 50 px within 1 px, while the pager stays
        // on page 1.
        assertEquals(before - 50, photoRect().left, 1f);
        assertEquals(1, viewer.pager.getCurrentItem());
    }

    @Test
    public void aFlingGlidesTheZoomedPhotoAndItComesBackWithNoEmptyEdge() {
        doubleTap(photo, photo.getWidth() / 2f, photo.getHeight() / 2f);
        TestSupport.idleFor(400);
        final float before = photoRect().left;
        // A 100 px drag to the right in 100 ms is fast enough to glide; the idle runs the glide
        // and the return to the edge.
        drag(viewer.pager, 150, 150, 100, 0);
        shadowOf(Looper.getMainLooper()).idle();
        final RectF rect = photoRect();
        assertTrue("the photo moved right", rect.left > before);
        // The left edge ends at 0, so no empty strip is left between the view's edge and the
        // photo.
        assertEquals(0f, rect.left, EPSILON);
        assertEquals(0f, photo.getCenter().left, EPSILON);
        assertEquals(1, viewer.pager.getCurrentItem());
    }

    @Test
    public void atScale1ADragTurnsThePage() {
        // At scale 1 the same pager drag, 200 px to the left, moves to page 2 and leaves the
        // photo's scale at 1.
        drag(viewer.pager, 250, 150, -200, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, viewer.pager.getCurrentItem());
        assertEquals(1f, photo.getScale(), 0.001f);
    }
}
