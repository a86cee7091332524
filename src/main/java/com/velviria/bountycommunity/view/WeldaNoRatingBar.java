package com.velviria.bountycommunity.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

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
}
