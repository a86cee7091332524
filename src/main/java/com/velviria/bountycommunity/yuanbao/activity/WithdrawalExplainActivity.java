package com.velviria.bountycommunity.yuanbao.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.yuanbao.fragment.WithdrawalExplainFragment;

/**
 * 提现说明：承载 WithdrawalExplainFragment，启动 Intent 的 extras 即为 fragment 参数。
 */
public class WithdrawalExplainActivity extends BaseCommunityCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return WithdrawalExplainFragment.class;
    }
}
