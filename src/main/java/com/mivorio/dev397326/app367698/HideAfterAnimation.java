package com.mivorio.dev397326.app367698;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Sets the view to GONE when the animation ends. The weak reference lets a discarded view be
 * collected in the meantime.
 */
final class HideAfterAnimation implements Animation.AnimationListener
{
   final WeakReference<View> viewRef;
   final int endVisibility;

   public HideAfterAnimation(View view)
   {
      this.viewRef = new WeakReference<View>(view);
      this.endVisibility = View.GONE;
   }

   public final void onAnimationStart(Animation animation)
   {
   }

   public final void onAnimationEnd(Animation animation)
   {
      View view = this.viewRef.get();
      if (view != null)
         view.setVisibility(endVisibility);
   }

   public final void onAnimationRepeat(Animation animation)
   {
   }
}
