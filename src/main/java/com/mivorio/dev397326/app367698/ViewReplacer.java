/*
 * Swaps a view for one inflated from a layout id, at the same index in the same parent.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {

    public static View replaceView(View oldView, int newId) {
        // Also returns null when no inflater service is available.
        if (oldView == null) {
            return null;
        }
        final Context context = oldView.getContext();
        final LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            final ViewGroup parent = (ViewGroup) oldView.getParent();
            // The index is read before removal so the new view takes the old slot, for example
            // index 2 of 4 stays index 2.
            final int viewIndex = parent.indexOfChild(oldView);
            parent.removeView(oldView);
            // Inflating with attachToRoot false takes the parent's layout params without
            // attaching, leaving addView as the only attach.
            final View newView = inflater.inflate(newId, parent, false);
            parent.addView(newView, viewIndex);
            return newView;
        }
        return null;
    }
}
