/*
 * Stand-in for the ad service's settings holder (not rebuilt here): holds the plain AdSettings.
 */
package com.mivorio.dev397326.app367698;

final class AdSettingsHolder {
    static final AdSettings settings = new AdSettings();
}
