/*
 * Shows a fixed table picture over the shared compass drawing. The constructor turns off scaling,
 * moving, the triangle, the pointer, the bubble, the guide lines, padding and the outer circle. It
 * then loads the table bitmap from the mahjong styled attribute. On each overlay pass drawOverlay
 * resets the reused matrix, scales it by the current scale and draws the bitmap centred on the
 * compass. The position also shifts by offsetX and offsetY. setTableBitmap can swap the picture
 * later.
 */
package com.wz.platform.huangli.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.common.view.HuangLiCompassView;

@StabilityInferred(parameters = 0)
public final class MahJongCompassView extends HuangLiCompassView {
    /**
     * When false, drawOverlay skips the bitmap; the shown code only ever leaves it at its default
     * of true.
     */
    private boolean tableVisible = true;

    private Bitmap tableBitmap;

    /**
     * Created once in the constructor and reused. It is reset at the start of every overlay pass
     * so that postScale does not compound across frames.
     */
    private Matrix tableMatrix;

    @Override
    protected void drawOverlay(Canvas canvas) {
        super.drawOverlay(canvas);
        Matrix matrix = this.tableMatrix;
        if (matrix != null) matrix.reset();
        if (this.tableVisible && this.tableBitmap != null) {
            // Draw the table bitmap centred on the scaled compass
            float x = (getWidth() * this.scale) / 2.0F;
            float f = this.scale;
            Bitmap bitmap = this.tableBitmap;
            float offsetWidth = f * bitmap.getWidth();
            float f1 = this.scale;
            Bitmap bitmap1 = this.tableBitmap;
            float offsetHeight = f1 * bitmap1.getHeight();
            Matrix drawMatrix = this.tableMatrix;
            if (drawMatrix != null) {
                float f2 = this.scale;
                // Scaling is done about the origin, so the bitmap's top-left corner stays where
                // the canvas translation puts it.
                drawMatrix.postScale(f2, f2, 0.0F, 0.0F);
                // Half the scaled view width is used as the centre on both axes. Example: width
                // 400 and scale 0.5 give x = 100; a 200x100 bitmap then scales to 100x50, so the
                // canvas moves to (50 + offsetX, 75 + offsetY).
                if (canvas != null) canvas.translate(x + this.offsetX - offsetWidth / 2.0F, x + this.offsetY - offsetHeight / 2.0F);
                if (canvas != null) {
                    Bitmap bitmap2 = this.tableBitmap;
                    canvas.drawBitmap(bitmap2, drawMatrix, this.bitmapPaint);
                }
            }
        }
    }

    @Override
    protected void drawCenterOverlay(Canvas canvas) {
        super.drawCenterOverlay(canvas);
    }

    /**
     * Decodes a new bitmap from the given resource and replaces the old one. A redraw is posted
     * only while isReady() reports false.
     */
    public final void setTableBitmap(int resId) {
        this.tableBitmap = BitmapFactory.decodeResource(getResources(), resId);
        if (!isReady()) postInvalidate();
    }

    public MahJongCompassView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MahJongCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCanScale(false);
        this.moveEnabled = false;
        this.showTriangle = false;
        setMCompassPadding(0);
        setShowOutCircle(false);
        setMJiShenExtend(0.0F);
        this.showBubble = false;
        this.showPointer = false;
        this.showLine = false;
        setMJiShenSizeRate(0.6F);
        // Reads the mahjong attribute; if it is not set, the resource id is 0. The array is
        // recycled as soon as the id has been read, before the bitmap is decoded.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.wz.platform.huangli.R.styleable.MahJongCompassView);
        int resId = typedArray.getResourceId(com.wz.platform.huangli.R.styleable.MahJongCompassView_mahjong, 0);
        typedArray.recycle();
        this.tableBitmap = BitmapFactory.decodeResource(getResources(), resId);
        this.tableMatrix = new Matrix();
    }
}
