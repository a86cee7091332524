/*
 * Specialises LuBanRulerAdapter for a combined layout. It uses ten items per row, its own item
 * layout, and a scale taken from the shared bottom inset. Its item width is computed by
 * configureWidth and stored through the base class. Because getScale and getItemWidth are
 * overridden without reading the ruler, a ruler passed to setRuler does not change these values.
 * bindItem follows the same steps as the parent, but with a larger set of names coloured red.
 */
package com.wz.platform.compass.modules.lubanruler.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.lubanruler.module.bean.LubanRulerBean;

import app.core.ToolbarDimens;
import app.core.ResourceUtils;
import app.core.ScreenUnits;
import app.core.RoundUtils;

@StabilityInferred(parameters = 1)
public final class LuBanWithDingLanRulerAdapter extends LuBanRulerAdapter {

    @Override
    public float getScale() {
        // Always returns the shared bottom inset, whatever ruler is set.
        return ToolbarDimens.Companion.getInstance().getBottomInset();
    }

    @Override
    public int getItemsPerRow() {
        return 10;
    }

    @Override
    public int getItemWidth() {
        // Returns the value last stored by setItemWidth, so it reflects configureWidth only after
        // configureWidth has run.
        return getStoredItemWidth();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.lubanwithdinglan_bottom_item_layout;
    }

    @Override
    public void configureWidth(Context context) {
        // Rounds ScreenUnits.getFontSizeX10() to whole pixels and stores the result as the item
        // width that getItemWidth reads back.
        setItemWidth(RoundUtils.round(ScreenUnits.getFontSizeX10()));
    }

    @Override
    public void bindItem(BaseRulerAdapter.ItemViewHolder holder, LubanRulerBean.DataBean bean) {
        String name = bean.getName();
        // A null name becomes the empty string and takes the black branch. Here 丁, 义, 财, 旺, 官 and
        // 兴 are red, so 本, which is red in the parent, is black in this adapter. Each branch sets
        // the background and all four text colours.
        switch (name == null ? "" : name) {
            case "丁":
            case "义":
            case "财":
            case "旺":
            case "官":
            case "兴":
                View topContent = holder.getTopContent();
                if (topContent != null) {
                    topContent.setBackgroundResource(R.drawable.lubanruler_top_item_layout);
                }
                TextView bottomContent1 = holder.getBottomContent1();
                if (bottomContent1 != null) {
                    bottomContent1.setTextColor(ResourceUtils.getColor(R.color.fslp_ruler_top_content_red));
                }
                TextView bottomContent2 = holder.getBottomContent2();
                if (bottomContent2 != null) {
                    bottomContent2.setTextColor(ResourceUtils.getColor(R.color.fslp_ruler_top_content_red));
                }
                TextView bottomContent3 = holder.getBottomContent3();
                if (bottomContent3 != null) {
                    bottomContent3.setTextColor(ResourceUtils.getColor(R.color.fslp_ruler_top_content_red));
                }
                TextView bottomContent4 = holder.getBottomContent4();
                if (bottomContent4 != null) {
                    bottomContent4.setTextColor(ResourceUtils.getColor(R.color.fslp_ruler_top_content_red));
                    break;
                }
                break;
            default:
                View topContent2 = holder.getTopContent();
                if (topContent2 != null) {
                    topContent2.setBackgroundResource(R.drawable.lubanruler_top_item_black_layout);
                }
                TextView bottomContent12 = holder.getBottomContent1();
                if (bottomContent12 != null) {
                    bottomContent12.setTextColor(ResourceUtils.getColor(R.color.fslp_ruler_top_content_black));
                }
                TextView bottomContent22 = holder.getBottomContent2();
                if (bottomContent22 != null) {
                    bottomContent22.setTextColor(ResourceUtils.getColor(R.color.fslp_ruler_top_content_black));
                }
                TextView bottomContent32 = holder.getBottomContent3();
                if (bottomContent32 != null) {
                    bottomContent32.setTextColor(ResourceUtils.getColor(R.color.fslp_ruler_top_content_black));
                }
                TextView bottomContent42 = holder.getBottomContent4();
                if (bottomContent42 != null) {
                    bottomContent42.setTextColor(ResourceUtils.getColor(R.color.fslp_ruler_top_content_black));
                    break;
                }
                break;
        }
        TextView topContent3 = holder.getTopContent();
        if (topContent3 != null) {
            topContent3.setText(name);
        }
        TextView bottomContent13 = holder.getBottomContent1();
        if (bottomContent13 != null) {
            // Reads fixed indices 0 to 3 of getSub(), so a bean needs a sub entry for every lower
            // text view that exists.
            bottomContent13.setText(bean.getSub().get(0).getSubname());
        }
        TextView bottomContent23 = holder.getBottomContent2();
        if (bottomContent23 != null) {
            bottomContent23.setText(bean.getSub().get(1).getSubname());
        }
        TextView bottomContent33 = holder.getBottomContent3();
        if (bottomContent33 != null) {
            bottomContent33.setText(bean.getSub().get(2).getSubname());
        }
        TextView bottomContent43 = holder.getBottomContent4();
        if (bottomContent43 != null) {
            bottomContent43.setText(bean.getSub().get(3).getSubname());
        }
    }
}
