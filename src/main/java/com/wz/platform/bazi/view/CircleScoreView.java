/*
 * Draws a dashed 220-degree arc gauge: a background-coloured arc over the full sweep, then a
 * progress-coloured arc whose sweep is proportional to a progress value out of 100. Colours,
 * stroke width and the starting progress come from the CircleProgress styleable attributes, with
 * built-in defaults, and the two setters change a value and call invalidate so onDraw repaints
 * with it.
 */
package com.wz.platform.bazi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.R;

import app.core.ResourceUtils;

@StabilityInferred(parameters = 0)
public final class CircleScoreView extends View {

	public CircleScoreView(Context context,AttributeSet attrs) {
		super(context,attrs);
		progressPaint.setAntiAlias(true);

		// The TypedArray must be recycled after the last read, which happens once the paint is
		// configured.
		TypedArray attributes = context.obtainStyledAttributes(attrs,R.styleable.CircleProgress);
		progressColor = attributes.getColor(R.styleable.CircleProgress_progress_color,
			Color.parseColor("#F59B26")
			);
		backgroundColor = attributes.getColor(R.styleable.CircleProgress_bg_color,
			Color.parseColor("#EEEEEE")
			);
		progressWidth = attributes.getDimension(R.styleable.CircleProgress_progress_width,
			ResourceUtils.dpToPx(3f)
			);
		progress = attributes.getFloat(R.styleable.CircleProgress_progress_value,0f);

		progressPaint.setStyle(Paint.Style.STROKE);
		// The stroke width also insets the arc bounds in onDraw, so the stroke is not clipped at
		// the view edges.
		progressPaint.setStrokeWidth(progressWidth);
		progressPaint.setPathEffect(dashEffect);

		attributes.recycle();
	}

	private final Paint progressPaint = new Paint();
	private final RectF arcBounds = new RectF();
	/**
	 * Dash pattern of 5 px on and 5 px off, started with a phase of 1.
	 */
	private final DashPathEffect dashEffect = new DashPathEffect(new float[]{5f,5f,5f,5f},1f);

	private int progressColor;
	private final int backgroundColor;
	private final float progressWidth;
	private float progress;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 绘制底部圆弧
		arcBounds.set(progressWidth,
			progressWidth,
			(float)getWidth() - progressWidth,
			(float)getWidth() - progressWidth
			);

		// The bounds are a square using the view width on both axes. The arc starts at 160 degrees
		// (clockwise from 3 o'clock) and sweeps 220, ending at 20 degrees, which leaves a
		// 140-degree gap centred at the bottom.
		progressPaint.setColor(backgroundColor);
		canvas.drawArc(arcBounds,160f,220f,false,progressPaint);

		// 绘制进度圆弧
		progressPaint.setColor(progressColor);
		arcBounds.set(progressWidth,
			progressWidth,
			(float)getWidth() - progressWidth,
			(float)getWidth() - progressWidth
			);

		// The sweep scales linearly from the 220-degree track: a progress of 50 gives 50 / 100 *
		// 220 = 110 degrees.
		canvas.drawArc(arcBounds,160f,progress / 100f * 220,false,progressPaint);
	}

	public final void setProgress(float progress) {
		this.progress = progress;

		invalidate();
	}

	public final void setProgressColor(int colorRes) {
		// The argument is a colour resource id, resolved to a colour here, not a colour value.
		this.progressColor = getResources().getColor(colorRes);

		invalidate();
	}
}
