/*
 * Fills ruler rows of eight from FuDeRulerBean.DataBean entries. Each item shows the entry's name
 * at the top and its first four sub names in bottom slots one to four. The item width comes from
 * ScreenUnits, and the scale for setData's row count comes from ToolbarDimens.
 */
package com.wz.platform.compass.modules.lubanruler.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.lubanruler.module.bean.FuDeRulerBean;

import kotlin.jvm.internal.Intrinsics;
import app.core.RoundUtils;
import app.core.ScreenUnits;
import app.core.ToolbarDimens;

@StabilityInferred(parameters = 1)
public final class FuDeRulerAdapter extends BaseRulerAdapter<FuDeRulerBean.DataBean> {

  @Override
  public int getItemsPerRow() {
    return 8;
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.fuderuler_item_layout;
  }

  @Override
  public float getScale() {
    // With a value of 80, setData computes 5050 / 8 = 631.25, rounds it, then divides it among
    // eight items per row, about 79 rows.
    return ToolbarDimens.Companion.getInstance().getEndSpace();
  }

  @Override
  public void configureWidth(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Runs during the base constructor through configureWidth, so it reads only static
    // measurements.
    int widthValue = RoundUtils.round(ScreenUnits.getWidthX8());
    setItemWidth(widthValue);
  }

  @Override
  public void bindItem(ItemViewHolder holder, FuDeRulerBean.DataBean bean) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(bean, "bean");

    String name = bean.getName();

    TextView topContent = holder.getTopContent();
    if (topContent != null) {
      topContent.setText(name);
    }

    // 底部
    TextView bottomContent1 = holder.getBottomContent1();
    if (bottomContent1 != null) {
      bottomContent1.setText(bean.getSub().get(0).getSubname());
    }

    TextView bottomContent2 = holder.getBottomContent2();
    if (bottomContent2 != null) {
      bottomContent2.setText(bean.getSub().get(1).getSubname());
    }

    TextView bottomContent3 = holder.getBottomContent3();
    if (bottomContent3 != null) {
      bottomContent3.setText(bean.getSub().get(2).getSubname());
    }

    TextView bottomContent4 = holder.getBottomContent4();
    if (bottomContent4 != null) {
      bottomContent4.setText(bean.getSub().get(3).getSubname());
    }
  }
}
