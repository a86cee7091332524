package com.velviria.cangbaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 购买数量选择：「-」数量「+」，从 1 起，最多 maxValue。
 */
public class NumberPickerView extends LinearLayout {
    private final TextView numTv;
    private int maxValue = Integer.MAX_VALUE;

    public NumberPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minusTv = newButton(context, "-");
        numTv = new TextView(context);
        numTv.setGravity(Gravity.CENTER);
        numTv.setMinWidth((int) (40 * getResources().getDisplayMetrics().density));
        numTv.setText("1");
        TextView plusTv = newButton(context, "+");
        addView(minusTv);
        addView(numTv);
        addView(plusTv);
        minusTv.setOnClickListener(v -> setNum(getNumText() - 1));
        plusTv.setOnClickListener(v -> setNum(getNumText() + 1));
    }

    private static TextView newButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    private void setNum(int num) {
        numTv.setText(String.valueOf(Math.max(1, Math.min(num, maxValue))));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setNum(getNumText());
    }

    /** The number shown, or 0 when the text is not a number. */
    public int getNumText() {
        try {
            return Integer.parseInt(numTv.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
