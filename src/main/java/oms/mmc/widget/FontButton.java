package oms.mmc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.core.FontCache;

import oms.mmc.R;

/**
 * A button whose text uses the asset font named by the MMCFont attribute, like FontTextView.
 */
public class FontButton extends AppCompatButton {
    public FontButton(Context context) {
        this(context, null);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCFontText);
        if (!isInEditMode()) {
            String fontName = a.getString(R.styleable.OMSMMCFontText_MMCFont);
            if (fontName != null && fontName.trim().length() > 0) {
                Typeface tf = FontCache.getCachedTypeface(fontName);
                if (tf == null && !fontName.startsWith("http")) {
                    tf = FontCache.loadTypeface(context, fontName);
                }
                if (tf != null) {
                    setTypeface(tf);
                }
            }
        }
        a.recycle();
    }
}
