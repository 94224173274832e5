/*
 * Menu click handler that asks the IntentChooserModel for the provider's history file to turn the
 * item id into an intent, then starts that intent from the provider's context. It always returns
 * true, marking the click handled even when no intent comes back.
 */
package com.mivorio.dev397326.app367698;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener
   implements MenuItem.OnMenuItemClickListener
{
   final ShareActionProvider provider;

   private ShareItemClickListener(ShareActionProvider shareActionProvider)
   {
      this.provider = shareActionProvider;
   }

   ShareItemClickListener(ShareActionProvider shareActionProvider, byte b)
   {
      this(shareActionProvider);
   }

   public final boolean onMenuItemClick(MenuItem menuItem)
   {
      Intent intent = IntentChooserModel.getInstance(provider.context, provider.historyFileName).chooseActivity(menuItem.getItemId());
      if (intent != null)
         provider.context.startActivity(intent);

      return true;
   }
}
