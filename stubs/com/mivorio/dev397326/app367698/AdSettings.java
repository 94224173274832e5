/*
 * Stand-in for the ad service's settings (not rebuilt here): the ad service is not there, so
 * there is nothing to set.
 */
package com.mivorio.dev397326.app367698;

final class AdSettings {
}
