/*
 * Holds a single shared Sentinel, created when this class is first initialised.
 */
package com.mivorio.dev397326.app367698;

final class SentinelHolder {
    public static final Sentinel SENTINEL = new Sentinel();
}
