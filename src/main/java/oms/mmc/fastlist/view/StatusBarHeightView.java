/*
 * Keeps a gap exactly as tall as the status bar. Its height is asked from StatusBarUtils again on
 * every measure pass instead of coming from layout parameters, while its width follows the normal
 * View rules.
 */
package oms.mmc.fastlist.view;

import android.content.Context;
import android.util.AttributeSet;

import app.core.StatusBarUtils;

/**
 * 占位状态栏高度视图。
 * <p>
 * 为布局预留状态栏空间，
 * 在 {@link #onMeasure(int, int)} 中动态设置高度为当前设备的状态栏高度。
 */
public final class StatusBarHeightView extends android.view.View {
    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 测量时将高度设置为状态栏高度。
     *
     * @param widthMeasureSpec  宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置为状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());

        // 直接设置为状态栏高度，忽略高度测量规格
        setMeasuredDimension(
                android.view.View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                statusBarHeight
        );
    }


    /**
     * Inflation from XML uses this two-argument form, which passes defStyleAttr 0 so no default
     * style attribute applies.
     */
    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
