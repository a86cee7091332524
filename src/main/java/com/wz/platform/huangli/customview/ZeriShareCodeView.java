package com.wz.platform.huangli.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The code picture at the foot of a shared date-picker image.
 */
public class ZeriShareCodeView extends AppCompatImageView {

    public ZeriShareCodeView(Context context) {
        super(context);
    }

    public ZeriShareCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
