/*
 * A class with no members; its package-private constructor keeps instances within this package.
 */
package com.mivorio.dev397326.app367698;

public final class Sentinel {
    Sentinel() {
    }
}
