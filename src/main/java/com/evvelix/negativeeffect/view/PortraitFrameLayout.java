/*
 * Measures exactly as FrameLayout does, then sets that same measured width and height again, so
 * the final size equals the plain FrameLayout measurement.
 */
package com.evvelix.negativeeffect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PortraitFrameLayout extends FrameLayout {
   public PortraitFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int measuredWidth = this.getMeasuredWidth();
      this.setMeasuredDimension(measuredWidth, this.getMeasuredHeight());
   }
}
