/*
 * Item decoration that gives every RecyclerView item a bottom offset of ResourceUtils.dpToPx(15)
 * and gives only the last item the same top offset.
 */
package com.velviria.chatroom.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResourceUtils;

public final class MarginItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 获取当前view的位置
        int position = parent.getChildLayoutPosition(view);

        // 获取RecyclerView中的item数量
        RecyclerView.Adapter adapter = parent.getAdapter();

        // A missing adapter counts as one item, so position 0 is treated as last; an empty adapter
        // gives size 0, which matches only position -1.
        final int size = adapter == null ? 1 : adapter.getItemCount();

        if (position == 0) {
            outRect.bottom = ResourceUtils.dpToPx(15);
        } else {
            outRect.bottom = ResourceUtils.dpToPx(15);
        }

        // With 5 items, only position 4 gets the top offset.
        if (position == size - 1) {
            outRect.top = ResourceUtils.dpToPx(15);
        } else {
            outRect.top = 0;
        }
    }
}
