/*
 * Draws grid dividers for a RecyclerView and reserves space for them. getItemOffsets reads the
 * span count from the layout manager, asks isBottomEdge and isRightEdge where the item sits, and
 * then sets a right and/or bottom inset sized by the divider. onDraw paints a line under every
 * attached child and one to the right of most children, into those insets. The divider Drawable
 * given to the constructor is the only shared state, and its bounds are reset before each draw.
 */
package com.wz.platform.compass.modules.house.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格生成的分割线
 **/
public class HouseDividerGridItemDecoration extends RecyclerView.ItemDecoration {

  private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

  /**
   * Shared by every line: its intrinsic width sizes the vertical lines and right insets, and its
   * intrinsic height sizes the horizontal lines and bottom insets.
   */
  private Drawable mDivider;

  public HouseDividerGridItemDecoration(Context context, Drawable divider) {
    TypedArray a = context.obtainStyledAttributes(ATTRS);
    mDivider = divider;
    a.recycle();
  }

  /**
   * 获取Span值
   **/
  private int getSpanCount2(RecyclerView recyclerView) {
    // Stays -1 for any layout manager that is neither grid type. The edge checks use the span
    // count only inside their grid branches, so -1 never reaches a modulo.
    int spanCount = -1;
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
    }
    return spanCount;
  }

  /**
   * 是否是最后一列
   **/
  private boolean isRightEdge(RecyclerView parent, int itemPosition, int spanCount, int childCount) {
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      // Positions count from 0, so with spanCount 3 the items at 2, 5 and 8 close a row: (2 + 1) %
      // 3 == 0.
      if ((itemPosition + 1) % spanCount == 0) {
        return true;
      }
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
      if (orientation == StaggeredGridLayoutManager.VERTICAL) {
        if ((itemPosition + 1) % spanCount == 0) {
          return true;
        }
      } else {
        // A horizontal staggered grid fills columns of spanCount items. Rounding the count down to
        // a full multiple marks the trailing partial column: 7 items with span 3 give 6, so only
        // position 6 is on the right edge.
        childCount = childCount - childCount % spanCount;
        if (itemPosition >= childCount) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 是否是最后一行
   **/
  private boolean isBottomEdge(RecyclerView parent, int itemPosition, int spanCount, int childCount) {
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      // GridLayoutManager 下总是按最后一行处理
      childCount = childCount - childCount % spanCount;
      // As a result, getItemOffsets takes its first branch for every item under a
      // GridLayoutManager and gives each item only a right inset.
      return true;
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
      if (orientation == StaggeredGridLayoutManager.VERTICAL) {
        // In a vertical staggered grid the last, possibly partial, row starts at the count rounded
        // down to a multiple of spanCount: 10 items with span 3 give 9, so only position 9 is at
        // the bottom.
        childCount = childCount - childCount % spanCount;
        if (itemPosition >= childCount)
          return true;
      } else {
        // Horizontal orientation swaps the roles, so the item that closes a column of spanCount
        // items lies on the bottom edge.
        if ((itemPosition + 1) % spanCount == 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 绘制水平方向的分割线
   **/
  public void drawHorizontal(Canvas c, RecyclerView parent) {
    // Only attached child views are visited. Each line hangs below the child's bottom margin and
    // is stretched right by the divider's width so that it covers the crossing with the vertical
    // line.
    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      final int left = child.getLeft() - params.leftMargin;
      final int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + mDivider.getIntrinsicHeight();
      mDivider.setBounds(left, top, right, bottom);
      mDivider.draw(c);
    }
  }

  /**
   * 绘制垂直方向的分割线
   **/
  public void drawVertical(Canvas c, RecyclerView parent) {
    final int childCount = parent.getChildCount();
    // i counts attached child views in their current order, not adapter positions.
    for (int i = 0; i < childCount; i++) {
      // 跳过第 3、6、9 个子项（最右一列）
      if (i == 2 || i == 5 || i == 8) {
        continue;
      }
      final View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      final int top = child.getTop() - params.topMargin;
      final int bottom = child.getBottom() + params.bottomMargin;
      // The line starts just past the child's right margin and spans the child's full height,
      // including its vertical margins.
      final int left = child.getRight() + params.rightMargin;
      final int right = left + mDivider.getIntrinsicWidth();
      mDivider.setBounds(left, top, right, bottom);
      mDivider.draw(c);
    }
  }

  /**
   * 确定每条分割线的长宽
   **/
  @Override
  public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    // The item count comes from the adapter rather than from the attached children, so the edge
    // checks see every position.
    int spanCount = getSpanCount2(parent);
    int childCount = parent.getAdapter().getItemCount();
    // Bottom is tested first, so an item on both edges gets the bottom result: a right inset only.
    // A layout manager that is not a grid fails both tests, so every item gets both insets.
    if (isBottomEdge(parent, itemPosition, spanCount, childCount)) {
      outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
    } else if (isRightEdge(parent, itemPosition, spanCount, childCount)) {
      outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    } else {
      outRect.set(0, 0, mDivider.getIntrinsicWidth(),
          mDivider.getIntrinsicHeight());
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // onDraw runs before the items are drawn, so the lines sit under the children and show only in
    // the inset gaps. Horizontal lines are painted first and vertical ones over them.
    drawHorizontal(c, parent);
    drawVertical(c, parent);
  }
}
