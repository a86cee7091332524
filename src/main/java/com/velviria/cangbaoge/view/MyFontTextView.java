package com.velviria.cangbaoge.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.FontHelper;

/**
 * TextView that always uses the mingchaoti font from assets. There is no single-argument
 * constructor, so it can only be created from XML.
 */
public class MyFontTextView extends TextView {


    public MyFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        Typeface font = FontHelper.getTypeface("fonts/mingchaoti.OTF", context);
        setTypeface(font);
    }

    public MyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

}
