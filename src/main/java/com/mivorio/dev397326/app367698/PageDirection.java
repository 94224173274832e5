/*
 * Two paging directions, toward the previous item or the next one.
 */
package com.mivorio.dev397326.app367698;

enum PageDirection
{
   TO_PREVIOUS,
   TO_NEXT
}
