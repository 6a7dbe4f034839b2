/*
 * Holds nine values as final fields set only by the constructor, which takes the views first and
 * the screen marker a last.
 */
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding shared by two screens: a LinearLayout root (b) and seven looked-up views (c to i).
 * a tells which screen built it: 1 the image editor, 2 the settings screen.
 */
public final class EditorSettingsBinding {
   public final int a;
   public final View b;
   public final View c;
   public final View d;
   public final View e;
   public final View f;
   public final View g;
   public final View h;
   public final View i;

   public EditorSettingsBinding(LinearLayout root, View c, View d, View e, View f, View g, View h, View i, int a) {
      this.a = a;
      // The root parameter is stored in b, so b is always the LinearLayout even though the field
      // is typed as View.
      this.b = root;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
   }
}
