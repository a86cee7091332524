/*
 * RecyclerView with no behaviour of its own. Its two constructors pass straight through, so it can
 * be inflated from XML with or without a default style attribute.
 */
package com.wz.platform.huangli.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SubscribeRecyclerView extends RecyclerView {
    public SubscribeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscribeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
