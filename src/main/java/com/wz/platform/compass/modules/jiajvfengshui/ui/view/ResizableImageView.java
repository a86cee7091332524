package com.wz.platform.compass.modules.jiajvfengshui.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that takes the width it is given and sets its height from the picture's aspect
 * ratio, so the whole picture shows without bars.
 */
public class ResizableImageView extends AppCompatImageView {
   public ResizableImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      Drawable drawable = getDrawable();
      if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         return;
      }
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = (int) Math.ceil(width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
      setMeasuredDimension(width, height);
   }
}
