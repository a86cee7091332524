// Stand-in for XPopup 2.x: impl.BottomListPopupView, a titled list of strings in a bottom sheet;
// the checked row is marked, and a tap tells the OnSelectListener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    protected String title;
    protected String[] data = new String[0];
    protected int[] iconIds;
    protected int checkedPosition = -1;
    protected OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setPadding(0, dp(8), 0, dp(8));
        if (!TextUtils.isEmpty(title)) {
            TextView head = new TextView(getContext());
            head.setText(title);
            head.setTextSize(16);
            head.setTextColor(Color.BLACK);
            head.setPadding(dp(16), dp(12), dp(16), dp(12));
            list.addView(head);
        }
        for (int i = 0; i < data.length; i++) {
            View row = bindItemLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(bindItemLayoutId, list, false) : new TextView(getContext());
            int textId = getResources().getIdentifier("tv_text", "id", getContext().getPackageName());
            TextView text = row instanceof TextView ? (TextView) row : textId != 0 ? row.findViewById(textId) : null;
            if (text != null) {
                text.setText(i == checkedPosition ? data[i] + "  \u2713" : data[i]);
                if (bindItemLayoutId == 0) {
                    text.setTextSize(15);
                    text.setPadding(dp(16), dp(12), dp(16), dp(12));
                }
                if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                    text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                }
            }
            final int position = i;
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(row);
        }
        bottomPopupContainer.addView(list);
    }

    public BottomListPopupView setStringData(String title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
