/*
 * A value that cannot change once built; ReadHistoryTask makes one from each record element of the
 * history file.
 */
package com.mivorio.dev397326.app367698;

import android.content.ComponentName;

/**
 * One recorded choice of a share target: which one, when, and how much it counts.
 */
final class HistoricalRecord {
    final ComponentName componentName;
    final long time;
    final float weight;

    HistoricalRecord(ComponentName componentName, long time, float weight) {
        this.componentName = componentName;
        this.time = time;
        this.weight = weight;
    }
}
