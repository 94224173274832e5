/*
 * Robolectric tests of sharing from a viewer through ShareActionProvider and its
 * ActivityChooserView. Each test starts from fresh share models with six installed targets and a
 * viewer opened at position 1. The tests cover the default button, the expand popup, picking a
 * default by long press, the overflow sub-menu, ranking by choice history and its survival across
 * a restart, the 50-record cap and the availability gate. History reads and writes run on a serial
 * executor, which waitForHistoryTasks waits on before the file or a restarted model is checked.
 */
package com.mivorio.dev397326.app367698;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static final String FOLDER = "Gallery42186/gallery_367698_397326_42186/";
    private Gallery42186_Content viewer;
    private ActivityChooserView chooser;

    @Before
    public void openViewerAtPhoto2WithSixTargets() throws Exception {
        // Forgetting the cached models keeps any model from carrying another test's state.
        TestSupport.forgetShareModels();
        TestSupport.addShareTargets(6);
        // index_position 1 opens the second photo, photo_2.png, which the first share must carry.
        viewer = TestSupport.start(Gallery42186_Content.class, new Intent().putExtra("index_position", 1));
        chooser = (ActivityChooserView) TestSupport.actionBarMenu(viewer).findItem(R.id.menu_share).getActionView();
    }

    private static byte[] read(InputStream in) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        // Copies until read reports end of stream, then closes the stream, so callers must pass a
        // fresh one.
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }

    /** The target package of the activity that was started last, or null. */
    private String startedTarget() {
        final Intent started = shadowOf(viewer).getNextStartedActivity();
        return started == null ? null : started.getComponent().getPackageName();
    }

    private ListView popupList() {
        final ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getListView();
    }

    private IntentChooserModel model() {
        return IntentChooserModel.getInstance(viewer, "share_history.xml");
    }

    private File historyFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "share_history.xml");
    }

    private int recordsInHistoryFile() throws IOException {
        if (!historyFile().exists()) {
            return 0;
        }
        // Splitting on the record tag with its trailing space counts records only: n records give
        // n + 1 pieces, and the historical-records root tag never matches.
        return new String(read(new FileInputStream(historyFile())), "UTF-8").split("<historical-record ").length - 1;
    }

    /** Waits for the history reads and writes queued so far: they run one at a time, in order. */
    private static void waitForHistoryTasks() throws Exception {
        // Reads the private static executor by reflection, so renaming that field breaks this
        // helper.
        final Field executor = IntentChooserModel.class.getDeclaredField("SERIAL_EXECUTOR");
        executor.setAccessible(true);
        final CountDownLatch done = new CountDownLatch(1);
        ((Executor) executor.get(null)).execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void theDefaultButtonSharesTheCurrentPhotoAndTurningThePageSharesTheNewOne() throws Exception {
        chooser.defaultActivityButton.performClick();
        final Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("com.example.target0", share.getComponent().getPackageName());
        // The grant lets the target read the content Uri, whose bytes must equal the asset's.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        final Uri photo = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(read(viewer.getAssets().open(FOLDER + "photo_2.png")),
                read(viewer.getContentResolver().openInputStream(photo)));

        // After the page turn the same button must share photo_3.png, so the share intent follows
        // the current page.
        viewer.pager.setCurrentItem(2, false);
        chooser.defaultActivityButton.performClick();
        final Uri next = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(read(viewer.getAssets().open(FOLDER + "photo_3.png")),
                read(viewer.getContentResolver().openInputStream(next)));
    }

    @Test
    public void theExpandButtonListsTheFirstTargetsAndShowAllThenAPickedRowStarts() {
        chooser.expandActivitiesButton.performClick();
        ListView list = popupList();
        // The default target has its own button: rows are targets 1 to 4, then "show all".
        assertEquals(5, list.getAdapter().getCount());
        // View type 1 marks the show-all row.
        assertEquals(1, list.getAdapter().getItemViewType(4));
        // Row 1 is target 2, because target 0 has the default button and row 0 is target 1.
        list.performItemClick(null, 1, 1);
        assertEquals("com.example.target2", startedTarget());

        chooser.expandActivitiesButton.performClick();
        list = popupList();
        // Row 4 is show all; the popup returns with all five non-default targets and no show-all
        // row, so row 4 is now of type 0.
        list.performItemClick(null, 4, 4);
        list = popupList();
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(0, list.getAdapter().getItemViewType(4));
    }

    @Test
    public void aLongPressOnTheDefaultButtonPicksANewDefault() {
        assertTrue(chooser.defaultActivityButton.performLongClick());
        final ListView list = popupList();
        // Picking row 3 in this list makes target3 the default without starting it, as the next
        // click shows.
        list.performItemClick(null, 3, 3);
        assertNull("picking a default starts nothing", startedTarget());
        chooser.defaultActivityButton.performClick();
        assertEquals("com.example.target3", startedTarget());
    }

    @Test
    public void theOverflowSubMenuListsTheTargetsAndStartsThePickedOne() {
        final MenuItem share = TestSupport.actionBarMenu(viewer).findItem(R.id.menu_share);
        // A platform PopupMenu supplies a real SubMenu for the provider to fill.
        final SubMenu subMenu = new PopupMenu(viewer, chooser).getMenu().addSubMenu("Share");
        share.getActionProvider().onPrepareSubMenu(subMenu);
        // One item per target; ids equal model indices, so id 4 starts target4.
        assertEquals(6, subMenu.size());
        assertEquals("Target 5", subMenu.getItem(5).getTitle().toString());
        subMenu.performIdentifierAction(4, 0);
        assertEquals("com.example.target4", startedTarget());
    }

    @Test
    public void choicesRankTheTargetsAndTheRankingSurvivesARestart() throws Exception {
        // One choice of index 4 is enough to make target4 the default.
        model().chooseActivity(4);
        assertEquals("com.example.target4", model().getDefaultActivity().activityInfo.packageName);
        // Targets are found by package rather than index, since each choice can reorder them; two
        // choices of target2 outrank target4's one.
        model().chooseActivity(model().getActivityIndex(find("com.example.target2")));
        model().chooseActivity(model().getActivityIndex(find("com.example.target2")));
        assertEquals("com.example.target2", model().getDefaultActivity().activityInfo.packageName);
        assertEquals("com.example.target4", model().getActivity(1).activityInfo.packageName);
        // The writes must finish before the models are forgotten, or the restarted model could
        // read an older file.
        waitForHistoryTasks();

        TestSupport.forgetShareModels();
        viewer = TestSupport.start(Gallery42186_Content.class, new Intent());
        // The restarted model reads its history on the same executor; idling the main looper then
        // runs what that read queued there.
        waitForHistoryTasks();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.target2", model().getDefaultActivity().activityInfo.packageName);
        assertEquals("com.example.target4", model().getActivity(1).activityInfo.packageName);
    }

    private android.content.pm.ResolveInfo find(String packageName) {
        for (int i = 0; i < model().getActivityCount(); i++) {
            if (model().getActivity(i).activityInfo.packageName.equals(packageName)) {
                return model().getActivity(i);
            }
        }
        return null;
    }

    @Test
    public void theHistoryKeepsTheLast50Choices() throws Exception {
        // 53 choices cycle through the six targets; the model keeps only the last 50, and the file
        // written after the wait holds the same 50.
        for (int i = 0; i < 53; i++) {
            model().chooseActivity(i % 6);
        }
        assertEquals(50, model().mHistoricalRecords.size());
        waitForHistoryTasks();
        assertEquals(50, recordsInHistoryFile());
    }

    @Test
    public void aChoiceGoesThroughOnlyWhileSharingIsAvailable() {
        // With the check returning false, a click neither starts a target nor adds a record.
        viewer.shareProvider.availabilityCheck = () -> false;
        chooser.defaultActivityButton.performClick();
        assertNull(startedTarget());
        assertEquals(0, model().mHistoricalRecords.size());

        // The viewer itself serves as the check and lets the choice through.
        viewer.shareProvider.availabilityCheck = viewer;
        chooser.defaultActivityButton.performClick();
        assertEquals("com.example.target0", startedTarget());
    }
}
