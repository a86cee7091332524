package com.wz.platform.tools.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text drawn with a white outline: a stroke pass under the normal fill pass.
 */
public class OutlineTextView extends AppCompatTextView {

    private boolean drawingOutline;

    public OutlineTextView(Context context) {
        super(context);
    }

    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ColorStateList textColors = getTextColors();
        Paint paint = getPaint();
        drawingOutline = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setTextColor(Color.WHITE);
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColors);
        // Cleared only after the colour is back, so neither colour change asks for a redraw.
        drawingOutline = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // setTextColor during onDraw asks for a redraw; that request is dropped.
        if (!drawingOutline) {
            super.invalidate();
        }
    }
}
