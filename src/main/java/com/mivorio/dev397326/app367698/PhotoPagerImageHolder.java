/*
 * Weakly holds one ImageView and asks its PhotoViewPager to mark that image active when the page
 * is selected and inactive when it is deselected. Both calls do nothing if the image was collected
 * or no pager is set.
 */
package com.mivorio.dev397326.app367698;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class PhotoPagerImageHolder
{
   PhotoViewPager pager = null;
   private WeakReference imageRef = null;

   public PhotoPagerImageHolder(PhotoViewPager photoViewPager)
   {
      this.pager = photoViewPager;
      // setImage(null) wraps null, so getImage returns null until a real view is set.
      setImage(null);
   }

   private ImageView getImage()
   {
      // The null check on imageRef covers calls made before any reference exists.
      return imageRef != null ? (ImageView) this.imageRef.get() : null;
   }


   public final void onPageSelected()
   {
      ImageView imageView = this.getImage();
      if (imageView == null || pager == null) return;

      this.pager.setImageActive(imageView, true);
   }

   public final void setImage(ImageView imageView)
   {
      this.imageRef = new WeakReference(imageView);
   }


   public final void onPageDeselected()
   {
      ImageView imageView = this.getImage();
      if (imageView == null || pager == null) return;

      this.pager.setImageActive(imageView, false);
   }

}
