package oms.mmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the SDK's title bar: a back button on the left, a centred title and a button on
 * the right. setLayout swaps in another layout; its first two Buttons then serve as the left and
 * right buttons and its first other TextView as the title.
 */
public class MMCTopBarView extends FrameLayout {
    private TextView topTextView;
    private Button leftButton;
    private Button rightButton;

    public MMCTopBarView(Context context) {
        this(context, null);
    }

    public MMCTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        setMinimumHeight(height);

        leftButton = new Button(context);
        leftButton.setText("\u2039");
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        leftButton.setBackgroundColor(Color.TRANSPARENT);
        // The left button sits in a row: AlcBaseActionBarActivity sets its margin as LinearLayout params.
        android.widget.LinearLayout leftRow = new android.widget.LinearLayout(context);
        leftRow.addView(leftButton, new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));
        addView(leftRow, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));

        topTextView = new TextView(context);
        topTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        topTextView.setTextColor(Color.BLACK);
        topTextView.setSingleLine(true);
        topTextView.setEllipsize(TextUtils.TruncateAt.END);
        topTextView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER);
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        addView(topTextView, titleParams);

        rightButton = new Button(context);
        rightButton.setBackgroundColor(Color.TRANSPARENT);
        // Likewise the right one: HouseBasePersonManagerActivity gives it LinearLayout params.
        android.widget.LinearLayout rightRow = new android.widget.LinearLayout(context);
        rightRow.setGravity(Gravity.CENTER_VERTICAL);
        rightRow.addView(rightButton, new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));
        addView(rightRow, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView getTopTextView() {
        return topTextView;
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public Button getRightButton() {
        return rightButton;
    }

    public void setLayout(int layoutId) {
        removeAllViews();
        View content = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        Button[] buttons = new Button[2];
        TextView[] title = new TextView[1];
        collect(content, buttons, title);
        if (buttons[0] != null) {
            leftButton = buttons[0];
        }
        if (buttons[1] != null) {
            rightButton = buttons[1];
        }
        if (title[0] != null) {
            topTextView = title[0];
        }
    }

    private static void collect(View view, Button[] buttons, TextView[] title) {
        if (view instanceof Button) {
            if (buttons[0] == null) {
                buttons[0] = (Button) view;
            } else if (buttons[1] == null) {
                buttons[1] = (Button) view;
            }
        } else if (view instanceof TextView) {
            if (title[0] == null) {
                title[0] = (TextView) view;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), buttons, title);
            }
        }
    }
}
