/*
 * Marker interface that adds no members of its own to ClassNameProvider.
 */
package com.mivorio.dev397326.app367698;

public abstract interface AdCallbackListener extends ClassNameProvider
{
}
