/*
 * Draws a seven-day bar chart made of five scale labels down the left margin, weekday labels under
 * the baseline, five horizontal grid lines and seven bars with rounded tops whose heights are
 * scores out of 100. onMeasure computes the row height and column width, and every draw method
 * positions its output from those values. setData stores the scores and the highlighted day index,
 * and setColors replaces the highlight, bar and grid colours. Both setters call invalidate so the
 * chart redraws.
 */
package com.wz.platform.bazi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.CalendarUtils;
import app.core.ResourceUtils;

@StabilityInferred(parameters = 0)
public final class DailyFortuneWeekChartRectView extends View {

	public DailyFortuneWeekChartRectView(Context context,AttributeSet attrs) {
		super(context,attrs);
		// The colour set here is replaced on every draw, because drawGridLines and drawBars each
		// set the fill colour before painting.
		fillPaint.setColor(barColor);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setAntiAlias(true);

		textPaint.setStrokeWidth(ResourceUtils.dpToPx(2f));
		textPaint.setColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_373));
		textPaint.setTextSize(ResourceUtils.spToPx(11f));
		textPaint.setAntiAlias(true);
	}

	// 数据
	private final ArrayList<Integer> scores = new ArrayList<>(7);

	// 高亮日期
	private int todayIndex = -1;

	// 画笔
	private final Paint fillPaint = new Paint();
	private final Paint textPaint = new Paint();

	// 边距和尺寸
	private final int leftMargin = ResourceUtils.dpToPxInt(33);
	/**
	 * Space below the baseline that holds the weekday labels.
	 */
	private final int bottomMargin = ResourceUtils.dpToPxInt(35);
	/**
	 * Computed in onMeasure as (viewWidth - leftMargin) / 7, with one column per day.
	 */
	private int columnWidth;
	private int rowHeight;
	private int viewWidth;
	private int viewHeight;

	// 颜色
	private int highlightColor = ResourceUtils.getColor(R.color.base_theme_color_paid);
	private int barColor = ResourceUtils.getColor(R.color.color_E9EEFE);
	private int gridColor = Color.parseColor("#F1F2F6");

	public final void setColors(int colorHighlight,int colorBar,int colorGrid) {
		// -1 means keep the current colour. Any other value is treated as a colour resource id and
		// resolved through ResourceUtils.
		if(colorHighlight != -1) {
			highlightColor = ResourceUtils.getColor(colorHighlight);
		}
		if(colorBar != -1) {
			barColor = ResourceUtils.getColor(colorBar);
		}
		if(colorGrid != -1) {
			gridColor = ResourceUtils.getColor(colorGrid);
		}

		invalidate();  // 触发重绘
	}

	// 设置数据的方法
	public final void setData(List<Integer> list,int _todayIndex) {
		scores.clear();
		scores.addAll(list);

		// -1 means today's index is taken from the current calendar date instead of the caller.
		if(_todayIndex == -1) {
			Calendar calendar = Calendar.getInstance();
			this.todayIndex = CalendarUtils.getDayOfWeekIndex(calendar);
		} else {
			todayIndex = _todayIndex;
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		drawScaleLabels(canvas);
		drawWeekLabels(canvas);
		drawGridLines(canvas);
		drawBars(canvas);
	}

	private void drawScaleLabels(Canvas canvas) {
		ArrayList<String> scaleLabels = new ArrayList<>(CollectionsKt.arrayListOf("5","4","3","2","1"));
		Rect labelBounds = new Rect();

		// 绘制刻度数字
		textPaint.getTextBounds(scaleLabels.get(0),0,1,labelBounds);
		// Centres the width of the "5" label inside the left margin. The same x is used for every
		// label, since each one is a single digit.
		float xPos = (float)leftMargin / 2.0f - (float)labelBounds.width() / 2.0f;
		for(int i = 0;i < 5;i++) {
			// The baseline of label i is at rowHeight * (i + 1), so "5" sits one row down from the
			// top and "1" sits five rows down.
			float yPos = rowHeight * (i + 1);
			canvas.drawText(scaleLabels.get(i),xPos,yPos,textPaint);
		}
	}

	private void drawWeekLabels(Canvas canvas) {
		ArrayList<String> labels = new ArrayList<>(CollectionsKt.arrayListOf("周一","周二","周三","周四","周五","周六","周日"));
		Rect bounds = new Rect();

		// 计算周X标签的Y坐标
		textPaint.getTextBounds("周四",0,2,bounds);
		// Places the labels 1.5 text heights below the chart baseline, using a two-character label
		// to measure the height.
		float yPos = (float)(viewHeight - this.bottomMargin) + bounds.height() * 1.5f;

		// 绘制每一天的标签
		int index = 0;
		for(Object item : labels) {
			String label = (String)item;
			int i = index++;
			// Each label starts a third of a two-character label's width past the left edge of its
			// column.
			float xPos = (float)leftMargin + i * columnWidth + ((float)bounds.width() / 3.0f);
			// The column at todayIndex shows "今日" instead of its weekday name.
			canvas.drawText((todayIndex == i) ? "今日" : label,xPos,yPos,textPaint);
		}
	}

	private void drawGridLines(Canvas canvas) {
		fillPaint.setColor(gridColor);
		for(int i = 0;i < 5;i++) {
			// i = 0 is the baseline itself, and each further line sits one row higher.
			float y = (float)(viewHeight - this.bottomMargin) - i * rowHeight;
			canvas.drawLine(leftMargin,y,viewWidth,y,fillPaint);
		}
	}

	private void drawBars(Canvas canvas) {
		// Bars are drawn only when exactly seven scores are present. Otherwise only the labels and
		// grid appear.
		if(scores.size() != 7) return;

		// A score of 100 reaches one row below the top. With a given height of 210 px and a bottom
		// margin of 35 px, rowHeight is 175 / 6 = 29, so chartHeight is 175 - 29 = 146, and a
		// score of 50 draws a bar 73 px tall.
		int chartHeight = (viewHeight - this.bottomMargin) - rowHeight;
		float baseLine = viewHeight - this.bottomMargin;

		for(int i = 0;i < 7;i++) {
			// Each bar starts a quarter of a column in and is columnWidth / 2.5 wide.
			float left = leftMargin + i * columnWidth + (float)columnWidth / 4f;
			float right = left + columnWidth / 2.5f;
			float barHeight = scores.get(i).floatValue() / 100f * chartHeight;

			float top = baseLine - barHeight;
			Path path = new Path();
			path.moveTo(left,baseLine);
			// The top corners are rounded with quadratic curves that span 15 px on each side.
			path.lineTo(left,top + 15);
			path.quadTo(left,top,left + 15,top);
			path.lineTo(right - 15,top);
			path.quadTo(right,top,right,top + 15);
			path.lineTo(right,baseLine); // 底部直线
			path.close();

			// 今日及之前的柱子使用高亮色
			if(i <= this.todayIndex) {
				fillPaint.setColor(highlightColor);
			} else {
				fillPaint.setColor(barColor);
			}
			canvas.drawPath(path,fillPaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec,heightMeasureSpec);

		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		// When no height is given, the view uses 35 dp rows and sets its own height to five rows
		// plus the bottom margin. In the other branch the measured size comes from
		// super.onMeasure.
		if(MeasureSpec.getSize(heightMeasureSpec) == 0) {
			// 未给定高度时，按默认行高计算高度
			this.rowHeight = ResourceUtils.dpToPxInt(35);
			viewHeight = this.rowHeight * 5 + this.bottomMargin;
			setMeasuredDimension(viewWidth,viewHeight);
		} else {
			// 按给定高度计算行高
			viewHeight = MeasureSpec.getSize(heightMeasureSpec);
			// The space above the bottom margin is split into six rows. For example, 210 - 35 =
			// 175, and 175 / 6 truncates to 29.
			rowHeight = (int)((float)(viewHeight - this.bottomMargin) / 6);
		}

		// 计算列宽
		columnWidth = (int)((float)(viewWidth - leftMargin) / 7f);
	}
}
