/*
 * Marker interface that adds nothing beyond what ClassNameProvider declares.
 */
package com.mivorio.dev397326.app367698;

public abstract interface NamedProvider extends ClassNameProvider
{
}
