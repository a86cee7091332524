/*
 * List item adapter for a String total. It inflates item_withdrawal_total and fills its text view
 * with the community_withdrawal_total resource string, formatted with the item.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;

import oms.mmc.fast.multitype.RViewHolder;

@StabilityInferred(parameters = 1)
public final class WithdrawalTotalItem extends BaseItemAdapter<String> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_withdrawal_total;
    }

    @Override
    public void bindItem(RViewHolder holder, String item) {
        // The item string is the only format argument, so the resource's placeholder receives it
        // unchanged.
        holder.setText2(R.id.vWithdrawalTotal, ResourceUtils.getFormattedString(R.string.community_withdrawal_total, item));
    }
}
