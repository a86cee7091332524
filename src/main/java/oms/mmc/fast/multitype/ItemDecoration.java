package oms.mmc.fast.multitype;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距。
 * <ul>
 * <li>"linear_vertical_type" / "linear_horizontal_type"：left/top/right/bottom 是列表四边的留白，
 * space 是相邻两项之间的间距；</li>
 * <li>"grid_vertical_type"：两个边距（左右、上下）、列数和格子之间的间距；</li>
 * <li>不给类型时 left/top/right/bottom 加在每一项上。</li>
 * </ul>
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    public static final String LINEAR_VERTICAL_TYPE = "linear_vertical_type";
    public static final String LINEAR_HORIZONTAL_TYPE = "linear_horizontal_type";
    public static final String GRID_VERTICAL_TYPE = "grid_vertical_type";

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final String type;
    private final int spanCount;
    private final int space;

    public ItemDecoration(int left, int top, int right, int bottom, String type, int space) {
        this(left, top, right, bottom, type, 1, space);
    }

    public ItemDecoration(int left, int top, int right, int bottom, String type) {
        this(left, top, right, bottom, type, 1, 0);
    }

    public ItemDecoration(int left, int top, int right, int bottom) {
        this(left, top, right, bottom, null, 1, 0);
    }

    /**
     * Grid form: horizontalEdge goes on the left and right of the grid, verticalEdge above the
     * first row and below the last.
     */
    public ItemDecoration(int horizontalEdge, int verticalEdge, String type, int spanCount, int space) {
        this(horizontalEdge, verticalEdge, horizontalEdge, verticalEdge, type, spanCount, space);
    }

    private ItemDecoration(int left, int top, int right, int bottom, String type, int spanCount, int space) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.type = type;
        this.spanCount = Math.max(1, spanCount);
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        if (LINEAR_VERTICAL_TYPE.equals(type)) {
            outRect.set(left, first ? top : space, right, last ? bottom : 0);
        } else if (LINEAR_HORIZONTAL_TYPE.equals(type)) {
            outRect.set(first ? left : space, top, last ? right : 0, bottom);
        } else if (GRID_VERTICAL_TYPE.equals(type)) {
            int column = position % spanCount;
            int row = position / spanCount;
            int lastRow = (count - 1) / spanCount;
            // Every cell gets the same total horizontal offset, so all columns keep one width:
            // e.g. 3 columns, 15 edge, 15 space -> 15/5, 10/10, 5/15.
            int total = (left + right + (spanCount - 1) * space) / spanCount;
            int cellLeft = left + column * (space - total);
            outRect.set(cellLeft, row == 0 ? top : 0, total - cellLeft, row == lastRow ? bottom : space);
        } else {
            outRect.set(left, top, right, bottom);
        }
    }
}
