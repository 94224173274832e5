/*
 * SlidingPanel stub: layout 0, no created view, and shouldShow false. Both show and onViewInflated
 * report false. AdManager keeps a field of this type that its lifecycle forwarders call only when
 * it is non-null.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledAdProviderC extends SlidingPanel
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
