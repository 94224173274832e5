/*
 * Animation listener that hides the given SlidingPanel once an animation ends; start and repeat
 * events are ignored.
 */
package com.mivorio.dev397326.app367698;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener
   implements Animation.AnimationListener
{
   final SlidingPanel panel;

   PanelHideListener(SlidingPanel slidingPanel)
   {
      this.panel = slidingPanel;
   }

   public final void onAnimationStart(Animation animation)
   {
   }

   public final void onAnimationRepeat(Animation animation)
   {
   }

   public final void onAnimationEnd(Animation animation)
   {
      // GONE, unlike INVISIBLE, also releases the panel's layout space.
      panel.setVisibility(View.GONE);
   }
}
