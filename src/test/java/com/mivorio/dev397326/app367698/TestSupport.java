/*
 * Holds static helpers shared by the Robolectric tests. Screens start through start(), which
 * settles afterwards. settle() alternates short real sleeps with draining the main looper, so
 * background loads can hand their results back; waitFor repeats this until a condition holds.
 * Touch helpers build MotionEvents whose times follow SystemClock.uptimeMillis, which moves only
 * when the looper clock is advanced with idleFor. addShareTargets and forgetShareModels prepare
 * the package manager and clear static chooser state.
 */
package com.mivorio.dev397326.app367698;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: starting screens, waiting for loads, touches, share targets. */
final class TestSupport {

    /** The gallery numbers, in the dashboard's order. */
    static final int[] GALLERIES = {42180, 42181, 42182, 42183, 42184, 42185, 42186, 42187, 42188, 42189,
        42190, 42191, 42192, 42194, 42196, 42197, 42198, 42199, 42200, 42201, 42202};

    /** Lets the loader threads finish and their deliveries run on the main looper. */
    static void settle() throws InterruptedException {
        // 25 rounds of 10 ms give background threads about 250 ms of real time; each idle then
        // runs whatever they posted to the main looper that is due at the current clock.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Settles until the condition holds, for two seconds at the most. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so at most 8 × 250 ms ≈ 2 s passes; it
        // returns silently if the condition never holds, so callers must assert afterwards.
        for (int i = 0; i < 8 && !condition.getAsBoolean(); i++) {
            settle();
        }
    }

    static void idleFor(long millis) {
        // Advances the main looper's simulated clock and runs the tasks that fall due on the way,
        // with no real waiting, unlike settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The colour of the photo asset, which tells the placeholder photos apart. */
    static int colourOf(String assetPath) throws Exception {
        final InputStream in = RuntimeEnvironment.getApplication().getAssets().open(assetPath);
        try {
            // Reads only the top-left pixel; decodeStream returns null for an asset it cannot
            // decode, and getPixel then throws NullPointerException.
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        } finally {
            in.close();
        }
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        final T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The settle lets loads started during creation deliver before the caller inspects the
        // screen.
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) throws ClassNotFoundException {
        // The cast is unchecked, so a named class that is not an Activity passes here and fails
        // only when it is built.
        return (Class<? extends Activity>) Class.forName("com.mivorio.dev397326.app367698." + name);
    }

    /** The first view of this type in the tree, or null. */
    static <T> T find(View view, Class<T> type) {
        // Pre-order search: the root itself wins if it matches, otherwise the first match in child
        // order, depth first.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The options menu as the action bar holds it. */
    static Menu actionBarMenu(Activity activity) {
        // Throws NullPointerException when the decor tree holds no ActionMenuView, for instance
        // before the options menu is shown.
        return find(activity.getWindow().getDecorView(), ActionMenuView.class).getMenu();
    }

    static MotionEvent event(long downTime, long offset, int action, float x, float y) {
        // The event time is downTime plus offset, and the meta state is 0.
        return MotionEvent.obtain(downTime, downTime + offset, action, x, y, 0);
    }

    /** A two-finger event: pointer 0 at (x0, y0), pointer 1 at (x1, y1). */
    static MotionEvent event(long downTime, long offset, int action, float x0, float y0, float x1, float y1) {
        final MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[0].id = 0;
        properties[1].id = 1;
        final MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        // The arguments after the coordinates are: meta state 0, button state 0, x and y precision
        // 1, device 0, edge flags 0, source 0, flags 0; for POINTER_DOWN or POINTER_UP the caller
        // must put the pointer index into the action.
        return MotionEvent.obtain(downTime, downTime + offset, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static void tap(View view, float x, float y) {
        // Both events share one downTime and are dispatched synchronously; the UP's 50 ms offset
        // is only its timestamp, and the clock does not move.
        final long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(now, 0, MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(event(now, 50, MotionEvent.ACTION_UP, x, y));
    }

    /** Two taps, then the zoom animation's time. */
    static void doubleTap(View view, float x, float y) {
        tap(view, x, y);
        // Moving the clock 100 ms makes the second DOWN come 100 ms after the first DOWN and 50 ms
        // after the first UP.
        idleFor(100);
        tap(view, x, y);
        // Runs what the second tap posted at the current clock time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A one-finger drag from (x, y) by (dx, dy) in steps of 10 ms. */
    static void drag(View view, float x, float y, float dx, float dy) {
        // For example, with dx = 100 each of the 10 moves adds 10 px, 10 ms apart, so the drag
        // covers 100 px in 100 ms and ends with UP at 110 ms.
        final long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(now, 0, MotionEvent.ACTION_DOWN, x, y));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(event(now, step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10));
        }
        view.dispatchTouchEvent(event(now, 110, MotionEvent.ACTION_UP, x + dx, y + dy));
    }

    /** Makes n share targets resolvable for image shares: com.example.target0 .. target(n-1). */
    static void addShareTargets(int n) {
        final Intent share = new Intent(Intent.ACTION_SEND).setType("image/*");
        for (int i = 0; i < n; i++) {
            final ResolveInfo target = new ResolveInfo();
            target.activityInfo = new ActivityInfo();
            target.activityInfo.packageName = "com.example.target" + i;
            target.activityInfo.name = "com.example.target" + i + ".ShareActivity";
            target.activityInfo.applicationInfo = new ApplicationInfo();
            target.activityInfo.applicationInfo.packageName = target.activityInfo.packageName;
            target.nonLocalizedLabel = "Target " + i;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(share, target);
        }
    }

    /**
     * Forgets the share models, as a new process would: IntentChooserModel keeps them in a static
     * registry, which outlives each test's app.
     */
    static void forgetShareModels() throws ReflectiveOperationException {
        // Reaches the private static field by name, so renaming it breaks this with
        // NoSuchFieldException; get(null) works because the field is static, and the cast requires
        // it to hold a Map.
        final Field models = IntentChooserModel.class.getDeclaredField("sDataModels");
        models.setAccessible(true);
        ((Map<?, ?>) models.get(null)).clear();
    }

    private TestSupport() {
    }
}
