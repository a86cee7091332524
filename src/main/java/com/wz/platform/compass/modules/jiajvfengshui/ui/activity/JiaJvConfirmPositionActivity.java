package com.wz.platform.compass.modules.jiajvfengshui.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzCommonActivity;
import com.wz.platform.compass.modules.jiajvfengshui.ui.fragment.JiaJvConfirmPositionFragment;

/**
 * Hosts the home-layout page where the rooms are placed on the nine palaces.
 */
@Route(path = "/jiajvfengshui/confirm_position")
public final class JiaJvConfirmPositionActivity extends BaseWzCommonActivity {

    @Override
    public Class<?> getFragmentClass() {
        return JiaJvConfirmPositionFragment.class;
    }
}
