package com.velviria.bountycommunity.yuanbao.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.yuanbao.fragment.GoldCoinWithdrawalFragment;

/**
 * 金币提现：承载 GoldCoinWithdrawalFragment，启动 Intent 的 extras 即为 fragment 参数。
 */
public class GoldCoinWithdrawalActivity extends BaseCommunityCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return GoldCoinWithdrawalFragment.class;
    }
}
