/*
 * Inert SlidingPanel with layout id 0 that returns no view and never shows. Both show and
 * onViewInflated report false. AdManager holds a field of this type and only null-checks it before
 * forwarding lifecycle calls.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdProviderB extends SlidingPanel
{
   protected final int getLayoutId()
   {
      return 0;
   }

   public final View createView(LayoutInflater layoutInflater)
   {
      return null;
   }

   protected final boolean shouldShow()
   {
      return false;
   }

   public final boolean show(Activity activity, ViewGroup viewGroup, SwipeDirection swipeDirection)
   {
      return false;
   }

   protected final boolean onViewInflated(View view)
   {
      return false;
   }
}
