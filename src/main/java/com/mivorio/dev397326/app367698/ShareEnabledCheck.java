/*
 * Filter that allows sharing only when the owning ShareActionProvider has an availability check
 * and that check reports true; without one it answers false.
 */
package com.mivorio.dev397326.app367698;

final class ShareEnabledCheck implements ChooserFilter
{
   final ShareActionProvider provider;

   private ShareEnabledCheck(ShareActionProvider shareActionProvider)
   {
      this.provider = shareActionProvider;
   }

   /**
    * Delegates to the private constructor; the byte argument is not used.
    */
   ShareEnabledCheck(ShareActionProvider shareActionProvider, byte b)
   {
      this(shareActionProvider);
   }

   public final boolean canShare()
   {
      return provider.availabilityCheck != null ? provider.availabilityCheck.isAvailable() : false;
   }
}
