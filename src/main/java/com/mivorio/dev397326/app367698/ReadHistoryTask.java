/*
 * Parses the history file into HistoricalRecords and puts them at the front of the model's list.
 * The list is changed only under model.mLock. The handler then gets dispatchChange, so the ranking
 * happens on the handler's thread. A missing file or any read or parse error leaves the list alone
 * and posts nothing.
 */
package com.mivorio.dev397326.app367698;

import android.content.ComponentName;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the model's history file from the app's files, ahead of any choice made since, and then
 * ranks the targets by it on the model's handler.
 */
final class ReadHistoryTask implements Runnable {
    final IntentChooserModel model;

    ReadHistoryTask(IntentChooserModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        final List records = new ArrayList();
        try {
            final FileInputStream in = model.mContext.openFileInput(model.mHistoryFileName);
            try {
                final XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                    // Only record elements count, read by the same attribute names
                    // WriteHistoryTask writes, so the reader and the writer have to agree.
                    if (type == XmlPullParser.START_TAG && WriteHistoryTask.TAG_RECORD.equals(parser.getName())) {
                        records.add(new HistoricalRecord(
                                ComponentName.unflattenFromString(parser.getAttributeValue(null, WriteHistoryTask.ATTR_ACTIVITY)),
                                Long.parseLong(parser.getAttributeValue(null, WriteHistoryTask.ATTR_TIME)),
                                Float.parseFloat(parser.getAttributeValue(null, WriteHistoryTask.ATTR_WEIGHT))));
                    }
                }
            } finally {
                in.close();
            }
        } catch (FileNotFoundException e) {
            // no history yet
            return;
        } catch (IOException e) {
            // A failure part way through drops every record read so far, rather than merging part
            // of the file.
            return;
        } catch (XmlPullParserException e) {
            return;
        }
        synchronized (model.mLock) {
            // Index 0 places the file's older records ahead of any that were added to the list
            // while the file was being read.
            model.mHistoricalRecords.addAll(0, records);
        }
        model.mHandler.post(new Runnable() {
            @Override
            public void run() {
                model.dispatchChange();
            }
        });
    }
}
