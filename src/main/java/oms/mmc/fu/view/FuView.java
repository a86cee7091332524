/*
 * Image view that loads its picture from a URL and paints a label of user details over it as
 * vertical columns of characters, filled from the right edge leftwards. onDraw draws the image
 * first and then the label, which is drawn only while user info is set and label drawing is on.
 * Both setters invalidate, so a change repaints. Exceptions thrown while building or drawing the
 * label are caught and printed.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.BitmapLoader2;
import app.core.LabelTextHelper;

import oms.mmc.fu.bean.AmuletDetailUserInfoBean;

import org.json.JSONException;

/**
 * 福
 */
public class FuView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Starts black at 14 sp, set in the constructor; setFontSize scales from whatever size is
     * current.
     */
    private final Paint paint = new Paint();
    private AmuletDetailUserInfoBean userInfo = null;
    private boolean needDrawLabel = true;

    public FuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    private void drawUserInfo(Canvas canvas) throws JSONException {
        if (userInfo != null && needDrawLabel) {
            String text = buildLabelText(userInfo);
            if (!TextUtils.isEmpty(text)) {
                // The first column's right edge is 23 px in from the view's right edge, and
                // drawVerticalText moves left from there.
                drawVerticalText(canvas, text, getWidth() - 23, 0);
            }
        }
    }

    /**
     * 竖排 文字
     *
     * @param canvas 画布
     */
    private void drawVerticalText(Canvas canvas, String text, float x, float y) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        char[] chars = text.toCharArray();
        float textWidth = 0;
        int size = chars.length;
        for (int i = 0; i < size; i++) {
            String ch = String.valueOf(chars[i]);
            float textHeight = 0;
            // Only the first character is measured, and that width serves as the column width for
            // the whole text.
            if (textWidth == 0) {
                textWidth = paint.measureText(ch);
                x -= textWidth;
            }
            // A newline starts a new column one width plus 7 px further left, back at the top.
            if ("\n".equals(ch)) {
                x -= 7 + textWidth;
                y = 0;
                continue;
            }
            // Spaces and the first character of a column advance 23 px; other characters advance
            // one text height.
            if (" ".equals(ch)) {
                y = y + 23;
            } else if (y == 0) {
                y = y + 23;
            } else {
                textHeight = getTextHeight();
                y += textHeight;
            }
            // When a character would come within one text height plus 23 px of the bottom, it
            // wraps to a new column that starts at paddingTop plus one text height.
            if (y > getHeight() - getTextHeight() - 23) {
                y = getPaddingTop() + getTextHeight();
                x -= 7 + textWidth;
            }
            // drawText takes a baseline; subtracting the negative ascent puts the glyph's top at
            // y.
            canvas.drawText(ch, x, y - fontMetrics.ascent, paint);
        }
    }

    private String buildLabelText(AmuletDetailUserInfoBean userInfo) throws JSONException {
        return LabelTextHelper.buildText(getContext(), userInfo);
    }

    private float getTextHeight() {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    private float getTextWidth() {
        return paint.measureText("字");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            canvas.save();
            drawUserInfo(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setFontSize(float percent) {
        // Scales the current size, so calls compound: two calls with 0.5 leave a quarter of the 14
        // sp starting size.
        paint.setTextSize(paint.getTextSize() * percent);
    }

    public void setFuImage(String imageUrl) {
        BitmapLoader2.loadInto(getContext(), this, imageUrl);
    }

    public void setIsNeedDrawLabel(boolean needDrawLabel) {
        this.needDrawLabel = needDrawLabel;
        invalidate();
    }

    public void setUserInfo(AmuletDetailUserInfoBean userInfo) {
        this.userInfo = userInfo;
        invalidate();
    }
}
