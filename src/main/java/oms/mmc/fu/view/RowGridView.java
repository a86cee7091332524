/*
 * Paints a row background bitmap behind each row of a GridView. The bitmap comes from the
 * rowbackground styled attribute, and the column count comes from the XML android:numColumns
 * value. On the first draw the bitmap is scaled to the view's width and the first child's height,
 * and that copy is cached. The copies are stacked down the view, and then the children are drawn
 * over them.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.GridView;

import oms.mmc.fu.R;

public class RowGridView extends GridView {
    private static String androidNamespace = "http://schemas.android.com/apk/res/android";
    /**
     * Zero when the XML gives no android:numColumns value; zero turns the row background off.
     */
    private int numColumns = 0;
    private Bitmap rowBackground = null;
    /**
     * Built on the first draw with the size at that moment, and kept after that; later size
     * changes do not rebuild it.
     */
    private Bitmap scaledBackground = null;

    public RowGridView(Context context, AttributeSet set) {
        super(context, set);
        TypedArray styleAttributes = context.obtainStyledAttributes(set, R.styleable.RowGridViewStyle);
        int rowBgResId = styleAttributes.getResourceId(R.styleable.RowGridViewStyle_rowbackground, 0);
        if (rowBgResId != 0) {
            this.rowBackground = BitmapFactory.decodeResource(getResources(), rowBgResId);
        }
        styleAttributes.recycle();
        this.numColumns = set.getAttributeIntValue(androidNamespace, "numColumns", 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!(this.numColumns == 0 || this.rowBackground == null)) {
            int viewCount = getChildCount();
            if (viewCount != 0) {
                int childView = getChildAt(0).getHeight();
                // Integer division, for example 7 children in 3 columns gives 2; the loop below
                // still draws rows 0 to 2, which is three copies at y = 0, h and 2h.
                int rowCount = viewCount / this.numColumns;
                int childWidth = getWidth();
                int childHeight = getHeight();
                int srcWidth = this.rowBackground.getWidth();
                int srcHeight = this.rowBackground.getHeight();
                if (this.scaledBackground == null) {
                    Matrix matrix = new Matrix();
                    // Example: a view 720 wide with a 360-wide bitmap gives x scale 2.0, and a
                    // 200-high child with a 100-high bitmap gives y scale 2.0.
                    matrix.postScale(((float) childWidth) / ((float) srcWidth), ((float) childView) / ((float) srcHeight));
                    this.scaledBackground = Bitmap.createBitmap(this.rowBackground, 0, 0, srcWidth, srcHeight, matrix, true);
                }
                // Draws the scaled background once per row, stacked by the first child's height
                int iRow = 0;
                int y = 0;
                while (y < childHeight) {
                    canvas.drawBitmap(this.scaledBackground, 0.0f, (float) y, null);
                    if (iRow == rowCount) {
                        break;
                    }
                    y += childView;
                    iRow++;
                }
            }
        }
        // Called last so the children draw on top of the row backgrounds.
        super.dispatchDraw(canvas);
    }
}
