/*
 * Delivers a loaded bitmap to a PhotoPagerImageView only if the view still exists and still
 * carries the tag that was expected for this load. Clearing the tag afterward means any later
 * delivery to the same view is ignored until a new tag is set.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

public final class PhotoLoadCallback
   implements BitmapCallback
{
   /**
    * A soft reference lets the view be reclaimed before the load completes.
    */
   private final SoftReference viewRef;
   private final String expectedTag;

   public PhotoLoadCallback(PhotoPagerImageView photoPagerImageView, String expectedTag)
   {
      this.viewRef = new SoftReference(photoPagerImageView);
      this.expectedTag = expectedTag;
   }

   public final void onBitmapLoaded(BitmapDrawable bitmapDrawable)
   {
      PhotoPagerImageView imageView = (PhotoPagerImageView) this.viewRef.get();
      if (imageView == null) return;

      Object tagObject = imageView.getTag();
      if (tagObject == null || !(tagObject instanceof String)) return;

      String tag = (String) tagObject;
      // Matching ignores case, so a tag of Img matches an expected img.
      boolean tagOk = tag != null ? tag.equalsIgnoreCase(this.expectedTag) : true;
      if (!tagOk) return;

      imageView.setImageBitmapReset(bitmapDrawable.getBitmap());
      imageView.setTag(null);
   }
}
