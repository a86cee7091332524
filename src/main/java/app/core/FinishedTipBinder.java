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
        KotlinChecks.checkParameter(holder, "holder");
        KotlinChecks.checkParameter(item, "item");
    }
}
