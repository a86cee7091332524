/*
 * Item binder for a fixed finished-tip row. getLayoutId names the layout, and bindItem only checks
 * its arguments for null, so the String item never changes what is shown.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;

import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 1)
public final class FinishedTipBinder extends LayoutItemBinder<String> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_question_detail_finished_tip;
    }

    @Override
    public void bindItem(RViewHolder holder, String item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    }
}
