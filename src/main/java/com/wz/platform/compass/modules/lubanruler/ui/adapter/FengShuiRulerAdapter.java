/*
 * Fills ruler rows of eight from FengShuiRulerBean.DataBean entries. Each entry's right text goes
 * at the top, its name in the center and its left text at the bottom. The item width comes from
 * ScreenUnits, and the scale for the row count comes from ToolbarDimens.
 */
package com.wz.platform.compass.modules.lubanruler.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.lubanruler.module.bean.FengShuiRulerBean;

import kotlin.jvm.internal.Intrinsics;
import app.core.RoundUtils;
import app.core.ScreenUnits;
import app.core.ToolbarDimens;

@StabilityInferred(parameters = 1)
public final class FengShuiRulerAdapter extends BaseRulerAdapter<FengShuiRulerBean.DataBean> {

  // 一行展示8个
  @Override
  public int getItemsPerRow() {
    return 8;
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.fengshuiruler_item_layout;
  }

  @Override
  public float getScale() {
    // setData divides 5050 by a tenth of this value: 100 gives 505 slots, which is about 63 rows
    // of eight after rounding.
    return ToolbarDimens.Companion.getInstance().getSideInset();
  }

  @Override
  public void configureWidth(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    int widthValue = RoundUtils.round(
        ScreenUnits.getStrokeX8()
    );
    setItemWidth(widthValue);
  }

  @Override
  public void bindItem(ItemViewHolder holder, FengShuiRulerBean.DataBean bean) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(bean, "bean");

    TextView topContent = holder.getTopContent();
    // A slot missing from fengshuiruler_item_layout comes back null and is skipped, so a layout
    // may omit any of the three.
    if (topContent != null) {
      topContent.setText(bean.getRight());
    }

    TextView centerContent = holder.getCenterContent();
    if (centerContent != null) {
      centerContent.setText(bean.getName());
    }

    TextView bottomText = holder.getBottomContent();
    if (bottomText != null) {
      bottomText.setText(bean.getLeft());
    }
  }
}
