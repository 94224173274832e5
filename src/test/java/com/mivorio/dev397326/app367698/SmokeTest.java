package com.mivorio.dev397326.app367698;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
    }
    @Test
    public void starts() throws Exception {
        Gallery42180 g = Robolectric.buildActivity(Gallery42180.class).setup().get();
        settle();
        GridView grid = (GridView) g.findViewById(R.id.grid);
        ImageView t = (ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail);
        System.out.println("thumb drawable " + t.getDrawable() + " tag " + t.getTag() + " lp " + t.getLayoutParams().width);
        Intent v = new Intent(g, Gallery42180_Content.class).putExtra("index_position", 1);
        Gallery42180_Content content = Robolectric.buildActivity(Gallery42180_Content.class, v).setup().get();
        settle();
        PhotoViewerFragment f = (PhotoViewerFragment) content.getLiveFragment(1);
        PhotoPagerImageView img = (PhotoPagerImageView) f.getView().findViewById(R.id.photo);
        System.out.println("photo " + img.getDrawable() + " tag " + img.getTag() + " w " + img.getWidth() + " scale " + img.getScale() + " center " + img.getCenter());
        System.out.println("visible before taps " + content.visible);
        long now = SystemClock.uptimeMillis();
        img.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        img.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        img.dispatchTouchEvent(MotionEvent.obtain(now + 100, now + 100, MotionEvent.ACTION_DOWN, 100, 100, 0));
        img.dispatchTouchEvent(MotionEvent.obtain(now + 100, now + 150, MotionEvent.ACTION_UP, 100, 100, 0));
        System.out.println("visible after taps " + content.visible);
        long t0 = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("after double tap scale " + img.getScale() + " took " + (System.currentTimeMillis() - t0));
        settle();
        System.out.println("after settle scale " + img.getScale() + " visible " + content.visible);
    }
}
