/*
 * Three scroll edge values: none, left and right.
 */
package com.mivorio.dev397326.app367698;

enum ScrollEdge {
    NONE, 
    LEFT, 
    RIGHT;
}
