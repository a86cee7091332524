package com.velviria.bountycommunity.yuanbao.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.yuanbao.fragment.YuanBaoDetailFragment;

/**
 * 元宝明细：承载 YuanBaoDetailFragment，启动 Intent 的 extras 即为 fragment 参数。
 */
public class YuanBaoDetailActivity extends BaseCommunityCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return YuanBaoDetailFragment.class;
    }
}
