package com.evvelix.negativeeffect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout whose measure pass ends with its own setMeasuredDimension call, replacing what super
 * measured.
 */
public class MovieWrapperView extends FrameLayout {
   private float aspectRatio;

   public MovieWrapperView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      View.MeasureSpec.getSize(widthMeasureSpec);
      View.MeasureSpec.getSize(heightMeasureSpec);
      this.getMeasuredWidth();
      this.getMeasuredHeight();
      // The size that super measured is applied as the measured dimension, narrowed on one side
      // to keep the aspect ratio once one is set
      int finalWidth = this.getMeasuredWidth();
      int finalHeight = this.getMeasuredHeight();
      if (this.aspectRatio > 0 && finalHeight > 0) {
         if (finalWidth > finalHeight * this.aspectRatio) {
            finalWidth = Math.round(finalHeight * this.aspectRatio);
         } else {
            finalHeight = Math.round(finalWidth / this.aspectRatio);
         }
      }
      this.setMeasuredDimension(finalWidth, finalHeight);
   }

   /**
    * Sets the width to height ratio that the measure pass keeps; a new ratio requests a new layout.
    */
   public void setAspectRatio(int width, int height) {
      float ratio = height > 0 ? (float) width / height : 0;
      if (ratio != this.aspectRatio) {
         this.aspectRatio = ratio;
         this.requestLayout();
      }
   }

   /**
    * Forces a new measure and layout pass. The argument does not change either one.
    */
   public void setMode(boolean isPortrait) {
      this.requestLayout();
   }
}
