package com.velviria.bountycommunity.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 评分条：星级由代码设置，点击由使用方处理。
 */
public class WeldaNoRatingBar extends AppCompatRatingBar {

    public WeldaNoRatingBar(Context context) {
        super(context);
    }

    public WeldaNoRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports the star value a user taps; the caller decides whether to show it. */
    public void setOnRatingClickListener(Function1<? super Float, Unit> listener) {
        final float[] shown = {getRating()};
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                bar.setRating(shown[0]);
                listener.invoke(rating);
            } else {
                shown[0] = rating;
            }
        });
    }
}
