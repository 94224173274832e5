/*
 * Pairs a bitmap with a rotation in degrees and caches the width and height of its bounding box
 * after rotation; setBitmap refreshes that cache.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap
{
   Bitmap bitmap;
   int width;
   int rotatedHeight;
   int rotatedWidth;
   int height;
   int rotation;

   public RotatedBitmap(Bitmap bitmap, int rotation)
   {
      // Java's modulo keeps the sign, so 450 becomes 90 while -90 stays -90.
      this.rotation = rotation % 360;
      this.setBitmap(bitmap);
   }

   public final int getRotation()
   {
      return this.rotation % 360;
   }

   public final void setBitmap(Bitmap bitmap)
   {
      this.bitmap = bitmap;
      // A null bitmap leaves the previous sizes in place.
      if (this.bitmap != null)
      {
         this.width = bitmap.getWidth();
         this.height = bitmap.getHeight();
         this.computeRotatedSize();
      }
   }

   /**
    * Rotates the bitmap's rectangle and measures the enclosing box, truncating to int. A 200 by
    * 100 bitmap turned 90 degrees gives 100 by 200.
    */
   final void computeRotatedSize()
   {
      Matrix matrix = new Matrix();
      matrix.preTranslate(-(this.width / 2), -(this.height / 2));
      matrix.postRotate(this.rotation);
      matrix.postTranslate(this.width / 2, this.width / 2);
      RectF rectF = new RectF(0.0f, 0.0f, this.width, this.height);
      matrix.mapRect(rectF);
      this.rotatedWidth = (int) rectF.width();
      this.rotatedHeight = (int) rectF.height();
   }
}
