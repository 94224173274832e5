/*
 * Robolectric tests of the ad banner that each screen places in its ad space. The banner shows
 * with its close button on grid and viewer screens, slides away after 20 seconds only on a small
 * screen, and on clicks walks through fallback slots. Close restarts that walk.
 */
package com.mivorio.dev397326.app367698;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * Asserts the ad space holds exactly one child, so a swapped banner must replace the old one
     * rather than sit beside it.
     */
    private static View banner(Activity screen) {
        final ViewGroup adSpace = (ViewGroup) screen.findViewById(R.id.ad_space);
        assertEquals(1, adSpace.getChildCount());
        return adSpace.getChildAt(0);
    }

    @Test
    public void gridsAndViewersShowTheBannerInTheirAdSpaceAndBackClosesThem() throws Exception {
        for (Activity screen : new Activity[] {
                TestSupport.start(Gallery42183.class, new Intent()),
                TestSupport.start(Gallery42183_Content.class, new Intent())}) {
            final View banner = banner(screen);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue(banner.findViewById(R.id.ad_close).isShown());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void onASmallScreenTheBannerSlidesOutAfter20Seconds() throws Exception {
        final View banner = banner(TestSupport.start(Gallery42191.class, new Intent()));
        // At 19 s the banner is still shown; 2 s more brings the clock to 21 s, past the 20 s
        // point.
        TestSupport.idleFor(19000);
        assertEquals(View.VISIBLE, banner.getVisibility());
        TestSupport.idleFor(2000);
        assertEquals(View.GONE, banner.getVisibility());
    }

    /**
     * The w480dp-h800dp qualifier gives a larger screen than the default, where the same 21 s
     * leaves the banner in place.
     */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void onALargerScreenTheBannerStays() throws Exception {
        final View banner = banner(TestSupport.start(Gallery42191.class, new Intent()));
        TestSupport.idleFor(21000);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void aClickOnTheBannerWalksTheFallbackSlotsAndCloseRestartsTheWalk() throws Exception {
        final Activity screen = TestSupport.start(Gallery42187_Content.class, new Intent());
        final View first = banner(screen);
        first.performClick();
        final View second = banner(screen);
        assertNotSame("slot 1 swaps in a new banner", first, second);

        second.performClick();
        assertSame("no network past slot 1", second, banner(screen));

        second.findViewById(R.id.ad_close).performClick();
        assertEquals(View.GONE, second.getVisibility());
        // After close, a click swaps in a fresh banner again, just as the first click did.
        second.performClick();
        assertNotSame("after close the walk starts at slot 1 again", second, banner(screen));
    }
}
