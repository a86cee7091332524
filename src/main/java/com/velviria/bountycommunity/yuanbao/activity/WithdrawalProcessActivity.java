package com.velviria.bountycommunity.yuanbao.activity;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.yuanbao.fragment.WithdrawalProcessFragment;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;

/**
 * 提现步骤：承载 WithdrawalProcessFragment，并持有它保存二维码图片时要用的权限请求器。
 */
public class WithdrawalProcessActivity extends BaseCommunityCommonActivity {

    // Made as a field so it is registered before the activity starts.
    private final RequestPermissionLauncher permissionLauncher = new RequestPermissionLauncher(this);

    @Override
    public Class<?> getFragmentClass() {
        return WithdrawalProcessFragment.class;
    }

    public final RequestPermissionLauncher getPermissionLauncher() {
        return permissionLauncher;
    }
}
