/*
 * AdListener subclass that is never ready, refuses every load, and has nothing to release on
 * cleanup.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;

public final class DisabledInterstitialAdA extends AdListener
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
