/*
 * A class with no members or behaviour of its own.
 */
package com.mivorio.dev397326.app367698;

public final class EmptyHolder {
}
