package com.velviria.bountycommunity.yuanbao.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.yuanbao.fragment.OfferARewardQuestionMainFragment;

/**
 * 我的悬赏问答：承载 OfferARewardQuestionMainFragment；在此宿主中该 fragment 显示自己的顶部栏。
 */
public class OfferARewardQuestionActivity extends BaseCommunityCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return OfferARewardQuestionMainFragment.class;
    }
}
