/*
 * Supplies the item settings and binding for one kind of ruler strip built on BaseRulerAdapter. A
 * row holds eight items, and the item width comes from a screen unit rounded to a whole number.
 * Each item shows a centre name with five entries above it and five below. configureWidth stores
 * the width through setItemWidth, and bindItem fills one view holder from one data bean.
 */
package com.wz.platform.compass.modules.lubanruler.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.lubanruler.module.bean.ZhenZhaiRulerBean;

import kotlin.jvm.internal.Intrinsics;
import app.core.RoundUtils;
import app.core.ScreenUnits;
import app.core.ToolbarDimens;

@StabilityInferred(parameters = 1)
public final class ZhenZhaiRulerAdapter extends BaseRulerAdapter<ZhenZhaiRulerBean.DataBean> {
    @Override
    public int getItemsPerRow() {
        return 8;
    }

    @Override
    public float getScale() {
        // The scale is not a fixed number; it is the top inset of the shared ToolbarDimens
        // instance, so it follows that value.
        return ToolbarDimens.Companion.getInstance().getTopInset();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.zhenzhairuler_item_layout;
    }

    @Override
    public void configureWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The screen-unit value is rounded before it is stored, so the item width is always a
        // whole number.
        setItemWidth(RoundUtils.round(ScreenUnits.getShadowX8()));
    }

    @Override
    public void bindItem(BaseRulerAdapter.ItemViewHolder viewHolder, ZhenZhaiRulerBean.DataBean dataBean) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(dataBean, "bean");
        TextView topContent = viewHolder.getTopContent();
        if (topContent != null) {
            topContent.setText(dataBean.getRight().get(0).getName());
        }
        TextView topContent2 = viewHolder.getTopContent2();
        if (topContent2 != null) {
            topContent2.setText(dataBean.getRight().get(1).getName());
        }
        TextView topContent3 = viewHolder.getTopContent3();
        if (topContent3 != null) {
            topContent3.setText(dataBean.getRight().get(2).getName());
        }
        TextView topContent4 = viewHolder.getTopContent4();
        if (topContent4 != null) {
            topContent4.setText(dataBean.getRight().get(3).getName());
        }
        TextView topContent5 = viewHolder.getTopContent5();
        if (topContent5 != null) {
            topContent5.setText(dataBean.getRight().get(4).getName());
        }
        TextView centerContent = viewHolder.getCenterContent();
        if (centerContent != null) {
            centerContent.setText(dataBean.getName());
        }
        TextView bottomContent = viewHolder.getBottomContent();
        if (bottomContent != null) {
            bottomContent.setText(dataBean.getLeft().get(0).getName());
        }
        TextView bottomContent2 = viewHolder.getBottomContent2();
        if (bottomContent2 != null) {
            bottomContent2.setText(dataBean.getLeft().get(1).getName());
        }
        TextView bottomContent3 = viewHolder.getBottomContent3();
        if (bottomContent3 != null) {
            bottomContent3.setText(dataBean.getLeft().get(2).getName());
        }
        TextView bottomContent4 = viewHolder.getBottomContent4();
        if (bottomContent4 != null) {
            bottomContent4.setText(dataBean.getLeft().get(3).getName());
        }
        TextView bottomContent5 = viewHolder.getBottomContent5();
        // The inverted test that returns early works like the other null checks: nothing is set
        // when the fifth bottom view is missing.
        if (bottomContent5 == null) {
            return;
        }
        bottomContent5.setText(dataBean.getLeft().get(4).getName());
    }
}
