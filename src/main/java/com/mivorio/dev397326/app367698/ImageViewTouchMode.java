/*
 * Names five touch modes: center, move, zoom, layout and reset.
 */
package com.mivorio.dev397326.app367698;

public enum ImageViewTouchMode
{
    Center, 
    Move, 
    Zoom, 
    Layout, 
    Reset;
}
