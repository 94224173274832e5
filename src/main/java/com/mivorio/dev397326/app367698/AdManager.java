/*
 * Picks an ad network for a banner slot and forwards activity lifecycle events to every provider
 * that has been created. chooseNetwork draws a number from 0 to 99. When the enabled networks'
 * percentages do not add up to 100, it first splits 100 evenly among them, then turns the shares
 * into cumulative cutoffs and returns the provider whose cutoff exceeds the draw. onViewClicked
 * walks numbered fallback slots to pick a provider and swaps the clicked view for that provider's
 * layout. All state is static and shared by every instance; a successful chooseNetwork or onClose
 * puts the fallback position back at zero.
 */
package com.mivorio.dev397326.app367698;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdManager
   implements ViewCallback
{
   /**
    * resetState sets this to false. While it is true, AdMob is left out of the network count, the
    * split, the cutoffs and the fallback walk.
    */
   private static boolean adsDisabled;
   /**
    * LeadBolt participation flag, fixed to false in the static block, so the LeadBolt slot is
    * never counted or chosen.
    */
   private static final boolean leadBoltEnabled;
   /**
    * When false, chooseNetwork returns null at once; the static block fixes it to true.
    */
   private static final boolean adsEnabled;
   /**
    * Each network's share of 100. The value -1 means unset, and any sum other than 100 makes
    * chooseNetwork overwrite the enabled networks' shares with an even split.
    */
   private static int adMobPercentage;
   private static int millennialMediaPercentage;
   private static int mobPartnerPercentage;
   private static int adZerkPercentage;
   private static int media152Percentage;
   private static int staticAdPercentage;
   private static int leadBoltPercentage;
   private static int adIQuityPercentage;
   private static int amazonPercentage;
   private static int samsungAdHubPercentage;
   private static int appLovinPercentage;
   private static int startAppPercentage;
   private static int airpushPercentage;
   /**
    * Cumulative upper bounds over the draw range 0 to 99. A draw below a network's cutoff selects
    * it, checked in the order AdMob then LeadBolt; a cutoff of -1 selects nothing.
    */
   private static int adMobCutOff;
   private static int millennialMediaCutOff;
   private static int mobPartnerCutOff;
   private static int adZerkCutOff;
   private static int media152CutOff;
   private static int leadBoltCutOff;
   private static int adIQuityCutOff;
   private static int amazonCutOff;
   private static int samsungAdHubCutOff;
   private static int appLovinCutOff;
   private static int startAppCutOff;
   private static int airpushCutOff;
   private static int staticAdCutOff;
   /**
    * While this is false, chooseNetwork rebuilds the cutoffs from the percentages on every call;
    * resetState clears it.
    */
   private static boolean cutOffsInitialized;
   /**
    * Highest slot number that the fallback walk in onViewClicked will try; it is at least 7, so
    * slot 4 stays reachable.
    */
   private static final int fallbackLimit;

   /**
    * Providers are created lazily on first selection; the lifecycle forwarders skip any that are
    * still null.
    */
   private static AdMobProvider admobProvider;
   private static DisabledAdProviderC mobPartnerProvider;
   private static DisabledAdProviderD millennialProvider;
   private static DirectAdProvider directProvider;
   private static DisabledAdProviderB media152Provider;
   private static NullBanner showAdProvider;
   private static AdIQuityProvider adIQuityProvider;
   private static DisabledAdProviderE leadBoltProvider;
   private static DisabledAdProviderA disabledProvider;
   private static EmptyPanel amazonProvider;
   private static DisabledAdProviderF samsungProvider;
   private static AirpushProvider airpushProvider;
   private static DisabledAdProviderG appLovinProvider;
   /**
    * Slot reached by the fallback walk. It is 0 after a successful chooseNetwork or onClose, and
    * each click advances it by one.
    */
   private static int currentFallbackIndex;

   static
   {
      leadBoltEnabled = false;
      adsEnabled = true;

      adMobPercentage = -1;
      millennialMediaPercentage = -1;
      mobPartnerPercentage = -1;
      adZerkPercentage = -1;
      media152Percentage = -1;
      staticAdPercentage = -1;
      leadBoltPercentage = -1;
      adIQuityPercentage = -1;
      amazonPercentage = -1;
      samsungAdHubPercentage = -1;
      appLovinPercentage = -1;
      startAppPercentage = -1;
      airpushPercentage = -1;

      adMobCutOff = -1;
      millennialMediaCutOff = -1;
      mobPartnerCutOff = -1;
      adZerkCutOff = -1;
      media152CutOff = -1;
      leadBoltCutOff = -1;
      adIQuityCutOff = -1;
      amazonCutOff = -1;
      samsungAdHubCutOff = -1;
      appLovinCutOff = -1;
      startAppCutOff = -1;
      airpushCutOff = -1;

      staticAdCutOff = -1;
      cutOffsInitialized = false;

      // This runs after the flags above are set. With adsDisabled still false and LeadBolt off,
      // computeFallbackLimit gives 1, so the max yields 7.
      fallbackLimit = Math.max(AdManager.computeFallbackLimit(), 7);
   }

   /**
    * Calls onShow with the activity on each provider instance that exists, in a fixed order.
    */
   static void onActivityCreate(Activity activity)
   {
      if (admobProvider != null)
         admobProvider.onShow(activity);

      if (mobPartnerProvider != null)
         mobPartnerProvider.onShow(activity);

      if (millennialProvider != null)
         millennialProvider.onShow(activity);

      if (directProvider != null)
         directProvider.onShow(activity);

      if (media152Provider != null)
         media152Provider.onShow(activity);

      if (disabledProvider != null)
         disabledProvider.onShow(activity);

      if (showAdProvider != null)
         showAdProvider.onShow(activity);

      if (adIQuityProvider != null)
         adIQuityProvider.onShow(activity);

      if (leadBoltProvider != null)
         leadBoltProvider.onShow(activity);

      if (amazonProvider != null)
         amazonProvider.onShow(activity);

      if (samsungProvider != null)
         samsungProvider.onShow(activity);

      if (airpushProvider != null)
         airpushProvider.onShow(activity);

      if (appLovinProvider != null)
         appLovinProvider.onShow(activity);
   }

   /**
    * The cutoffs and their initialized flag are cleared only when ads were disabled, which forces
    * the next chooseNetwork to rebuild them. Percentages keep their values, and ads are then
    * enabled again.
    */
   static void resetState()
   {
      if (adsDisabled)
      {
         AdManager.cutOffsInitialized = false;

         AdManager.adMobCutOff = -1;
         AdManager.millennialMediaCutOff = -1;
         AdManager.mobPartnerCutOff = -1;
         AdManager.adZerkCutOff = -1;
         AdManager.media152CutOff = -1;
         AdManager.leadBoltCutOff = -1;
         AdManager.adIQuityCutOff = -1;
         AdManager.amazonCutOff = -1;
         AdManager.samsungAdHubCutOff = -1;
         AdManager.appLovinCutOff = -1;
         AdManager.startAppCutOff = -1;
         AdManager.airpushCutOff = -1;
         AdManager.staticAdCutOff = -1;
      }

      AdManager.adsDisabled = false;
   }

   /**
    * Forwards onResume to each created provider, in the same order as the create forwarder.
    */
   static void onActivityResume(Activity activity)
   {
      if (admobProvider != null)
         admobProvider.onResume(activity);

      if (mobPartnerProvider != null)
         mobPartnerProvider.onResume(activity);

      if (millennialProvider != null)
         millennialProvider.onResume(activity);

      if (directProvider != null)
         directProvider.onResume(activity);

      if (media152Provider != null)
         media152Provider.onResume(activity);

      if (disabledProvider != null)
         disabledProvider.onResume(activity);

      if (showAdProvider != null)
         showAdProvider.onResume(activity);

      if (adIQuityProvider != null)
         adIQuityProvider.onResume(activity);

      if (leadBoltProvider != null)
         leadBoltProvider.onResume(activity);

      if (amazonProvider != null)
         amazonProvider.onResume(activity);

      if (samsungProvider != null)
         samsungProvider.onResume(activity);

      if (airpushProvider != null)
         airpushProvider.onResume(activity);

      if (appLovinProvider != null)
         appLovinProvider.onResume(activity);
   }

   /**
    * Forwards onPause to each created provider, in the same order as the create and resume
    * forwarders.
    */
   static void onActivityPause(Activity activity)
   {
      if (admobProvider != null)
         admobProvider.onPause(activity);

      if (mobPartnerProvider != null)
         mobPartnerProvider.onPause(activity);

      if (millennialProvider != null)
         millennialProvider.onPause(activity);

      if (directProvider != null)
         directProvider.onPause(activity);

      if (media152Provider != null)
         media152Provider.onPause(activity);

      if (disabledProvider != null)
         disabledProvider.onPause(activity);

      if (showAdProvider != null)
         showAdProvider.onPause(activity);

      if (adIQuityProvider != null)
         adIQuityProvider.onPause(activity);

      if (leadBoltProvider != null)
         leadBoltProvider.onPause(activity);

      if (amazonProvider != null)
         amazonProvider.onPause(activity);

      if (samsungProvider != null)
         samsungProvider.onPause(activity);

      if (airpushProvider != null)
         airpushProvider.onPause(activity);

      if (appLovinProvider != null)
         appLovinProvider.onPause(activity);
   }

   static void checkAdInstances()
   {
      if (admobProvider != null)
      {
         AdMobProvider adProvider = admobProvider;
      }

      if (mobPartnerProvider != null)
      {
         DisabledAdProviderC adProvider = mobPartnerProvider;
      }

      if (millennialProvider != null)
      {
         DisabledAdProviderD adProvider = millennialProvider;
      }

      if (directProvider != null)
      {
         DirectAdProvider adProvider = directProvider;
      }

      if (media152Provider != null)
      {
         DisabledAdProviderB adProvider = media152Provider;
      }

      if (disabledProvider != null)
      {
         DisabledAdProviderA adProvider = disabledProvider;
      }

      if (showAdProvider != null)
      {
         NullBanner adProvider = showAdProvider;
      }

      if (adIQuityProvider != null)
      {
         AdIQuityProvider adProvider = adIQuityProvider;
      }

      if (leadBoltProvider != null)
      {
         DisabledAdProviderE adProvider = leadBoltProvider;
      }

      if (amazonProvider != null)
      {
         EmptyPanel adProvider = amazonProvider;
      }

      if (samsungProvider != null)
      {
         DisabledAdProviderF adProvider = samsungProvider;
      }

      if (airpushProvider != null)
      {
         AirpushProvider adProvider = airpushProvider;
      }

      if (appLovinProvider != null)
      {
         DisabledAdProviderG adProvider = appLovinProvider;
      }
   }

   static void onAppInit()
   {
   }

   /**
    * Counts the enabled networks: one for AdMob unless adsDisabled, and one for LeadBolt if it is
    * enabled, so the result is currently 0 or 1. chooseNetwork divides 100 by this count.
    */
   private static int computeFallbackLimit()
   {
      int returnValue = 0;

      if (!AdManager.adsDisabled)
         ++returnValue;

      if (AdManager.leadBoltEnabled)
         ++returnValue;

      return returnValue;
   }

   public final SlidingPanel chooseNetwork()
   {
      if (!AdManager.adsEnabled)
         return null;

      SlidingPanel panel = null;
      // nextInt(100) draws a value from 0 to 99, which is matched against the cutoffs below.
      int randomPercentage = new Random().nextInt(100);
      int fallbackLimit = AdManager.computeFallbackLimit();
      int totalPercentage = 0;

      if (!AdManager.adsDisabled)
         totalPercentage += AdManager.adMobPercentage;

      if (AdManager.leadBoltEnabled)
         totalPercentage += AdManager.leadBoltPercentage;

      // The zero check keeps the division below from running when no network is enabled. At first
      // adMobPercentage is -1, so the sum -1 triggers a split that gives AdMob 100; later calls
      // see 100 and skip the split.
      if (100 != totalPercentage && 0 < fallbackLimit)
      {
         // split 100 evenly between the enabled networks, the first one also gets the remainder
         int remaining = 100 % fallbackLimit;
         // With two enabled networks this gives 50 each with remainder 0. The remainder is zeroed
         // after the first grant, so only one network receives it.
         int newPercentage = fallbackLimit != 1 ? 100 / fallbackLimit : 100;
         totalPercentage = 0;

         if (!AdManager.adsDisabled)
         {
            AdManager.adMobPercentage = newPercentage + remaining;
            remaining = 0;
         }

         if (AdManager.leadBoltEnabled)
            AdManager.leadBoltPercentage = newPercentage + remaining;
      }

      // Cutoffs accumulate the percentages in check order. AdMob at 100 gives adMobCutOff 100; had
      // AdMob and LeadBolt 50 each, their cutoffs would be 50 and 100.
      if (!AdManager.cutOffsInitialized)
      {
         totalPercentage = 0; // start incrementing with first ad type

         if (!AdManager.adsDisabled)
         {
            AdManager.adMobCutOff = totalPercentage + AdManager.adMobPercentage;
            totalPercentage = totalPercentage + AdManager.adMobPercentage;
         }

         if (AdManager.leadBoltEnabled)
         {
            AdManager.leadBoltCutOff = totalPercentage + AdManager.leadBoltPercentage;
            totalPercentage += AdManager.leadBoltPercentage;
         }
      }

      // AdMob is tested first, and LeadBolt is reached only when the draw is at or above
      // adMobCutOff. With AdMob's cutoff at 100, every draw picks AdMob.
      if (!AdManager.adsDisabled && randomPercentage < AdManager.adMobCutOff)
      {
         panel = getAdMobProvider();
      }
      else if (AdManager.leadBoltEnabled && randomPercentage < AdManager.leadBoltCutOff)
      {
         panel = getLeadBoltProvider();
      }

      // The chosen panel reports back to this manager through host and starts out not shown. The
      // fallback walk restarts from slot 0.
      if (panel != null)
      {
         panel.host = this;
         panel.shown = false;
         AdManager.currentFallbackIndex = 0;
      }

      return panel;
   }

   /**
    * Lazily creates the single shared AdMob instance and returns it.
    */
   private static SlidingPanel getAdMobProvider()
   {
      if (admobProvider == null)
      {
         admobProvider = new AdMobProvider();
      }

      return admobProvider;
   }


   /**
    * Returns the lazily created DisabledAdProviderA held in disabledProvider; this instance fills
    * the LeadBolt slot.
    */
   private static SlidingPanel getLeadBoltProvider()
   {
      if (disabledProvider == null)
      {
         disabledProvider = new DisabledAdProviderA();
      }

      return disabledProvider;
   }

   /**
    * Advances the stored slot by one, then scans upward for the first enabled slot (AdMob at 1,
    * LeadBolt at 4), giving up past fallbackLimit. Right after chooseNetwork the slot is 0, so a
    * first click reaches 1 and picks AdMob. A second click starts at 2, finds nothing up to 7 and
    * leaves the view untouched.
    */
   @Override
   public final void onViewClicked(View view)
   {
      if (view == null)
         return;

      // Only the starting slot is stored; the scan's later increments stay local, so the next
      // click resumes one past this start.
      int index = AdManager.currentFallbackIndex + 1;
      AdManager.currentFallbackIndex = index;

      // walk the fallback slots until an enabled network is found
      SlidingPanel provider;
      while (true)
      {
         if (index > AdManager.fallbackLimit)
         {
            provider = null;
            break;
         }

         if (!AdManager.adsDisabled && index == 1)
         {
            provider = getAdMobProvider();
            break;
         }

         if (AdManager.leadBoltEnabled && index == 4)
         {
            provider = getLeadBoltProvider();
            break;
         }

         index++;
      }

      if (provider != null)
      {
         provider.host = this;
         provider.shown = false;
      }

      if (provider != null)
      {
         // The provider's layout replaces the clicked view. A null result means no swap happened,
         // and onViewInflated is then skipped.
         View adView = ViewReplacer.replaceView(view, provider.getLayoutId());
         if (adView != null)
         {
            provider.onViewInflated(adView);
            return;
         }
      }
   }

   /**
    * Resets the fallback walk so the next click starts at slot 1 again.
    */
   @Override
   public final void onClose()
   {
      AdManager.currentFallbackIndex = 0;
   }
}
