package com.velviria.cangbaoge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;

/**
 * The picture of one copy of a goods item; once the copy carries a wish, the wish holder's name
 * ("愿主：…") is written across the lower part of the picture.
 */
public class ShengPinView extends AppCompatImageView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String wishText;

    public ShengPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUserShengPinMessage(ShengPin shengPin) {
        String name = shengPin == null ? null : shengPin.getWish_name();
        wishText = TextUtils.isEmpty(name) ? null : getContext().getString(R.string.cbg_mygoods_yuanzhu_name, name);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (wishText != null) {
            canvas.drawText(wishText, getWidth() / 2f, getHeight() * 0.85f, textPaint);
        }
    }
}
