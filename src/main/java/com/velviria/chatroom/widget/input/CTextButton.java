/*
 * Text label that acts as a button and whose text colour follows its state. Three colours come
 * from CTextButton attributes, falling back to the c_333333, c_666666 and c_999999 resources. A
 * touch listener shows the pressed colour from down until up or cancel, and setEnabled switches
 * between the normal and disabled colours.
 */
package com.velviria.chatroom.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.velviria.chatroom.R;

public final class CTextButton extends AppCompatTextView {

    private int normalTextColor;
    private int pressedTextColor;
    private int disabledTextColor;

    public CTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing defStyleAttr lets a theme style supply the colours as well as the XML tag.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CTextButton, defStyleAttr, 0);
        normalTextColor = a.getColor(R.styleable.CTextButton_ctb_normal_text_color, ContextCompat.getColor(context, R.color.c_333333));
        pressedTextColor = a.getColor(R.styleable.CTextButton_ctb_pressed_text_color, ContextCompat.getColor(context, R.color.c_666666));
        disabledTextColor = a.getColor(R.styleable.CTextButton_ctb_disabled_text_color, ContextCompat.getColor(context, R.color.c_999999));
        a.recycle();
        setupTouchState();
    }

    private void setupTouchState() {
        // Clickable so the view keeps receiving events up to ACTION_UP; a non-clickable view with
        // no click listener declines ACTION_DOWN and misses the rest of the gesture.
        setClickable(true);
        setTextColor(normalTextColor);

        OnTouchListener touchListener = (view, event) -> {
            // Touches on a disabled button leave the disabled colour in place.
            if (!isEnabled()) return false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setTextColor(pressedTextColor);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setTextColor(normalTextColor);
                    break;
            }
            // Always false so onTouchEvent still runs and click handling keeps working.
            return false;
        };

        setOnTouchListener(touchListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            setTextColor(normalTextColor);
        } else {
            setTextColor(disabledTextColor);
        }
        super.setEnabled(enabled);
    }
}
