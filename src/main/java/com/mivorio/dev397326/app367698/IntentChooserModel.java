package com.mivorio.dev397326.app367698;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Intent chooser model
 * 
 * 
 */
class IntentChooserModel extends DataSetObservable {

    /**
     * Tag
     */
    @SuppressWarnings("unused")
    static final String TAG = IntentChooserModel.class.getSimpleName();

    /**
     * Registry lock
     */
    private static final Object sRegistryLock = new Object();

    /**
     * Data models
     */
    private static final Map sDataModels = new HashMap();

    /**
     * Serial executor
     */
    private static final Executor SERIAL_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Context
     */
    final Context mContext;

    /**
     * Lock
     */
    final Object mLock = new Object();

    /**
     * Activities
     */
    private final List mActivities = new ArrayList();

    /**
     * Historical records
     */
    final List mHistoricalRecords = new ArrayList();

    /**
     * History listener
     */
    private PhotoListCallback mHistoryListener = new ShareHistoryUpdater(this, (byte) 0);

    /**
     * History file name
     */
    final String mHistoryFileName;

    /**
     * History limit
     */
    private int mHistoryLimit = 50;

    /**
     * Read flag
     */
    private boolean mReadPending = true;

    /**
     * History loaded flag
     */
    private boolean mHistoryLoaded = false;

    /**
     * Needs persist flag
     */
    boolean mNeedsPersist = true;

    /**
     * Handler
     */
    final Handler mHandler = new Handler();

    /**
     * Intent
     */
    private Intent mIntent;

    /**
     * ChooserFilter filter
     */
    private ChooserFilter mChooserFilter;

    /**
     * Default constructor
     * 
     * @param context context
     * @param historyFileName history file name
     */
    private IntentChooserModel(Context context, String historyFileName) {
          // The application context is kept because models live on in the static registry after
          // the caller's context is gone.
          mContext = context.getApplicationContext();
          // For example, "share_history" becomes "share_history.xml". A null or empty name is kept
          // as given, and then no read or write task is ever queued.
          if (!TextUtils.isEmpty(historyFileName) && !historyFileName.endsWith(".xml")) {
                mHistoryFileName = historyFileName + ".xml";
          } else {
                mHistoryFileName = historyFileName;
          }
    }

    /**
     * Get an instance
     * 
     * @param context Context
     * @param historyFile History file
     * @return {@link IntentChooserModel} instance
     */
    public static IntentChooserModel getInstance(Context context, final String historyFile) {
          // The registry lock is taken before the model lock. Any other code taking both must use
          // the same order.
          synchronized (sRegistryLock) {
                // The registry is keyed by the raw argument, before ".xml" is added. So "a" and
                // "a.xml" give two models that use one file name.
                IntentChooserModel dataModel = (IntentChooserModel)sDataModels.get(historyFile);
                if (dataModel == null) {
                      dataModel = new IntentChooserModel(context, historyFile);
                      sDataModels.put(historyFile, dataModel);
                }

                synchronized (dataModel.mLock) {
                      // A read is queued only when mReadPending and mNeedsPersist are both set.
                      // Both start true, so the first getInstance for a file queues one.
                      if (dataModel.mReadPending) {
                            if (dataModel.mNeedsPersist) {
                                  dataModel.mReadPending = false;
                                  dataModel.mHistoryLoaded = true;
                                  if (!TextUtils.isEmpty(dataModel.mHistoryFileName)) {
                                        // SERIAL_EXECUTOR has one thread, so read and write tasks
                                        // run one at a time in the order they were queued.
                                        SERIAL_EXECUTOR.execute(new ReadHistoryTask(dataModel));
                                  }
                            }
                      }
                }
                return dataModel;
          }
    }

    /**
     * Adds a HistoricalRecord.
     * 
     * @param historicalRecord The record to add.
     * @return True if the record was added.
     */
    private boolean addHistoricalRecord(HistoricalRecord historicalRecord) {
          final boolean added;
          synchronized (mLock) {
                added = mHistoricalRecords.add(historicalRecord);
                if (added) {
                      mNeedsPersist = true;
                      // Trimming runs before the write is queued, so the list holds at most
                      // mHistoryLimit records when the write is queued.
                      trimHistory();
                      synchronized (mLock) {
                            if (!mHistoryLoaded) {
                                  // mHistoryLoaded is set only in getInstance, so records can be
                                  // added only to models obtained through it.
                                  throw new IllegalStateException("No preceding call to #readHistoricalData");
                            }
                            if (mNeedsPersist) {
                                  mNeedsPersist = false;
                                  mReadPending = true;
                                  if (!TextUtils.isEmpty(mHistoryFileName)) {
                                        SERIAL_EXECUTOR.execute(new WriteHistoryTask(this));
                                  }
                            }
                      }
                      // Listeners are notified while mLock is held.
                      dispatchChange();
                }
          }
          return added;
    }

    /**
     * Call the listener, if we have one.
     */
    final void dispatchChange() {
          synchronized (mLock) {
                // Nothing is dispatched while the activity list is empty, even if the history
                // changed.
                if (mHistoryListener != null && !mActivities.isEmpty()) {
                      // The listener gets a read-only view of the live history list, not a copy.
                      mHistoryListener.updateScores(mActivities, Collections.unmodifiableList(mHistoricalRecords));
                      notifyChanged();
                }
          }
    }

    /**
     * Trim history.
     */
    final void trimHistory() {
          // Callers must hold mLock, since this method changes the list without locking.
          final List recordsToPrune = mHistoricalRecords;
          final int recordCount = recordsToPrune.size();
          // For example, with a limit of 50 and 53 records, pruneCount is 3 and the three earliest
          // added records are removed from the front.
          final int pruneCount = recordCount - mHistoryLimit;
          if (pruneCount > 0) {
                mNeedsPersist = true;

                for (int i = 0; i < pruneCount; i++) {
                      recordsToPrune.remove(0);
                }
          }
    }

    /**
     * Get activity count
     * 
     * @return Get activity count
     */
    public int getActivityCount() {
          synchronized (mLock) {
                return mActivities.size();
          }
    }

    /**
     * Get the activity index
     * 
     * @param activity Activity
     * @return Index or -1
     */
    public int getActivityIndex(ResolveInfo activity) {
          // The list is read without mLock. The match is by identity, so a ResolveInfo that is
          // equal but not the same object returns -1.
          List activities = mActivities;
          int activityCount = activities.size();
          for (int i = 0; i < activityCount; i++) {
                WeightedResolveInfo currentActivity = (WeightedResolveInfo)activities.get(i);
                if (currentActivity.resolveInfo == activity) {
                      return i;
                }
          }

          return -1;
    }

    /**
     * Get the activity
     * 
     * @param index Index
     * @return Activity
     */
    public ResolveInfo getActivity(int index) {
          synchronized (mLock) {
                // An index outside the list throws IndexOutOfBoundsException.
                return ((WeightedResolveInfo)mActivities.get(index)).resolveInfo;
          }
    }

    /**
     * Set the intent
     * 
     * @param intent Intent
     */
    public void setIntent(Intent intent) {
          synchronized (mLock) {
                // This is an identity check. Passing the same Intent object again returns early
                // without requerying, even if its contents changed.
                if (mIntent == intent) {
                      return;
                }
                mIntent = intent;

                mActivities.clear();

                if (mIntent != null) {
                      // Flags 0 means no extra match flags are applied to the query.
                      List resolveInfos = mContext.getPackageManager().queryIntentActivities(mIntent, 0);
                      int resolveInfoCount = resolveInfos.size();
                      for (int i = 0; i < resolveInfoCount; i++) {
                            ResolveInfo resolveInfo = (ResolveInfo)resolveInfos.get(i);
                            mActivities.add(new WeightedResolveInfo(this, resolveInfo));
                      }

                      dispatchChange();
                } else {
                      // With a null intent the list stays empty, so observers are notified
                      // directly because dispatchChange would do nothing.
                      notifyChanged();
                }
          }
    }

    /**
     * Sets the ChooserFilter filter that may consume a chosen intent.
     * 
     * @param filter The ChooserFilter filter callback.
     */
    public void setChooserFilter(ChooserFilter filter) {
          mChooserFilter = filter;
    }

    /**
     * Chooses a activity to handle the current Intent.
     * <p>
     * The model is updated by recording this choice which is later used to rank the activities the next time an intent is resolved.
     * </p>
     * 
     * @param index The index of the activity to choose.
     * @return An {@link Intent} for launching the activity or null if the filter has consumed the intent.
     */
    public Intent chooseActivity(int index) {
          // Find the activity.

          WeightedResolveInfo chosenActivity = (WeightedResolveInfo)mActivities.get(index);

          // The chosen component is built from the activity's package and class name. The index
          // must be within the activity list.
          ComponentName chosenName = new ComponentName(chosenActivity.resolveInfo.activityInfo.packageName, chosenActivity.resolveInfo.activityInfo.name);

          // Create the intent.
          Intent choiceIntent = new Intent(mIntent);
          // The component is set on a copy, so mIntent itself keeps no explicit component.
          choiceIntent.setComponent(chosenName);

          // Filter.
          if (mChooserFilter != null) {
                final boolean cancel = !mChooserFilter.canShare();
                // On cancel, no choice is recorded and null is returned.
                if (cancel) {
                      // Do not allow the model to handle the intent.
                      return null;
                }
          }

          // Record the choice.
          HistoricalRecord historicalRecord = new HistoricalRecord(chosenName, System.currentTimeMillis(), 1.0f);
          // Every choice is recorded with weight 1.0 and the current time. Adding it trims the
          // history and queues a write when a file name is set.
          addHistoricalRecord(historicalRecord);

          return choiceIntent;
    }

    /**
     * Get the default activity
     * 
     * @return Get the default activity
     */
    public ResolveInfo getDefaultActivity() {
          synchronized (mLock) {
                if (!mActivities.isEmpty()) {
                      return ((WeightedResolveInfo)mActivities.get(0)).resolveInfo;
                }
          }
          return null;
    }

    /**
     * Set the default activity
     * 
     * @param index Index of the activity
     */
    public void setDefaultActivity(int index) {
          // Both lookups throw on an empty list or an index outside it.
          WeightedResolveInfo newDefaultActivity = (WeightedResolveInfo)mActivities.get(index);
          WeightedResolveInfo oldDefaultActivity = (WeightedResolveInfo)mActivities.get(0);

          final float weight;
          if (oldDefaultActivity != null) {
                // Add some noise so two activities of the same choice frequency have different weights.
                weight = oldDefaultActivity.weight - newDefaultActivity.weight + 5;
          } else {
                weight = IntentChooserModel.DEFAULT_HISTORICAL_RECORD_WEIGHT;
          }

          ComponentName defaultName = new ComponentName(newDefaultActivity.resolveInfo.activityInfo.packageName, 
                newDefaultActivity.resolveInfo.activityInfo.name);
          HistoricalRecord historicalRecord = new HistoricalRecord(defaultName, System.currentTimeMillis(), weight);
          addHistoricalRecord(historicalRecord);
    }

    /**
     * Default historical record weight
     */
    private static final float DEFAULT_HISTORICAL_RECORD_WEIGHT = 1.0f;

}
