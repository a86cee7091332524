package com.wz.platform.compass.modules.jiajvfengshui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between the cells of a GridLayoutManager list, drawn with the given drawable one dp
 * thick: a line under every row but the last and right of every column but the last.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
   private final Drawable divider;
   private final int size;

   public DividerGridItemDecoration(Context context, Drawable divider) {
      this.divider = divider;
      this.size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
   }

   private int spanCount(RecyclerView parent) {
      RecyclerView.LayoutManager manager = parent.getLayoutManager();
      return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
   }

   private boolean isLastColumn(int position, int spanCount) {
      return (position + 1) % spanCount == 0;
   }

   private boolean isLastRow(int position, int spanCount, int itemCount) {
      return position / spanCount == (itemCount - 1) / spanCount;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      int spanCount = spanCount(parent);
      int itemCount = state.getItemCount();
      outRect.set(0, 0, isLastColumn(position, spanCount) ? 0 : size, isLastRow(position, spanCount, itemCount) ? 0 : size);
   }

   @Override
   public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
      int spanCount = spanCount(parent);
      int itemCount = state.getItemCount();
      for (int i = 0; i < parent.getChildCount(); i++) {
         View child = parent.getChildAt(i);
         int position = parent.getChildAdapterPosition(child);
         if (!isLastColumn(position, spanCount)) {
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size);
            divider.draw(c);
         }
         if (!isLastRow(position, spanCount, itemCount)) {
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
            divider.draw(c);
         }
      }
   }
}
