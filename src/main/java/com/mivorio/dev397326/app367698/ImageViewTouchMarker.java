/*
 * Marker interface with no members.
 */
package com.mivorio.dev397326.app367698;

public interface ImageViewTouchMarker
{
}
