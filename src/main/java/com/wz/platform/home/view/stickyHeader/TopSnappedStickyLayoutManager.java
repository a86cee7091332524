package com.wz.platform.home.view.stickyHeader;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.StickyItem;
import oms.mmc.fast.multitype.RAdapter;

/**
 * A vertical list whose {@link StickyItem} rows stay pinned to the top once they are scrolled
 * past. While the row itself is still on screen it is shifted down to the top edge; once the list
 * has dropped it, a second view of the same row is laid out at the top. The pinned row snaps to
 * the top and is not pushed away by the next sticky row.
 */
public class TopSnappedStickyLayoutManager extends LinearLayoutManager {
    private final RAdapter adapter;
    /** A copy of the sticky row, laid out over the list while the row itself is gone. */
    private View stickyCopy;
    /** The row's own view while it is shifted down to the top edge. */
    private View shiftedView;

    public TopSnappedStickyLayoutManager(Context context, RAdapter adapter) {
        super(context, RecyclerView.VERTICAL, false);
        this.adapter = adapter;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        releaseSticky(recycler);
        super.onLayoutChildren(recycler, state);
        if (!state.isPreLayout()) {
            pinSticky(recycler);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        releaseSticky(recycler);
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        pinSticky(recycler);
        return scrolled;
    }

    private void releaseSticky(RecyclerView.Recycler recycler) {
        if (shiftedView != null) {
            shiftedView.setTranslationY(0f);
            shiftedView.setTranslationZ(0f);
            shiftedView = null;
        }
        if (stickyCopy != null) {
            removeAndRecycleView(stickyCopy, recycler);
            stickyCopy = null;
        }
    }

    /** The last sticky row at or above the given position, or NO_POSITION. */
    private int stickyPositionFor(int position) {
        List<?> items = adapter.getItems();
        for (int i = Math.min(position, items.size() - 1); i >= 0; i--) {
            if (items.get(i) instanceof StickyItem) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void pinSticky(RecyclerView.Recycler recycler) {
        int first = findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int stickyPosition = stickyPositionFor(first);
        if (stickyPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int top = getPaddingTop();
        View own = findViewByPosition(stickyPosition);
        if (own != null) {
            int ownTop = getDecoratedTop(own);
            if (ownTop < top) {
                own.setTranslationY(top - ownTop);
                own.setTranslationZ(1f);
                shiftedView = own;
            }
            return;
        }
        View copy = recycler.getViewForPosition(stickyPosition);
        addView(copy);
        measureChildWithMargins(copy, 0, 0);
        int left = getPaddingLeft();
        layoutDecoratedWithMargins(copy, left, top, left + getDecoratedMeasuredWidth(copy),
                top + getDecoratedMeasuredHeight(copy));
        copy.setTranslationZ(1f);
        stickyCopy = copy;
    }
}
