/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates SavedState
 * arrays of the requested size.
 */
package com.mivorio.dev397326.app367698;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
   implements Parcelable.Creator
{
   public final Object createFromParcel(Parcel parcel)
   {
      return new SlidingPanel.SavedState(parcel, (byte) 0);
   }

   public final Object[] newArray(int size)
   {
      return new SlidingPanel.SavedState[size];
   }
}
