/*
 * Lays out items exactly as a normal LinearLayoutManager does, and also keeps the recycler handed
 * to its most recent measure pass.
 */
package com.wz.platform.huangli.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RFLinearLayoutManager extends LinearLayoutManager {

    /**
     * Null until the first onMeasure call, then replaced on every later measure pass.
     */
    private RecyclerView.Recycler  recycler;

    public RFLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);

        // Stored after the parent has measured, so measurement itself is not changed.
        this.recycler = recycler;

    }

    public RFLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
