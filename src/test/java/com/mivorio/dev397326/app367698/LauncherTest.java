/*
 * Robolectric tests of the dashboard launcher. A start from the home launcher shows a licence
 * agreement that cannot be cancelled; accepting stores accepted_eula, declining finishes the
 * screen, and other starts show no agreement. Each row opens its gallery and shows a title, a
 * subtitle and an icon loaded by IconLoader on its own thread. The IconLoader tests queue
 * IconRequests by hand and run its thread to the end, and ImageViewTarget is checked to drop icons
 * meant for a row its view no longer shows.
 */
package com.mivorio.dev397326.app367698;

import static com.mivorio.dev397326.app367698.TestSupport.GALLERIES;
import static com.mivorio.dev397326.app367698.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * MAIN with CATEGORY_LAUNCHER marks a start from the home launcher, the only start that shows
     * the agreement.
     */
    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * Null when no dialog was shown or the latest one was dismissed, so tests can check both
     * absence and dismissal.
     */
    private static AlertDialog shownAgreement() {
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Starts the launcher from the launcher and accepts the agreement. */
    static GalleryDashboard startAccepted() throws InterruptedException {
        final GalleryDashboard dashboard = TestSupport.start(GalleryDashboard.class, launcherIntent());
        shownAgreement().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settles up to 100 times until the stored accept is visible, so an accept saved after the
        // click is still waited for; after 100 rounds the loop gives up and the callers' checks
        // decide.
        for (int i = 0; i < 100 && !accepted(); i++) {
            settle();
        }
        return dashboard;
    }

    /**
     * Defaults to false, so a missing preference reads as not yet accepted.
     */
    private static boolean accepted() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("accepted_eula", false);
    }

    @Test
    public void firstStartShowsTheAgreementAndAcceptIsRemembered() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GalleryApplication);
        final GalleryDashboard dashboard = TestSupport.start(GalleryDashboard.class, launcherIntent());
        final AlertDialog agreement = shownAgreement();
        assertNotNull(agreement);
        assertEquals("Licence agreement", shadowOf(agreement).getTitle());
        assertTrue(shadowOf(agreement).getMessage().toString().startsWith("This app and its photos are licensed"));
        assertEquals("Accept", agreement.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("Decline", agreement.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // Not cancelable, so Back cannot dismiss the agreement without a choice.
        assertFalse(shadowOf(agreement).isCancelable());

        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !accepted(); i++) {
            settle();
        }
        assertTrue(accepted());
        assertFalse(agreement.isShowing());
        assertFalse(dashboard.isFinishing());

        // Clears the recorded dialogs so shownAgreement sees only what the second start shows.
        ShadowDialog.reset();
        // With accepted_eula now true, a second launcher start must skip the agreement.
        TestSupport.start(GalleryDashboard.class, launcherIntent());
        assertNull(shownAgreement());
    }

    @Test
    public void declineEndsTheLauncher() throws Exception {
        final GalleryDashboard dashboard = TestSupport.start(GalleryDashboard.class, launcherIntent());
        shownAgreement().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(dashboard.isFinishing());
        assertFalse(accepted());
    }

    @Test
    public void aStartThatIsNotTheLaunchersShowsNoAgreement() throws Exception {
        // An intent without the launcher action and category, as from inside the app, skips the
        // agreement.
        TestSupport.start(GalleryDashboard.class, new Intent());
        assertNull(shownAgreement());
    }

    @Test
    public void tappingARowOpensThatRowsGallery() throws Exception {
        final GalleryDashboard dashboard = startAccepted();
        final ListView list = (ListView) dashboard.findViewById(R.id.dashboard_list);
        assertEquals(GALLERIES.length, list.getAdapter().getCount());
        for (int row = 0; row < GALLERIES.length; row++) {
            // A null view is enough, since the click is handled from its position; row i must open
            // Gallery followed by GALLERIES[i].
            list.performItemClick(null, row, row);
            final Intent opened = shadowOf(dashboard).getNextStartedActivity();
            assertEquals("Gallery" + GALLERIES[row], opened.getComponent().getShortClassName().substring(1));
        }
    }

    @Test
    public void rowsShowTitleSubtitleAndIconLoadedOffTheMainThread() throws Exception {
        final GalleryDashboard dashboard = startAccepted();
        final ListView list = (ListView) dashboard.findViewById(R.id.dashboard_list);
        // Settling lets the list lay out its rows before child 0 is read.
        settle();
        final View first = list.getChildAt(0);
        assertEquals("Gallery 1", ((TextView) first.findViewById(R.id.dashboard_title)).getText().toString());
        final TextView subtitle = (TextView) first.findViewById(R.id.dashboard_subtitle);
        assertEquals("3 photos", subtitle.getText().toString());
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        final ImageView icon = (ImageView) first.findViewById(R.id.dashboard_thumbnail);
        TestSupport.waitFor(() -> icon.getDrawable() != null);
        assertNotNull(icon.getDrawable());
        assertNull("a delivered icon clears the row's pending tag", icon.getTag());
    }

    @Test
    public void anEmptySubtitleIsHidden() throws Exception {
        final GalleryDashboard dashboard = startAccepted();
        final ListView list = (ListView) dashboard.findViewById(R.id.dashboard_list);
        // The last row has an empty subtitle; it is asked for straight from the adapter, whether
        // or not it is on screen.
        final View last = list.getAdapter().getView(GALLERIES.length - 1, null, list);
        assertEquals(View.GONE, last.findViewById(R.id.dashboard_subtitle).getVisibility());
        // The same row view, recycled for a row with a subtitle, shows it again.
        final View recycled = list.getAdapter().getView(0, last, list);
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.dashboard_subtitle).getVisibility());
    }

    @Test
    public void iconLoaderSkipsPositionsOutsideItsIconArrayAndGoesOn() throws Exception {
        // Built by hand so its queue and thread can be driven directly instead of through the
        // dashboard.
        final IconLoader loader = new IconLoader(new LruDrawableCache(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication());
        // -1 and GALLERIES.length fall just outside the icon array on either side; 0 is the first
        // valid position and must still load after both are skipped.
        final int[] positions = {-1, GALLERIES.length, 0};
        final ImageView[] views = new ImageView[positions.length];
        for (int i = 0; i < positions.length; i++) {
            views[i] = new ImageView(RuntimeEnvironment.getApplication());
            // Each view is tagged with its own position so its ImageViewTarget accepts the
            // delivery.
            views[i].setTag(positions[i]);
            final IconRequest request = new IconRequest(loader);
            request.position = positions[i];
            request.callback = new ImageViewTarget(views[i], positions[i]);
            loader.requests.add(request);
        }
        // join returns only once the thread stops, so the thread must end after draining the three
        // queued requests; settle then runs whatever the deliveries left on the main looper.
        loader.loaderThread.start();
        loader.loaderThread.join();
        settle();
        assertNull(views[0].getDrawable());
        assertNull(views[1].getDrawable());
        assertFalse(loader.cache.containsDrawable(GALLERIES.length));
        assertNotNull(views[2].getDrawable());
        assertTrue(loader.cache.containsDrawable(0));
    }

    @Test
    public void recycledIconsAreObtainedAgainOnReloadAndOnTheNextLoad() throws Exception {
        final IconLoader loader = new IconLoader(new LruDrawableCache(RuntimeEnvironment.getApplication()),
                RuntimeEnvironment.getApplication());
        // Recycling before any load, reloading, then recycling again must still leave the loader
        // able to fetch icon 0 afresh.
        loader.recycleIcons();
        loader.reloadIcons(RuntimeEnvironment.getApplication().getResources());
        loader.recycleIcons();
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setTag(0);
        final IconRequest request = new IconRequest(loader);
        request.callback = new ImageViewTarget(view, 0);
        loader.requests.add(request);
        loader.loaderThread.start();
        loader.loaderThread.join();
        settle();
        assertNotNull(view.getDrawable());
    }

    @Test
    public void aLateIconForARecycledRowIsDropped() {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setTag(Integer.valueOf(5));
        // The view now shows row 5, so an icon meant for row 2 is dropped and the view stays
        // empty.
        new ImageViewTarget(view, 2).onDrawableLoaded(new ColorDrawable(0xFF00FF00));
        assertNull(view.getDrawable());
        final ColorDrawable icon = new ColorDrawable(0xFFFF0000);
        // A matching position sets the icon and clears the tag, marking the row as no longer
        // waiting.
        new ImageViewTarget(view, 5).onDrawableLoaded(icon);
        assertSame(icon, view.getDrawable());
        assertNull(view.getTag());
    }
}
