// Stand-in for XPopup 2.x: widget.LoadingView, a spinner of fading spokes that turns while shown.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    private static final int SPOKES = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setStrokeWidth(r / 5f);
        for (int i = 0; i < SPOKES; i++) {
            paint.setAlpha(255 * ((i + step) % SPOKES + 1) / SPOKES);
            canvas.save();
            canvas.rotate(360f * i / SPOKES, cx, cy);
            canvas.drawLine(cx, cy - r / 2f, cx, cy - r + paint.getStrokeWidth() / 2f, paint);
            canvas.restore();
        }
        if (isShown()) {
            step = (step + 1) % SPOKES;
            postInvalidateDelayed(80);
        }
    }
}
