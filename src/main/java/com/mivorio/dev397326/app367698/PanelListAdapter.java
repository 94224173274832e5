/*
 * Row adapter that keeps DashboardAdapter's views and only picks each row's background drawable
 * from its position. When the selector is off, every row gets one default background. Otherwise
 * rows get top, middle, bottom or single shapes, or stretched top and middle variants when
 * hasHeader is set.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class PanelListAdapter extends DashboardAdapter
{
   private boolean hasHeader;
   /**
    * With this initial value of 0, getView sends every row to defaultBackground.
    */
   private int selectorEnabled = 0;
   private int selectorCount = 3;

   private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;
   private int topStretchedBackground = R.drawable.selector_panel_list_top_when_stretched_000;
   private int middleStretchedBackground = R.drawable.selector_panel_list_middle_when_stretched_000;
   private int singleBackground = R.drawable.selector_panel_list_single_000;
   private int topBackground = R.drawable.selector_panel_list_top_000;
   private int middleBackground = R.drawable.selector_panel_list_middle_000;
   private int bottomBackground = R.drawable.selector_panel_list_bottom_000;

   public PanelListAdapter(Context context)
   {
      super(context);
   }

   public final View getView(int position, View convertView, ViewGroup parent)
   {
      View view = super.getView(position, convertView, parent);
      // A null row from the parent class is returned without changes.
      if (view != null)
      {
         // Position-based backgrounds need both selectorEnabled and selectorCount to be nonzero.
         if (this.selectorEnabled != 0 && this.selectorCount != 0)
         {
            // With a header, row 0 takes the stretched top and every other row the stretched
            // middle; no bottom variant is used.
            if (hasHeader)
            {
               if (position == 0)
               { // first item
                  view.setBackgroundResource(this.topStretchedBackground);
               }
               else
               { // middle item
                  view.setBackgroundResource(this.middleStretchedBackground);
               }
            }
            else
            {
               // Without a header, a one-row list gets the single background. In a three-row list,
               // rows 0, 1 and 2 get top, middle and bottom.
               if (position == 0)
               {
                  if (super.getCount() == 1)
                  {
                     view.setBackgroundResource(this.singleBackground);
                  }
                  else
                  {
                     view.setBackgroundResource(this.topBackground);
                  }
               }
               else if (position == super.getCount() - 1)
               { // last item
                  view.setBackgroundResource(this.bottomBackground);
               }
               else
               { // middle item
                  view.setBackgroundResource(this.middleBackground);
               }
            }
         }
         else
         { // default single
            view.setBackgroundResource(defaultBackground);
         }
      }
      return view;
   }
}
