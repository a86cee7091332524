/*
 * Text view that applies a typeface named in its XML attribute; this is skipped in the layout
 * editor. The cache is consulted first, and loadTypeface is tried only for names not starting with
 * "http". The inherited typeface stays whenever neither call yields one.
 */
package com.wz.platform.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.FontCache;

import oms.mmc.R;

public class FontTextView extends AppCompatTextView {
   public FontTextView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCFontText);
      if (!this.isInEditMode()) {
         String fontName = a.getString(R.styleable.OMSMMCFontText_MMCFont);
         // Blank names such as "  " fail the trim check and leave the typeface untouched.
         if (fontName != null && fontName.length() > 0 && fontName.trim().length() > 0) {
            Typeface tf = FontCache.getCachedTypeface(fontName);
            if (tf == null && !fontName.startsWith("http")) {
               tf = FontCache.loadTypeface(context, fontName);
            }

            if (tf != null) {
               this.setTypeface(tf);
            }
         }
      }

      a.recycle();
   }
}
