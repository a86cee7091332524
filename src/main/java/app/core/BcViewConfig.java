/*
 * Holds display settings for a draggable, closable view: a layout resource, a close-button
 * drawable, drag and close switches, a gravity mask and four content paddings. Defaults come from
 * the field initializers, and each value is read through a final getter. The four paddings start
 * at 0.
 */
package app.core;

import android.view.Gravity;

import oms.mmc.bcview.R;

/**
 * @类名: BcViewConfig
 * @包名: app.core
 * @描述: View配置类
 */
public final class BcViewConfig extends BaseViewConfig {

    /**
     * 默认 View。
     */
    private int layoutRes = R.layout.view_bc_drag;

    /**
     * 关闭按钮资源。
     */
    private int closeIcon = R.drawable.bc_view_close;

    /**
     * 是否可拖拽。
     */
    private boolean draggable = true;

    /**
     * 是否可关闭。
     */
    private boolean closable = true;

    /**
     * 对齐方向。
     */
    private int gravity = Gravity.END | Gravity.BOTTOM;

    /**
     * 内容居左的边距。
     */
    private int paddingStart;

    /**
     * 内容居右的边距。
     */
    private int paddingEnd;

    /**
     * 内容居上的边距。
     */
    private int paddingTop;

    /**
     * 内容居下的边距。
     */
    private int paddingBottom;


    public final int getPaddingBottom() {
        return paddingBottom;
    }

    public final int getCloseIcon() {
        return closeIcon;
    }

    /**
     * Defaults to Gravity.END | Gravity.BOTTOM, a combined bit mask, so test a single edge with
     * bitwise AND rather than with equality.
     */
    public final int getGravity() {
        return gravity;
    }

    public final int getLayoutRes() {
        return layoutRes;
    }

    public final int getPaddingStart() {
        return paddingStart;
    }

    public final int getPaddingEnd() {
        return paddingEnd;
    }

    public final int getPaddingTop() {
        return paddingTop;
    }

    public final boolean isDraggable() {
        return draggable;
    }

    public final boolean isClosable() {
        return closable;
    }

}
