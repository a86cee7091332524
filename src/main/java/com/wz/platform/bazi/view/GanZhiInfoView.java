/*
 * Shows one SingleValueBean's value as bold, centred text in one of three modes. In the default
 * mode the value is parsed as HTML, wrapped in a font tag carrying the bean's colour when
 * needColor is set. In the text mode an element icon span is appended after the value. In the
 * shen-sha mode the main text is shifted left and a column of smaller strings is drawn to its
 * right, and the view grows when that column is taller than the view. The data, mode and colour
 * setters all go through refreshText, which rebuilds the text from the current bean, mode and
 * needColor.
 */
package com.wz.platform.bazi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.SingleValueBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.MathUtils;
import app.core.ResourceUtils;
import app.core.SimplifiedToTraditional;

@StabilityInferred(parameters = 0)
public final class GanZhiInfoView extends AppCompatTextView {

	public GanZhiInfoView(Context context,AttributeSet attrs) {
		super(context,attrs);
		setTypeface(Typeface.DEFAULT_BOLD);
		setTextSize(TypedValue.COMPLEX_UNIT_SP,19f);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setTextColor(Color.parseColor("#333333"));
		// The side column uses a text size of the main size divided by 2.3.
		measurePaint.setTextSize(getPaint().getTextSize() / 2.3f);
		measurePaint.setColor(Color.parseColor("#333333"));
		measurePaint.setAntiAlias(true);
	}

	private final int modeDefault = 0;
	private final int modeText = 1;
	private final int modeShenSha = 2;

	private int mode = modeDefault;
	private SingleValueBean bean;
	private List<SingleValueBean> shenShaList;

	private boolean needColor = true;
	/**
	 * Written by onDraw when the shen-sha column needs more height, and read by onMeasure to
	 * enlarge the view.
	 */
	private float measuredTextHeight;

	private final Paint measurePaint = new Paint();
	private final Rect textBounds = new Rect();


	/**
	 * Only the text is rebuilt here. The column layout happens in onDraw, which checks the mode on
	 * every pass.
	 */
	public final void showShenShaMode() {
		this.mode = modeShenSha;
		refreshText();
	}

	/**
	 * Each string is wrapped in its own bean for getShenShaStr to read back. A null list leaves
	 * shenShaList null, and onDraw then draws only the plain text.
	 */
	public final void setData(SingleValueBean content,List<String> shenShaList) {
		this.bean = content;
		ArrayList<SingleValueBean> shenShaBeans;
		if(shenShaList != null) {
			shenShaBeans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shenShaList,10));
			for(String shenSha : shenShaList) {
				shenShaBeans.add(new SingleValueBean(null,null,shenSha,null,null,"","",0,0));
			}
		} else {
			shenShaBeans = null;
		}
		this.shenShaList = shenShaBeans;
		refreshText();
	}

	/**
	 * A missing bean or value is converted as an empty string.
	 */
	public final String getValueStr() {
		String value = bean != null ? bean.getValue()
			: null;
		if(value == null) {
			value = "";
		}

		return SimplifiedToTraditional.simpleToCompl(value);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(mode == modeShenSha) {
			List<String> shenShaTextList = getShenShaStr();
			if((shenShaTextList == null) || shenShaTextList.isEmpty()) {
				super.onDraw(canvas);
				return;
			}

			// maxWidth is the widest string. maxLength is the largest average width per character
			// across the strings, and it later offsets the column to the right.
			int maxWidth = 0;
			int maxLength = 0;
			for(Object element : shenShaTextList) {
				String shenSha = (String)element;
				measurePaint.getTextBounds(shenSha,0,shenSha.length(),textBounds);
				if(textBounds.width() > maxWidth) {
					maxWidth = textBounds.width();
				}
				if(shenSha.length() > 0) {
					// Empty strings are skipped here, which avoids dividing by zero.
					int avgWidth = textBounds.width() / shenSha.length();
					if(avgWidth > maxLength) {
						maxLength = avgWidth;
					}
				}
			}

			float split = ResourceUtils.dpToPx(5f);
			// Moves the canvas left by 5 dp plus half the widest string, so the main text and the
			// column sit roughly centred together. The shift also applies to the column drawn
			// below it.
			canvas.translate(-(split + maxWidth / 2),0f);
			super.onDraw(canvas);

			// The column starts 5 dp below the top padding. Each string's baseline is placed at
			// its top plus its own bounds height.
			float currentY = getPaddingTop() + split;
			float midX = getWidth() / 2f + split / 2;
			int currentHeight = getHeight() + getPaddingBottom();

			int index2 = 0;
			for(Object element2 : shenShaTextList) {
				String shenSha2 = (String)element2;
				int itemIndex = index2++;
				measurePaint.getTextBounds(shenSha2,0,shenSha2.length(),textBounds);
				canvas.drawText(shenSha2,0,shenSha2.length(),
					midX + maxLength,currentY + textBounds.height(),measurePaint
					);
				currentY += textBounds.height();
				// The 5 dp gap is added only between items, not after the last one.
				if(itemIndex < (shenShaTextList.size() - 1)) {
					currentY += split;
				}
				currentHeight = (int)(currentY + getPaddingBottom());
			}

			// With three 12 px items, zero padding and a 5 dp split of 5 px, currentY ends at 5 +
			// 12 + 5 + 12 + 5 + 12 = 51. If 51 exceeds the current height, it is stored and
			// applied through setHeight and requestLayout.
			if(currentHeight > getHeight()) {
				measuredTextHeight = currentHeight;
				setHeight(currentHeight);
				requestLayout();
			}
		} else {
			super.onDraw(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec,heightMeasureSpec);

		// 只有神煞模式需要自定义测量
		if(mode == modeShenSha) {
			// The stored height applies only after a first draw, and never falls below the current
			// height.
			if((measuredTextHeight != 0f) && (getHeight() > 0)) {
				setMeasuredDimension(getWidth(),Math.max((int)measuredTextHeight,getHeight()));
			}
		}
	}

	/**
	 * A null bean yields an empty string. Without needColor, only the raw value is returned, with
	 * null read as empty.
	 */
	private String getNormalContentStr() {
		SingleValueBean bean2 = this.bean;
		if(bean2 != null) {
			String content = "";
			if(needColor) {
				content = "<font color='" + bean2.getColor() + "'>" + bean2.getValue() + "</font>";
			} else {
				String value = bean2.getValue();
				if(value != null) {
					content = value;
				}
			}
			return content;
		}

		return "";
	}

	/**
	 * Returns each bean's subValue, reading null as empty, or returns null when no list was set.
	 */
	private List<String> getShenShaStr() {
		List<SingleValueBean> shenShaData = this.shenShaList;
		if(shenShaData != null) {
			ArrayList<String> shenShaList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shenShaData,10));
			for(Object element : shenShaData) {
				SingleValueBean item = (SingleValueBean)element;
				String subValue = item.getSubValue();
				if(subValue == null) {
					subValue = "";
				}
				shenShaList.add(subValue);
			}
			return shenShaList;
		}
		return null;
	}


	private void refreshText() {
		CharSequence content = Html.fromHtml(getNormalContentStr(),Html.FROM_HTML_MODE_LEGACY);
		// The icon is added only in the text mode, and only when the parsed HTML is a
		// SpannableStringBuilder. The appended space is the character the image span replaces.
		if((mode == modeText) && (content instanceof SpannableStringBuilder)) {
			SpannableStringBuilder builder = (SpannableStringBuilder)content;
			builder.append(" ");

			Context context = getContext();
			SingleValueBean bean2 = this.bean;
			String wuxingStr = bean2 != null
				? bean2.getWuxing()
				: null;
			if(wuxingStr == null) {
				wuxingStr = "";
			}
			builder.setSpan(new WuxingIconSpan(context,getWuxingIcon(wuxingStr)),
				builder.length() - 1,
				builder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				);
		}
		setText(content);
	}

	private int getWuxingIcon(String wuxingStr) {
		// The five element characters each map to a matching drawable. Any other string, including
		// an empty one, falls back to the jin icon.
		switch(wuxingStr) {
			case "木":
				return R.drawable.bazi_pan_tip_mu;
			case "火":
				return R.drawable.bazi_pan_tip_huo;
			case "土":
				return R.drawable.bazi_pan_tip_tu;
			case "金":
				return R.drawable.bazi_pan_tip_jin;
			case "水":
				return R.drawable.bazi_pan_tip_shui;
			default:
				return R.drawable.bazi_pan_tip_jin;
		}
	}

	public final void setIsNeedColor(boolean isNeedColor) {
		// Returning early when the flag is unchanged skips rebuilding and re-parsing the text.
		if(isNeedColor == needColor) {
			return;
		}

		this.needColor = isNeedColor;
		refreshText();
	}

	private boolean italic;
	/**
	 * Italic applies a bold-italic style to the current typeface. Turning it off restores the
	 * plain default bold face.
	 */
	public final void setIsNeedItalic(boolean needItalic) {
		if(needItalic == italic) return;
		this.italic = needItalic;
		if(italic) {
			setTypeface(null,Typeface.BOLD_ITALIC);
		} else {
			setTypeface(Typeface.DEFAULT_BOLD);
		}

		invalidate();
	}

	/**
	 * An image span that vertically centres its drawable in the line and reports font metrics to
	 * match.
	 */
	public final class WuxingIconSpan extends ImageSpan {

		public WuxingIconSpan(Context context,int drawableRes) {
			super(context,drawableRes);
		}

		@Override
		public void draw(Canvas canvas,CharSequence text,int start,int end,float x,int top,int y,int bottom,Paint paint) {
			canvas.save();
			// Centres the drawable in the line box. For example, top 0, bottom 40 and a drawable
			// bottom of 24 give a vertical offset of (40 - 24) / 2 = 8.
			canvas.translate(x,top + (bottom - top - getDrawable().getBounds().bottom) / 2);
			getDrawable().draw(canvas);
			canvas.restore();
		}

		@Override
		public int getSize(Paint paint,CharSequence str,int start,int end,Paint.FontMetricsInt fm) {
			// The reported width is the drawable's right bound. With a 40 px drawable and a 24 px
			// font height, the ascent becomes -(20 + 6) = -26 and the descent becomes 20 - 6 = 14,
			// which spans the drawable's 40 px raised by a quarter of the font height.
			Rect rect = getDrawable().getBounds();
			if(fm != null) {
				Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
				int fontHeight = fmPaint.bottom - fmPaint.top;
				int halfDrawableHeight = (rect.bottom - rect.top) / 2;
				int quarterFontHeight = fontHeight / 4;
				int descent = halfDrawableHeight - quarterFontHeight;
				fm.top = fm.ascent = -(halfDrawableHeight + quarterFontHeight);
				fm.bottom = descent;
				fm.descent = descent;
			}

			return rect.right;
		}
	}
}
