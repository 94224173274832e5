/*
 * Shared ad counters start at zero, and isAdsBlocked always answers false.
 */
package com.mivorio.dev397326.app367698;

public final class AdFlags
{
   public static int adLoadCount = 0;
   public static int adShownCount = 0;

   public static boolean isAdsBlocked()
   {
      return false;
   }

}
