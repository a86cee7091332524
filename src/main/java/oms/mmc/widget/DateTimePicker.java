package oms.mmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.R;

/**
 * A bottom popup holding a {@link LunarDateTimeView} under a cancel / confirm bar. Confirm reports
 * the picked solar date, the text shown and whether it was entered as a lunar date.
 */
public class DateTimePicker extends PopupWindow {
    private final LunarDateTimeView dateTimeView;

    public DateTimePicker(Context context, LunarDateTimeView.Listener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton(context, R.string.oms_mmc_cancel, Color.parseColor("#999999"));
        TextView confirm = barButton(context, R.string.oms_mmc_confirm, Color.parseColor("#3D60CD"));
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 48)));
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, dp(context, 48), 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 48)));
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dateTimeView = new LunarDateTimeView(context);
        content.addView(dateTimeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            Calendar solar = dateTimeView.getSolar();
            int type = dateTimeView.getType();
            listener.onDateSelected(dateTimeView, type, solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1,
                    solar.get(Calendar.DAY_OF_MONTH), solar.get(Calendar.HOUR_OF_DAY), dateTimeView.getDateText(),
                    type == LunarDateTimeView.TYPE_LUNAR);
            dismiss();
        });
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static TextView barButton(Context context, int textId, int color) {
        TextView button = new TextView(context);
        button.setText(textId);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    public LunarDateTimeView getDateTimeView() {
        return dateTimeView;
    }
}
