package com.wz.platform.compass.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bubble level: a dial with a cross, and a bubble that moves to the raised side. The position
 * array holds the sines of roll and pitch, so a full tilt of 90 degrees puts the bubble on the
 * rim.
 */
public class LevelView extends View {
   private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private float offsetX;
   private float offsetY;

   public LevelView(Context context, AttributeSet attrs) {
      super(context, attrs);
      dialPaint.setColor(Color.parseColor("#FDE3C3"));
      linePaint.setColor(Color.parseColor("#BF8236"));
      linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
      bubblePaint.setColor(Color.parseColor("#8C5005"));
   }

   /**
    * @param position sin(roll) then sin(pitch); a right edge or top edge held low moves the
    *                 bubble left or down, to the side that is higher
    */
   public void updatePosition(float azimuth, double[] position) {
      if (position == null || position.length < 2) {
         return;
      }
      offsetX = (float) -position[0];
      offsetY = (float) position[1];
      invalidate();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      float cx = getWidth() / 2f;
      float cy = getHeight() / 2f;
      float radius = Math.min(cx, cy);
      float bubbleRadius = radius / 6f;
      float travel = radius - bubbleRadius;
      canvas.drawCircle(cx, cy, radius, dialPaint);
      canvas.drawLine(cx - radius, cy, cx + radius, cy, linePaint);
      canvas.drawLine(cx, cy - radius, cx, cy + radius, linePaint);
      canvas.drawCircle(cx + offsetX * travel, cy + offsetY * travel, bubbleRadius, bubblePaint);
   }
}
