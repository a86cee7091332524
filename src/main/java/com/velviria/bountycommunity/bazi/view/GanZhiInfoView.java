/*
 * Renders one value as bold, centred HTML text and, in the side-value mode, paints a column of
 * extra strings beside it. Callers pass a main bean and a list of side values through setContent
 * or setContentWithValues. Each setter rebuilds the spanned text through refreshText, while onDraw
 * reads the side column again on every draw. onDraw shifts the main text left by half the widest
 * side string and draws the column at half the text size. When the column is taller than the view,
 * it records a new height, which onMeasure then reports, so the view can grow after its first
 * draw.
 */
package com.velviria.bountycommunity.bazi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.velviria.bountycommunity.bazi.bean.SingleValueBean;

import java.util.ArrayList;
import java.util.List;

import app.core.MathUtils;
import app.core.ResourceUtils;
import app.core.SimplifiedToTraditional;

public final class GanZhiInfoView extends AppCompatTextView {
    /**
     * onDraw and onMeasure take the side-column path only when mode equals this value.
     */
    final private int shenShaMode = 1;

    private SingleValueBean contentBean;
    /**
     * Source of the side column; each bean's sub-value becomes one line of it.
     */
    private List<SingleValueBean> shenShaBeans;
    private int mode = 1;
    /**
     * Height in pixels computed by the last onDraw when the side column overflowed the view; it
     * stays zero until then, and onMeasure ignores it while it is zero.
     */
    private float contentHeight;
    private boolean isNeedColor = true; //是否需要显示颜色
    private boolean isItalic;//是否斜体
    /**
     * Separate paint for the side column; the constructor sizes it to half the main text size.
     */
    private final Paint paint = new Paint();

    public GanZhiInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);//需要bold字体
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setTextColor(Color.parseColor("#333333"));
        // getPaint() already carries the 21sp size set above, so this line must stay after
        // setTextSize to give half of that in pixels.
        paint.setTextSize(getPaint().getTextSize() / 2);
        paint.setColor(Color.parseColor("#333333"));
        paint.setAntiAlias(true);
    }

    /**
     * 刷新被包含的文字
     */
    private void refreshText() {
        CharSequence text;
        String str = getNormalContentStr();
        //API 24以上
        text = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        setText(text);
    }

    /**
     * 获取普通字符串
     */
    private String getNormalContentStr() {
        String value = "";
        // With no bean the result is the empty string, which clears the text.
        if (contentBean != null) {
            String text = contentBean.getValue();
            if (isNeedColor) {
                // The bean's colour string is placed directly into the font attribute, so it must
                // be in a form Html can parse, such as a #RRGGBB value.
                value = "<font color='" +
                        contentBean.getColor() +
                        "'>" +
                        text +
                        "</font>";
            } else {
                value = (text == null ? "" : text);
            }
        }
        return value;
    }

    /**
     * 获取神煞字符串
     */
    private List<String> getShenShaStr() {
        // Stays null when no list was given; onDraw treats that like an empty list and falls back
        // to plain text drawing.
        List<String> shenShaList = null;
        if (this.shenShaBeans != null) {
            shenShaList = new ArrayList();
            for (SingleValueBean bean : shenShaBeans) {
                String shenSha = bean.getSubValue();
                // Null sub-values become empty strings, so getTextBounds and drawText in onDraw
                // never receive null.
                shenSha = (shenSha == null ? "" : shenSha);
                shenShaList.add(shenSha);
            }
        }

        return shenShaList;
    }

    /**
     * 切换到神煞模式
     */
    public final void showShenSha() {
        mode = shenShaMode;
        refreshText();
    }

    public final void setContent(SingleValueBean content, List<SingleValueBean> shenShaBeans) {
        contentBean = content;

        // The list is kept by reference and read again in each onDraw, so later changes to it
        // appear on the next draw.
        this.shenShaBeans = shenShaBeans;


        refreshText();

    }

    public final void setContentWithValues(SingleValueBean content, List<String> contentWithValues) {
        contentBean = content;

        List<SingleValueBean> beans = null;
        if (contentWithValues != null) {
            beans = new ArrayList();
            for (String str : contentWithValues) {
                // Each string is wrapped in a new bean that carries it, so both setters store side
                // values the same way in shenShaBeans.
                SingleValueBean bean = new SingleValueBean(null, null, str, null, null, "", 0);
                beans.add(bean);
            }
        }
        shenShaBeans = beans;

        refreshText();

    }

    public final String getValueStr() {
        String value = "";
        if (contentBean != null) {
            String simpleStr = contentBean.getValue();
            value = simpleStr == null ? "" : simpleStr;
        }
        // A missing bean or null value becomes the empty string before conversion, and isNeedColor
        // has no effect here because the raw value is used.
        return SimplifiedToTraditional.simpleToCompl(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mode == shenShaMode) {
            List<String> arrayList = getShenShaStr();
            if (arrayList == null || arrayList.isEmpty()) {
                super.onDraw(canvas);
                return;
            }
            Rect bound = new Rect();
            int strMaxWidth = 0;
            int perStrMaxWidth = 0;
            // The first pass finds the widest string and the widest per-character width. For a
            // string 40 px wide with 2 characters, the per-character width is 40 / 2 = 20, using
            // integer division.
            for (Object element : arrayList) {
                String str = (String) element;
                paint.getTextBounds(str, 0, str.length(), bound);
                if (bound.width() > strMaxWidth) {
                    strMaxWidth = bound.width();
                }
                // Empty strings are skipped here to avoid dividing by zero.
                if (str.length() > 0) {
                    int tmpPreMax = bound.width() / str.length();
                    if (tmpPreMax > perStrMaxWidth) {
                        perStrMaxWidth = tmpPreMax;
                    }
                }
            }
            float spaceX = ResourceUtils.dpToPx(5);
            // Moves the centred main text left to make room for the column. For a widest width of
            // 60 px and a 5 dp gap of 10 px, the canvas moves 60 / 2 + 10 = 40 px left.
            float drawBegin = -1 * (strMaxWidth / 2 + spaceX);
            // The translation is not restored, so the column below is also drawn in the shifted
            // coordinates.
            canvas.translate(drawBegin, 0f);
            super.onDraw(canvas);
            float startY = getPaddingTop() + spaceX;
            // The column starts half a gap right of the view's centre, and each string is offset
            // further right by the widest per-character width.
            float startX = getWidth() / 2.0f + spaceX / 2;
            int totalHeight = getHeight() + getPaddingBottom();
            int j = 0;

            for (Object element2 : arrayList) {
                int index2 = j + 1;
                String str = (String) element2;
                paint.getTextBounds(str, 0, str.length(), bound);
                float offset = (perStrMaxWidth);
                // drawText takes a baseline, so adding the string's bound height places its top
                // near startY.
                canvas.drawText(str, 0, str.length(), startX + offset, startY + bound.height(), paint);
                startY += bound.height();
                // A gap follows every string except the last. For two strings 20 px tall, a zero
                // top padding and a 10 px gap, the baselines fall at 30 and 60 and startY ends at
                // 60.
                if (j < arrayList.size() - 1) {
                    startY += spaceX;
                }
                totalHeight = (int) (startY + getPaddingBottom());
                j = index2;
            }
            // The view only grows: a shorter column leaves the height unchanged, and the recorded
            // height is picked up by onMeasure after requestLayout.
            if (totalHeight > getHeight()) {
                contentHeight = totalHeight;
                setHeight(totalHeight);
                requestLayout();
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured height is replaced only after a draw has recorded an overflow height and
        // the view has a laid-out size. The reported width is then the current width, not one
        // taken from the measure spec.
        if (mode == shenShaMode && contentHeight != 0f && getHeight() > 0) {
            setMeasuredDimension(getWidth(), MathUtils.constrain((int) contentHeight, getHeight()));
        }
    }

    //设置是否要彩色
    public final void setIsNeedColor(boolean isColor) {
        // Skips rebuilding the text when the flag is unchanged.
        if (isColor != isNeedColor) {
            isNeedColor = isColor;
            refreshText();
        }
    }

    public final void setIsNeedItalic(boolean isItalic) {
        if (isItalic != this.isItalic) {
            this.isItalic = isItalic;
            if (isItalic) {
                // A null typeface with a style makes TextView use the default family in bold
                // italic; the else branch restores the bold default set in the constructor.
                setTypeface(null, Typeface.BOLD_ITALIC);
            } else {
                setTypeface(Typeface.DEFAULT_BOLD);
            }

            invalidate();
        }
    }

}
