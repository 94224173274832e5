/*
 * Robolectric tests of the gallery screens, run with native graphics so decoded bitmaps carry real
 * pixels. Each grid shows its thumbnails and opens its viewer at the tapped photo, and the viewer
 * toggles title and caption across its live pages and honours the captions preference. Other tests
 * cover the pager dropping destroyed pages, ImageFetcher loading and then serving from cache,
 * recycled cells keeping the right thumbnail, and Up going from viewer to grid to dashboard.
 * Images are checked by comparing the top-left pixel shown with TestSupport.colourOf for the
 * asset.
 */
package com.mivorio.dev397326.app367698;

import static com.mivorio.dev397326.app367698.TestSupport.GALLERIES;
import static com.mivorio.dev397326.app367698.TestSupport.colourOf;
import static com.mivorio.dev397326.app367698.TestSupport.screen;
import static com.mivorio.dev397326.app367698.TestSupport.settle;
import static com.mivorio.dev397326.app367698.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * Resolves an array resource by built name: gallery 42198 and name photo_files give
     * Gallery42198_photo_files. getIdentifier returns 0 for a missing name, and getStringArray
     * then throws.
     */
    private static String[] array(int gallery, String name) {
        final Resources resources = RuntimeEnvironment.getApplication().getResources();
        return resources.getStringArray(resources.getIdentifier("Gallery" + gallery + "_" + name, "array",
                RuntimeEnvironment.getApplication().getPackageName()));
    }

    /**
     * The asset folder ends in a slash; for example, 42180 gives
     * Gallery42180/gallery_367698_397326_42180/.
     */
    private static String folder(int gallery) {
        return "Gallery" + gallery + "/gallery_367698_397326_" + gallery + "/";
    }

    /**
     * Only pixel (0, 0) is compared, so a shown image counts as right when its top-left colour
     * matches.
     */
    private static int colourShown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Throws a NullPointerException when the viewer holds no live fragment for the position.
     */
    private static View page(PhotoViewerScreen viewer, int position) {
        return viewer.getLiveFragment(position).getView();
    }

    @Test
    public void everyGalleryShowsItsGridAndOpensItsViewerAtTheTappedPhoto() throws Exception {
        final int size = RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
        for (int gallery : GALLERIES) {
            final String[] thumbnails = array(gallery, "photo_index_files");
            final GalleryGridScreen grid = (GalleryGridScreen) start(screen("Gallery" + gallery), new Intent());
            final GridView cells = (GridView) grid.findViewById(R.id.grid);
            // Every cell must be laid out at once, so the grid has to fit all its thumbnails on
            // the test screen.
            assertEquals(thumbnails.length, cells.getChildCount());
            for (int i = 0; i < thumbnails.length; i++) {
                final ImageView thumbnail = (ImageView) cells.getChildAt(i).findViewById(R.id.thumbnail);
                // Thumbnails arrive asynchronously; the assertion after the wait names the gallery
                // and cell that failed.
                TestSupport.waitFor(() -> thumbnail.getDrawable() != null);
                assertNotNull(gallery + " cell " + i, thumbnail.getDrawable());
                assertEquals(size, thumbnail.getLayoutParams().width);
                assertEquals(size, thumbnail.getLayoutParams().height);
                assertEquals(colourOf(folder(gallery) + thumbnails[i]), colourShown(thumbnail));
            }

            // Tapping cell 1 rather than 0 shows that the tapped position, not a default, reaches
            // the viewer.
            cells.performItemClick(cells.getChildAt(1), 1, 1);
            final Intent opened = shadowOf(grid).getNextStartedActivity();
            assertEquals(1, opened.getIntExtra("index_position", -1));
            // The viewer class is found from the component's short class name minus its leading
            // dot, so the grid must name a viewer in this package.
            final PhotoViewerScreen viewer = (PhotoViewerScreen) start(
                    screen(opened.getComponent().getShortClassName().substring(1)), opened);
            assertEquals("Gallery" + gallery + "_Content", viewer.getClass().getSimpleName());
            assertEquals(1, viewer.pager.getCurrentItem());
            final View page = page(viewer, 1);
            // Index 1 of the title and caption arrays must match position 1 of the pager.
            assertEquals(array(gallery, "photo_titles")[1], ((TextView) page.findViewById(R.id.photo_title)).getText().toString());
            assertEquals(array(gallery, "photo_captions")[1], ((TextView) page.findViewById(R.id.photo_caption)).getText().toString());
            assertEquals(View.VISIBLE, page.findViewById(R.id.photo_caption).getVisibility());
            final ImageView photo = (ImageView) page.findViewById(R.id.photo);
            TestSupport.waitFor(() -> photo.getDrawable() != null);
            assertEquals(colourOf(folder(gallery) + array(gallery, "photo_files")[1]), colourShown(photo));
        }
    }

    @Test
    public void aTapOnThePhotoTogglesTitleAndCaptionOnTheLivePages() throws Exception {
        final Gallery42192_Content viewer = start(Gallery42192_Content.class, new Intent().putExtra("index_position", 1));
        // Starting at index 1 keeps pages 0, 1 and 2 live; the tap lands inside the photo, and
        // idling 400 ms lets any delayed handling of it run before the checks.
        TestSupport.tap(page(viewer, 1).findViewById(R.id.photo), 50, 50);
        TestSupport.idleFor(400);
        assertFalse(viewer.mInfoVisible);
        // Every live page must follow the flag, not just the tapped one.
        for (int position = 0; position <= 2; position++) {
            assertEquals(View.GONE, page(viewer, position).findViewById(R.id.photo_info).getVisibility());
        }
        TestSupport.tap(page(viewer, 1).findViewById(R.id.photo), 50, 50);
        TestSupport.idleFor(400);
        assertTrue(viewer.mInfoVisible);
        for (int position = 0; position <= 2; position++) {
            assertEquals(View.VISIBLE, page(viewer, position).findViewById(R.id.photo_info).getVisibility());
        }
    }

    @Test
    public void withTheCaptionsOptionOffNoCaptionShows() throws Exception {
        // Written before the viewer starts, since showCaptions is expected to reflect it from
        // creation; the title stays visible either way.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(PhotoViewerScreen.PREF_SHOW_CAPTIONS, false).commit();
        final Gallery42201_Content viewer = start(Gallery42201_Content.class, new Intent());
        assertFalse(viewer.showCaptions);
        assertEquals(View.GONE, page(viewer, 0).findViewById(R.id.photo_caption).getVisibility());
        assertEquals(View.VISIBLE, page(viewer, 0).findViewById(R.id.photo_title).getVisibility());
    }

    @Test
    public void aDestroyedPageLeavesTheAdaptersCache() throws Exception {
        final Gallery42182_Content viewer = start(Gallery42182_Content.class, new Intent());
        assertNotNull(viewer.getLiveFragment(0));
        // Jumping to page 2 without animation lets the pager destroy page 0, whose fragment must
        // then drop out of getLiveFragment.
        viewer.pager.setCurrentItem(2, false);
        settle();
        assertNull(viewer.getLiveFragment(0));
        assertNotNull(viewer.getLiveFragment(2));
    }

    @Test
    public void imageFetcherDeliversALoadThenServesItsCache() throws Exception {
        final String path = folder(42180) + "photo_1.png";
        final ImageFetcher fetcher = ImageFetcher.create(RuntimeEnvironment.getApplication());
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The tag marks the path the view is waiting for; a delivered load clears it.
        view.setTag(path);
        // A first fetch of an uncached path returns null and leaves the load to the task.
        assertNull(fetcher.fetch(path, new ImageLoadTask(view, path)));
        TestSupport.waitFor(() -> view.getDrawable() != null);
        assertEquals(colourOf(path), colourShown(view));
        assertNull(view.getTag());
        // With the image now cached, a fetch with no task returns the cached drawable, which
        // shares the bitmap the view shows.
        final BitmapDrawable cached = fetcher.fetch(path, null);
        assertSame(((BitmapDrawable) view.getDrawable()).getBitmap(), cached.getBitmap());
    }

    @Test
    public void aRecycledCellNeverShowsAnotherPhotosThumbnail() throws Exception {
        final Gallery42198 grid = start(Gallery42198.class, new Intent());
        final GridView cells = (GridView) grid.findViewById(R.id.grid);
        // A fresh adapter over the same grid lets the test call getView directly, outside the
        // grid's own layout.
        final ListAdapter adapter = new Gallery42198IndexAdapter(grid, grid);
        // Cell asked for photo 0, then reused for photo 2 before photo 0 arrived.
        final View cell = adapter.getView(0, null, cells);
        adapter.getView(2, cell, cells);
        final ImageView thumbnail = (ImageView) cell.findViewById(R.id.thumbnail);
        TestSupport.waitFor(() -> thumbnail.getDrawable() != null);
        // Position 2's thumbnail is thumb_3.png, and the late result for position 0 must not
        // overwrite it.
        assertEquals(colourOf(folder(42198) + "thumb_3.png"), colourShown(thumbnail));
    }

    @Test
    public void upGoesFromViewerToItsGridAndFromGridToTheDashboard() throws Exception {
        final Activity viewer = start(Gallery42190_Content.class, new Intent());
        final Activity grid = start(Gallery42190.class, new Intent());
        final GalleryDashboard dashboard = start(GalleryDashboard.class, new Intent());
        // The dashboard is the top screen and shows no Up arrow; the grid shows one.
        assertEquals(0, dashboard.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP,
                ((GalleryGridScreen) grid).getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        shadowOf(viewer).clickMenuItem(android.R.id.home);
        final Intent up = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Gallery42190.class.getName(), up.getComponent().getClassName());
        // CLEAR_TOP returns to an existing grid rather than stacking a new one, and the viewer
        // finishes.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(viewer.isFinishing());

        shadowOf(grid).clickMenuItem(android.R.id.home);
        assertEquals(GalleryDashboard.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        // Drains the main looper so work queued by these navigations runs before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
