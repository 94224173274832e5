/*
 * Single-method contract reporting whether a capability can be used; ShareEnabledCheck consults
 * it.
 */
package com.mivorio.dev397326.app367698;

public abstract interface AvailabilityCheck
{
   public boolean isAvailable();
}
