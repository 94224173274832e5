/*
 * Persists the model's historical records. It copies the list under the model's lock, then,
 * outside the lock, rewrites the whole history file as UTF-8 XML. Each record becomes one element
 * carrying the flattened component name, the time and the weight.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the model's history to its file in the app's files, so that the ranking survives a
 * restart.
 */
final class WriteHistoryTask implements Runnable {
    /**
     * Element and attribute names of the history file; one root element holds every record.
     */
    static final String TAG_RECORDS = "historical-records";
    static final String TAG_RECORD = "historical-record";
    static final String ATTR_ACTIVITY = "activity";
    static final String ATTR_TIME = "time";
    static final String ATTR_WEIGHT = "weight";

    final IntentChooserModel model;

    WriteHistoryTask(IntentChooserModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        final List records;
        synchronized (model.mLock) {
            // Copying under the lock lets other threads keep changing the records while the slower
            // file write runs without holding it.
            records = new ArrayList(model.mHistoricalRecords);
        }
        try {
            // MODE_PRIVATE without the append flag truncates the file, so each run replaces the
            // previous history with this snapshot.
            final FileOutputStream out = model.mContext.openFileOutput(model.mHistoryFileName, Context.MODE_PRIVATE);
            try {
                final XmlSerializer serializer = Xml.newSerializer();
                serializer.setOutput(out, "UTF-8");
                serializer.startDocument("UTF-8", true);
                serializer.startTag(null, TAG_RECORDS);
                for (int i = 0; i < records.size(); i++) {
                    final HistoricalRecord record = (HistoricalRecord) records.get(i);
                    serializer.startTag(null, TAG_RECORD);
                    // flattenToString gives package and class as one string, which
                    // ComponentName.unflattenFromString can turn back into a component.
                    serializer.attribute(null, ATTR_ACTIVITY, record.componentName.flattenToString());
                    serializer.attribute(null, ATTR_TIME, String.valueOf(record.time));
                    serializer.attribute(null, ATTR_WEIGHT, String.valueOf(record.weight));
                    serializer.endTag(null, TAG_RECORD);
                }
                serializer.endTag(null, TAG_RECORDS);
                serializer.endDocument();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // the history stays in memory; the next choice writes it again
        }
    }
}
