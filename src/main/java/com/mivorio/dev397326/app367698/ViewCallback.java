/*
 * Receives a click on a given view and a separate close notification.
 */
package com.mivorio.dev397326.app367698;

import android.view.View;

public interface ViewCallback {
    void onViewClicked( View view );
    void onClose();
}
