/*
 * Supplies the ruler-specific values that BaseRulerAdapter asks for: a scale factor, eight items
 * per row, an item width in pixels, the item layout, and the binding of one
 * LubanRulerBean.DataBean. The scale and the width depend on whether the ruler set through
 * setRuler is LUBANCHI. Every other value, null included, takes the second option. bindItem first
 * colours the item red or black according to the bean's name. It then writes the name into the top
 * text and the first four sub names into the four lower texts.
 */
package com.wz.platform.compass.modules.lubanruler.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.lubanruler.constant.LuBanRulerEnum;
import com.wz.platform.compass.modules.lubanruler.module.bean.LubanRulerBean;

import app.core.ToolbarDimens;
import app.core.ResourceUtils;
import app.core.ScreenUnits;
import app.core.RoundUtils;

@StabilityInferred(parameters = 0)
public class LuBanRulerAdapter extends BaseRulerAdapter<LubanRulerBean.DataBean> {

    /**
     * Null until setRuler runs, so until then getScale and getItemWidth return their non-LUBANCHI
     * values.
     */
    private LuBanRulerEnum ruler = null;

    @Override
    public float getScale() {
        // LUBANCHI uses the shared start space as its scale; every other ruler uses the shared
        // scale value.
        return ruler == LuBanRulerEnum.LUBANCHI ? ToolbarDimens.Companion.getInstance().getStartSpace() : ToolbarDimens.Companion.getInstance().getScale();
    }

    @Override
    public int getItemsPerRow() {
        return 8;
    }

    @Override
    public int getItemWidth() {
        // Both candidates are ScreenUnits values rounded to whole pixels; which one applies again
        // depends only on whether the ruler is LUBANCHI.
        return ruler == LuBanRulerEnum.LUBANCHI ? RoundUtils.round(ScreenUnits.getHeightX8()) : RoundUtils.round(ScreenUnits.getSpacingX8());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.lubanruler_top_item_layout;
    }

    // No width adjustment for this ruler.
    @Override
    public void configureWidth(Context context) {
    }

    public void setRuler(LuBanRulerEnum luBanRulerEnum) {
        // Unlike the scale adapters, this requests no refresh. The new ruler affects getScale and
        // getItemWidth only when they are next called.
        this.ruler = luBanRulerEnum;
    }

    @Override
    public void bindItem(BaseRulerAdapter.ItemViewHolder holder, LubanRulerBean.DataBean bean) {
        String name = bean.getName();
        // A null name is matched as the empty string and falls to the black branch. The names 财,
        // 本, 官 and 义 get the red background and red lower texts; every other name gets the black
        // ones. Both branches set the background and all four text colours, so no colour from an
        // earlier binding of the holder remains.
        switch (name == null ? "" : name) {
            case "财":
            case "本":
            case "官":
            case "义":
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
            // The name is written after the colouring, and a null name is passed straight to
            // setText.
            topContent3.setText(name);
        }
        TextView bottomContent13 = holder.getBottomContent1();
        if (bottomContent13 != null) {
            // Each lower text reads a fixed index of getSub(), from 0 to 3. A bean therefore needs
            // at least as many sub entries as the highest index whose text view exists.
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
