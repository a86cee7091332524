/*
 * A TextView that sets its typeface to the asset font fetched through FontCache in whichever of
 * its two constructors runs, so every instance uses that font.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.FontCache;

public class MyFontTextView extends TextView {


    public MyFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        Typeface font = FontCache.loadTypeface(context, "fonts/mingchaoti.OTF");
        setTypeface(font);
    }

    public MyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

}
