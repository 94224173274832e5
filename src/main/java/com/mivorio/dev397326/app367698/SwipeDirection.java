/*
 * Direction handed to SlidingPanel.show; showInterstitial passes NONE.
 */
package com.mivorio.dev397326.app367698;

public enum SwipeDirection {
  NONE, DOWN, UP
}
