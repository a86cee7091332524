package com.velviria.bountycommunity.yuanbao.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.yuanbao.fragment.YuanBaoMainFragment;

/**
 * 我的元宝：承载 YuanBaoMainFragment，启动 Intent 的 extras 即为 fragment 参数。
 */
public class YuanBaoMainActivity extends BaseCommunityCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return YuanBaoMainFragment.class;
    }
}
