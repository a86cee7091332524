package com.velviria.bountycommunity.user.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.user.fragment.UserCenterFragment;

/**
 * 个人中心：承载 UserCenterFragment，启动 Intent 的 extras 即为 fragment 参数。
 */
public class UserCenterActivity extends BaseCommunityCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return UserCenterFragment.class;
    }
}
