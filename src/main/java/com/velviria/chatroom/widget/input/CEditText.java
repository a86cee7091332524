/*
 * Chat input field whose constructors both end in applyDefaults, which gives it a send IME action,
 * plain text input, vertically centred text, 10 dp padding from ResourceUtils.dp2px, the c_000000
 * colour at 14 sp, and wrapping up to three lines.
 */
package com.velviria.chatroom.widget.input;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.velviria.chatroom.R;

import app.core.ResourceUtils;

/**
 * 输入框
 */
public final class CEditText extends AppCompatEditText {

    public CEditText(Context context, AttributeSet attrs) {
        // Using android.R.attr.editTextStyle keeps the platform edit text styling when the view is
        // inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after super so these settings take precedence over matching XML attributes.
        applyDefaults();
    }

    private void applyDefaults() {
        setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Must come before the line settings below, because a text input type without the
        // multi-line flag makes the view single-line, and those later calls relax that.
        setPlainTextInput();
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(
                ResourceUtils.dp2px(getContext(), 10f),
                ResourceUtils.dp2px(getContext(), 10f),
                ResourceUtils.dp2px(getContext(), 10f),
                ResourceUtils.dp2px(getContext(), 10f)
        );
        setTextColor(ContextCompat.getColor(getContext(), R.color.c_000000));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        // 禁止单行滚动
        setHorizontallyScrolling(false);
        // 最多自动扩展到三行
        setMaxLines(3);
    }

    public final void setPlainTextInput() {
        setInputType(InputType.TYPE_CLASS_TEXT);
    }
}
