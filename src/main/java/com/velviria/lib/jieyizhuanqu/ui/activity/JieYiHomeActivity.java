/*
 * Hosts the 解疑专区 home screen: it inflates its layout, turns off ads and ad sizing, and places a
 * JieYiHomeFragment created with true into the container.
 */
package com.velviria.lib.jieyizhuanqu.ui.activity;

import android.os.Bundle;

import com.velviria.lib.jieyizhuanqu.R;
import com.velviria.lib.jieyizhuanqu.ui.base.JieYiBaseActivity;

import fragment.JieYiHomeFragment;

/*
    解疑专区/记录
 */
public class JieYiHomeActivity extends JieYiBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jieyi_activity_home);
        requestAds(false);
        requestAdsSize(false);
        replaceFragmentNo(R.id.jieyi_home_container, JieYiHomeFragment.newInstance(true));
    }

}
