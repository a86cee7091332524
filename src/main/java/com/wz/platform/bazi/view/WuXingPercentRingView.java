/*
 * Draws a ring chart from (color, fraction) pairs. It paints consecutive pie wedges for each pair
 * and then covers the middle with a filled circle, so only a band of width ringWidth stays
 * visible. setupDataList stores the list and calls invalidate, which leads to onDraw. onMeasure
 * fixes the view to a square of ringSize.
 */
package com.wz.platform.bazi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.R;

import java.util.List;

import kotlin.Pair;

import app.core.MathUtils;
import app.core.ResourceUtils;

@StabilityInferred(parameters = 0)
public final class WuXingPercentRingView extends View {

    /**
     * Holds both the measured side length and the drawing bounds. onMeasure can lower it to the
     * width from the measure spec but never raises it again.
     */
    private int ringSize = ResourceUtils.dpToPx(65);
    private int ringWidth = ResourceUtils.dpToPx(15); // 圆环的宽度
    private int centerColor = -1;

    private final Paint paint = new Paint();

    private List<Pair<Integer, Float>> dataList;

    public WuXingPercentRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WuXingPercentRingView);
        // The ring_width attribute replaces the field's 15dp default, and that same value is the
        // fallback when the attribute is absent.
        ringWidth = (int) ta.getDimension(R.styleable.WuXingPercentRingView_ring_width, ResourceUtils.dpToPxF(15));
        ta.recycle();
    }

    public void setupDataList(List<Pair<Integer, Float>> list) {
        dataList = list;
        invalidate();
    }

    public boolean hasData() {
        return !(dataList == null || dataList.isEmpty());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRing(canvas);
    }

    private void drawRing(Canvas canvas) {
        float startAngle = 0;
        float sweepAngle = 0;
        RectF rectF = new RectF(0, 0, ringSize, ringSize);
        if (dataList != null) {
            for (Pair<Integer, Float> item : dataList) {
                float value = item.getSecond();
                int color = item.getFirst();
                // Each fraction is a share of a full turn, so 0.25 becomes a 90 degree wedge.
                // Wedges start at angle 0 and follow one another.
                sweepAngle = value * 360;
                paint.setColor(color);
                // With useCenter true, each wedge is filled to the center. The inner circle drawn
                // next hides that part.
                canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
                startAngle += sweepAngle;
            }
        }
        // 绘制内圆
        float temp = ringSize / 2f - ringWidth;
        paint.setColor(centerColor);
        canvas.drawCircle(ringSize / 2f, ringSize / 2f, temp, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        ringSize = MathUtils.coerceAtMost(ringSize, measuredWidth);
        // The height spec is ignored, so the view is always square.
        setMeasuredDimension(ringSize, ringSize);
    }
}
