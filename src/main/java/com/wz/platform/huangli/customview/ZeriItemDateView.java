package com.wz.platform.huangli.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The date line of a date-picker result row.
 */
public class ZeriItemDateView extends AppCompatTextView {

    public ZeriItemDateView(Context context) {
        super(context);
    }

    public ZeriItemDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
