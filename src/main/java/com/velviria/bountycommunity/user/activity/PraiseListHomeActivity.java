package com.velviria.bountycommunity.user.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.user.fragment.PraiseListFragment;

/**
 * 好评榜：承载 PraiseListFragment，启动 Intent 的 extras 即为 fragment 参数。
 */
public class PraiseListHomeActivity extends BaseCommunityCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return PraiseListFragment.class;
    }
}
