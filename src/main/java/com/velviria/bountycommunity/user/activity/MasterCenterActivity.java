package com.velviria.bountycommunity.user.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.user.fragment.MasterCenterFragment;

/**
 * 老师主页：承载 MasterCenterFragment，启动 Intent 的 extras 即为 fragment 参数。
 */
public class MasterCenterActivity extends BaseCommunityCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return MasterCenterFragment.class;
    }
}
