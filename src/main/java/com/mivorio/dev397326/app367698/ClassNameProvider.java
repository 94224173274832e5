package com.mivorio.dev397326.app367698;

import android.content.Context;

/** Query implemented by apps to return a String array of class names */
public interface ClassNameProvider {
    /**
     * The order and length of the returned array are defined by each implementation.
     */
    public String[] getClassNamesArray(Context context);
}
