package app.core;

import android.widget.TextView;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.yuanbao.bean.WithdrawalRecord;

import oms.mmc.fast.multitype.RViewHolder;

/**
 * One withdrawal record row: the platform paid out to, the time and the amount, on the coin
 * ledger row layout.
 */
public final class WithdrawalRecordItemBinder extends BaseItemAdapter<WithdrawalRecord> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_coin_detail_list;
    }

    @Override
    public void convert(RViewHolder holder, WithdrawalRecord item) {
        ((TextView) holder.getView(R.id.vRewardNameTv)).setText(item.getPlatform());
        ((TextView) holder.getView(R.id.vAboutQuestionTv)).setText(ResourceUtils.getString(R.string.yuanbao_withdrawal));
        ((TextView) holder.getView(R.id.vRewardTimeTv)).setText(item.getCreatedAt());
        ((TextView) holder.getView(R.id.vRewardCountTv)).setText(item.getAmount());
    }
}
