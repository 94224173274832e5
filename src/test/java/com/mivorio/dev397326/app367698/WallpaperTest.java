/*
 * Checks the wallpaper flow of the gallery screens against Robolectric's WallpaperManager shadow.
 * A screen sets a photo from the viewer menu or a thumbnail's context menu, and the test compares
 * the wallpaper's top-left colour with the asset's. It then sends the system's wallpaper-changed
 * broadcast and counts toasts. Together the tests show that a toast appears only while a request
 * is pending, that the callback clears the request, and that a destroyed screen no longer receives
 * the broadcast.
 */
package com.mivorio.dev397326.app367698;

import static com.mivorio.dev397326.app367698.TestSupport.GALLERIES;
import static com.mivorio.dev397326.app367698.TestSupport.colourOf;
import static com.mivorio.dev397326.app367698.TestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    private static void systemChangesTheWallpaper() {
        // Broadcast delivery is queued, and the idle runs the registered receivers so their toasts
        // exist before the count is read.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int wallpaperColour(Activity screen) {
        // Compares only the top-left pixel of the bitmap stored for the system wallpaper, matching
        // what colourOf reads from an asset.
        return shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0);
    }

    @Test
    public void theViewerSetsTheCurrentPhotoAndTheSystemsChangeIsConfirmed() throws Exception {
        // index_position is zero-based while the file numbers start at 1, so index 2 is
        // photo_3.png.
        final Gallery42185_Content viewer = TestSupport.start(Gallery42185_Content.class,
                new Intent().putExtra("index_position", 2));
        // performIdentifierAction returns true only when the menu item was handled.
        assertTrue(TestSupport.actionBarMenu(viewer).performIdentifierAction(R.id.menu_set_wallpaper, 0));
        assertTrue(viewer.settingWallpaper);
        assertEquals(colourOf("Gallery42185/gallery_367698_397326_42185/photo_3.png"), wallpaperColour(viewer));

        systemChangesTheWallpaper();
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.settingWallpaper);
    }

    @Test
    public void aLongPressOnAThumbnailOffersToSetItsPhoto() throws Exception {
        final Gallery42200 grid = TestSupport.start(Gallery42200.class, new Intent());
        final GridView cells = (GridView) grid.findViewById(R.id.grid);
        // Child 1 is the second cell, so the expected photo is photo_2.png.
        assertTrue(cells.showContextMenuForChild(cells.getChildAt(1)));
        // The context menu is shown as an AlertDialog list, and it must hold exactly one entry.
        final ListView offered = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, offered.getAdapter().getCount());
        assertEquals("Set as wallpaper", offered.getAdapter().getItem(0).toString());
        offered.performItemClick(offered.getChildAt(0), 0, 0);
        assertTrue(grid.wallpaperPending);
        assertEquals(colourOf("Gallery42200/gallery_367698_397326_42200/photo_2.png"), wallpaperColour(grid));

        systemChangesTheWallpaper();
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(grid.wallpaperPending);
    }

    @Test
    public void aWallpaperChangeTheAppDidNotAskForShowsNoToast() throws Exception {
        TestSupport.start(Gallery42197.class, new Intent());
        TestSupport.start(Gallery42197_Content.class, new Intent());
        systemChangesTheWallpaper();
        // Both screens are alive but neither has asked for a change, so the broadcast must produce
        // no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void everyScreenListensWhileItLivesAndItsCallbackClearsItsRequest() throws Exception {
        // shownToastCount is cumulative within a test, so each screen must add exactly one toast;
        // 21 galleries with 2 screens each end at 42.
        int toasts = 0;
        for (int gallery : GALLERIES) {
            for (String name : new String[] {"Gallery" + gallery, "Gallery" + gallery + "_Content"}) {
                // Built without extras, and the cast requires every gallery and content screen to
                // implement WallpaperScreen.
                final ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen(name)).setup();
                final WallpaperScreen screen = (WallpaperScreen) controller.get();
                screen.setWallpaperPending(true);
                systemChangesTheWallpaper();
                assertEquals(name, ++toasts, ShadowToast.shownToastCount());
                // A second broadcast with no new request must leave the count unchanged, which
                // proves the first callback cleared the flag.
                systemChangesTheWallpaper();
                assertEquals(name + " cleared its request", toasts, ShadowToast.shownToastCount());

                // The request is set again before teardown, so a missing toast after destroy can
                // only mean the receiver is gone.
                screen.setWallpaperPending(true);
                controller.pause().stop().destroy();
                systemChangesTheWallpaper();
                assertEquals(name + " stopped listening", toasts, ShadowToast.shownToastCount());
            }
        }
    }
}
