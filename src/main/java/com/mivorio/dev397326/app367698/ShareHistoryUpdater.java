/*
 * Reorders share targets by recent use. Each activity is keyed by its package, weighted from the
 * history records with newer records counting more, and then the list is sorted. The map is
 * cleared on each call, so no scores carry over between calls.
 */
package com.mivorio.dev397326.app367698;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ShareHistoryUpdater implements PhotoListCallback
{
   final IntentChooserModel owner;
   private final Map scoreMap;

   private ShareHistoryUpdater(IntentChooserModel intentChooserModel)
   {
      this.owner = intentChooserModel;
      this.scoreMap = new HashMap();
   }

   ShareHistoryUpdater(IntentChooserModel intentChooserModel, byte b)
   {
      this(intentChooserModel);
   }

   public final void updateScores(List activities, List historicalRecords)
   {
      scoreMap.clear();

      int activityCount = activities.size();
      for (int i = 0; i < activityCount; i++)
      {
         WeightedResolveInfo weightedInfo = (WeightedResolveInfo) activities.get(i);
         weightedInfo.weight = 0.0F;
         String packageName = weightedInfo.resolveInfo.activityInfo.packageName;
         // Two activities from one package share a key, so only the later one in the list collects
         // history weight.
         scoreMap.put(packageName, weightedInfo);
      }

      // Walking from the end of the history scores the last record at full weight, then the next
      // matched ones at 0.95, 0.9025 and so on.
      int k = historicalRecords.size() - 1;
      float decayFactor = 1.0F;

      // based on recent history score recently clicked share items on top of ful list
      for (; k >= 0; k--)
      {
         HistoricalRecord historicalRecord = (HistoricalRecord) historicalRecords.get(k);
         WeightedResolveInfo weightedInfo = (WeightedResolveInfo) scoreMap.get(historicalRecord.componentName.getPackageName());
         if (weightedInfo != null)
         {
            weightedInfo.weight = (weightedInfo.weight + historicalRecord.weight * decayFactor);
            // The decay advances only on matched records, so history entries for unknown packages
            // do not weaken later matches.
            decayFactor *= 0.95F;
         }
      }

      // The order comes from WeightedResolveInfo's own comparison, and the caller's list is sorted
      // in place.
      Collections.sort(activities);
   }
}
