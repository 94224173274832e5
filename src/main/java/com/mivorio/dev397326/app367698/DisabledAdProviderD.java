/*
 * No-op SlidingPanel whose layout id is 0 and whose view factory returns null. It declines to
 * show, and show and onViewInflated both answer false. AdManager stores one in a field that its
 * lifecycle forwarders null-check.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdProviderD extends SlidingPanel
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
