// Stand-in for XPopup 2.x: impl.AttachListPopupView, a list of strings attached to its anchor. Each
// row is bindItemLayoutId inflated (its text in tv_text, or the row itself when it is a TextView)
// or a plain TextView; a tap tells the OnSelectListener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    protected String[] data = new String[0];
    protected int[] iconIds;
    protected OnSelectListener selectListener;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        list.setBackground(bg);
        for (int i = 0; i < data.length; i++) {
            View row = bindItemLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(bindItemLayoutId, list, false) : new TextView(getContext());
            int textId = getResources().getIdentifier("tv_text", "id", getContext().getPackageName());
            TextView text = row instanceof TextView ? (TextView) row : textId != 0 ? row.findViewById(textId) : null;
            if (text != null) {
                text.setText(data[i]);
                if (bindItemLayoutId == 0) text.setPadding(dp(16), dp(10), dp(16), dp(10));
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
        attachPopupContainer.addView(list);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
