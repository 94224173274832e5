package com.mivorio.dev397326.app367698;

/**
 * Asked by IntentChooserModel before a chosen target is launched.
 */
public interface ChooserFilter {
    /** False stops the choice: nothing is launched and nothing is recorded. */
    boolean canShare();
}
