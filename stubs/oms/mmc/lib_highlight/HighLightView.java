// Stand-in for the maker's highlight library (oms.mmc.lib_highlight): HighLightView, the guide
// overlay that dims the screen around a highlighted view. Only what callers use so far.
package oms.mmc.lib_highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HighLightView extends FrameLayout {

    public enum LOCATIONTYPE { TOP }

    public enum MASK_TYPE { ROUNDRECT }

    /** Told when the overlay goes on screen and when it is taken off. */
    public interface HighLightListener {
        void onShow(HighLightView view);

        void onDismiss(HighLightView view);
    }

    private View anchor;
    private View tipView;
    private boolean intercept;
    private LOCATIONTYPE locationType = LOCATIONTYPE.TOP;
    private MASK_TYPE maskType = MASK_TYPE.ROUNDRECT;
    private int offset;
    private float cornerRadius;
    private HighLightListener listener;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF anchorRect = new RectF();

    public HighLightView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public HighLightView anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public HighLightView setIntercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLightView addTipView(View tipView) {
        this.tipView = tipView;
        return this;
    }

    public HighLightView setLocationType(LOCATIONTYPE locationType) {
        this.locationType = locationType;
        return this;
    }

    public HighLightView setMaskType(MASK_TYPE maskType) {
        this.maskType = maskType;
        return this;
    }

    public HighLightView setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public HighLightView setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public HighLightView setHighLightListener(HighLightListener listener) {
        this.listener = listener;
        return this;
    }

    /** Lays the overlay over the anchor's window; the tip view stands above the anchor. */
    public void show() {
        if (anchor == null || getParent() != null || !(anchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) anchor.getRootView();
        if (tipView != null && tipView.getParent() == null) {
            addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShow(this);
        }
    }

    public void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onDismiss(this);
            }
        }
    }

    private void updateAnchorRect() {
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        getLocationInWindow(selfPos);
        float left = anchorPos[0] - selfPos[0];
        float top = anchorPos[1] - selfPos[1];
        anchorRect.set(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (anchor == null || tipView == null) {
            return;
        }
        updateAnchorRect();
        int width = tipView.getMeasuredWidth();
        int height = tipView.getMeasuredHeight();
        int left = (int) (anchorRect.centerX() - width / 2f);
        left = Math.max(0, Math.min(left, getWidth() - width));
        int top = (int) anchorRect.top - height - offset;
        tipView.layout(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (anchor != null) {
            updateAnchorRect();
            canvas.drawRoundRect(anchorRect, cornerRadius, cornerRadius, clearPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return intercept || super.onTouchEvent(event);
    }
}
