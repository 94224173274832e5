/*
 * Callback interface that receives two lists, activities and historical records, through
 * updateScores.
 */
package com.mivorio.dev397326.app367698;

import java.util.List;

public interface PhotoListCallback
{
    void updateScores(final List activities, final List historicalRecords);
}
