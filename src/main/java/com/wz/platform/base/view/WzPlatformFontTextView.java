/*
 * Text view that applies FontCache's default typeface on construction, keeping the inherited
 * typeface when that default is null.
 */
package com.wz.platform.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.FontCache;

public class WzPlatformFontTextView extends AppCompatTextView {
   public WzPlatformFontTextView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      Typeface tf = FontCache.getDefaultTypeface();
      if (tf != null) {
         this.setTypeface(tf);
      }

   }
}
