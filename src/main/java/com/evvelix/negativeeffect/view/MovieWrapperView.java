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
      // The incoming specs are applied as the measured dimension unchanged
      int finalWidth = widthMeasureSpec;
      int finalHeight = heightMeasureSpec;
      this.setMeasuredDimension(finalWidth, finalHeight);
   }

   /**
    * Forces a new measure and layout pass. The argument does not change either one.
    */
   public void setMode(boolean isPortrait) {
      this.requestLayout();
   }
}
