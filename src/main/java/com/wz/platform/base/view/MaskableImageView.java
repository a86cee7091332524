package com.wz.platform.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that lays a grey mask over its picture while it is pressed.
 */
public class MaskableImageView extends AppCompatImageView {
   public MaskableImageView(Context context) {
      this(context, null);
   }

   public MaskableImageView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      setClickable(true);
   }

   @Override
   protected void drawableStateChanged() {
      super.drawableStateChanged();
      if (isPressed()) {
         setColorFilter(Color.argb(80, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
      } else {
         clearColorFilter();
      }
   }
}
