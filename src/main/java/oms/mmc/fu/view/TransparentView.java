/*
 * Darkens everything outside a rectangular window with black at the given alpha and leaves the
 * window uncovered. The window's edges are inset from the view's edges by left, top, right and
 * bottom. With those insets at 0, as set here, the window fills the whole view and nothing is
 * darkened.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import app.core.DeviceSnUtil;
import app.core.DebugConfig;

public class TransparentView extends View {

    private float left=0, top=0, right=0, bottom=0;
    /**
     * 0.7 × 255 = 178.5, truncated to 178.
     */
    private int alpha = (int) (0.7f * 255);

    public TransparentView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        if (DeviceSnUtil.shouldResetLayerType()) {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        DebugConfig.debug("left =" + left + ", right= " + right + ", top= " + top + ", bottom=" + bottom + ", alpha=" + alpha);


        // 画矩形
        canvas.save();
        canvas.drawColor(Color.TRANSPARENT);

        // 逆向选择区域, 裁剪出围绕中间窗口的四块区域
        // 去掉中间窗口, 剩下左边、中间上边、中间下边和右边四块区域
        canvas.clipRect(left, top, width - right, height - bottom, Region.Op.DIFFERENCE);

        int color = Color.argb(alpha, 0, 0, 0);
        canvas.drawColor(color);

        canvas.restore();
    }
    /**
     * Takes 0 to 255 and changes only the alpha of the darkening colour. This int overload leaves
     * View.setAlpha(float) and the view's own opacity untouched.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidate();
    }
}
