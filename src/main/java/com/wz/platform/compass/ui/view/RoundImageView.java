package com.wz.platform.compass.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture is clipped to a rounded rectangle (8dp corners).
 */
public class RoundImageView extends AppCompatImageView {
   private final Path clipPath = new Path();
   private final RectF bounds = new RectF();
   private final float radius;

   public RoundImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.radius = 8 * context.getResources().getDisplayMetrics().density;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      bounds.set(0, 0, getWidth(), getHeight());
      clipPath.reset();
      clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
      canvas.save();
      canvas.clipPath(clipPath);
      super.onDraw(canvas);
      canvas.restore();
   }
}
