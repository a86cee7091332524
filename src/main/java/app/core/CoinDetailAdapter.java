/*
 * Fills each row of the item_coin_detail_list layout from one CoinDetail: title, subtitle and
 * creation time go into three text views, and the fourth shows the coin amount signed by the
 * record's mode.
 */
package app.core;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.yuanbao.bean.CoinDetail;

import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 1)

public final class CoinDetailAdapter extends BaseItemAdapter<CoinDetail> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_coin_detail_list;
    }

    @Override
    public void convert(RViewHolder holder, CoinDetail item) {
        // The casts require these views to be AppCompatTextView or a subclass, otherwise binding
        // throws ClassCastException.
        TextView textViewRewardName = (AppCompatTextView) holder.getView(R.id.vRewardNameTv);
        
        TextView textViewAboutQuestion = (AppCompatTextView) holder.getView(R.id.vAboutQuestionTv);
        
        TextView textViewRewardTime = (AppCompatTextView) holder.getView(R.id.vRewardTimeTv);
        
        TextView textViewRewardCount = (AppCompatTextView) holder.getView(R.id.vRewardCountTv);
        
        textViewRewardName.setText(item.getTitle());
        textViewAboutQuestion.setText(item.getSub_title());
        textViewRewardTime.setText(item.getCreated_at());
        
        // Mode 1 shows "+N元宝" and mode 2 "-N元宝", so 5 with mode 2 reads "-5元宝"; any other mode
        // leaves the count view's earlier text unchanged.
        if (item.getMode() == 1) {
            textViewRewardCount.setText("+" + item.getNumber() + "元宝");
        } else if (item.getMode() == 2) {
            textViewRewardCount.setText("-" + item.getNumber() + "元宝");
        }
    }
}
