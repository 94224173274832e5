/*
 * Finds the app's launcher activity by asking the package manager for MAIN/LAUNCHER matches within
 * the app's own package, then builds and runs it through Robolectric's full lifecycle. It reads
 * the newest dialog as the first screen and presses its positive button. After that it drains the
 * main looper so the accept handling has run before the activity's own views are read. Text output
 * comes from a depth-first walk of the visible view tree. The final picture is drawn with native
 * graphics, so the saved PNG holds real pixels.
 */
package com.mivorio.dev397326.app367698;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does (README: the start command): the manifest's MAIN/LAUNCHER
 * activity under Robolectric. Prints the texts of its first screen, accepts the licence
 * agreement, prints the dashboard's texts and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app, so only entries from its own manifest can
        // match.
        final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        final List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // If the manifest declares no launcher activity, get(0) throws; if it declares several,
        // the first resolved one is started.
        final String launcher = launchers.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + launcher);
        // asSubclass throws ClassCastException when the resolved class is not an Activity; setup()
        // runs create, start, resume and makes the window visible, so the decor view is laid out
        // afterwards.
        final Activity activity = Robolectric.buildActivity(
                Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();

        // The cast requires the dialog shown last during startup to be an AlertDialog.
        final AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("== First screen: " + shadowOf(agreement).getTitle());
        printTexts(agreement.getWindow().getDecorView());
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted on the main looper, such as the dismissal and the accept
        // handling, before the activity's texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== After Accept: " + activity.getTitle());
        printTexts(activity.getWindow().getDecorView());

        final View screen = activity.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap size; a zero width or height makes
        // createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or FileOutputStream throws.
        final File png = new File("target/start-screen.png");
        final FileOutputStream out = new FileOutputStream(png);
        // PNG is lossless, so the quality argument of 100 has no effect; the finally block closes
        // the file even when compress throws.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first in child order; isShown is false when the view or any ancestor is
     * hidden, so a hidden subtree is skipped whole, and button labels print because buttons are
     * TextViews.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
