/*
 * Interstitial listener that always reports not ready, declines every load, and does nothing on
 * cleanup.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;

public final class DisabledInterstitialAdB extends AdListener
{
   protected final boolean isReady()
   {
      return false;
   }

   protected final boolean canLoad(Activity activity)
   {
      return false;
   }

   protected final void onCleanup()
   {
   }
}
