/*
 * Activity that hosts a single fragment whose class comes from getFragmentClass. Before setup, it
 * marks its intent to show a back icon and to reserve status-bar height, then applies the default
 * status-bar style.
 */
package com.velviria.bountycommunity.question.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;
import com.velviria.bountycommunity.question.fragment.BountyQuestionFragment;

import app.core.StatusBarHelper;

@StabilityInferred(parameters = 1)
public class BountyQuestionActivity extends BaseCommunityCommonActivity {

    @Override
    protected void initialize() {
        // These flags go into the intent before super.initialize() runs, so the base setup can
        // read them.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBackIcon", true);
        bundle.putBoolean("needStatusBarHeight", true);
        getIntent().putExtras(bundle);
        super.initialize();
        // 掩码 6：后两个参数使用默认值
        StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
    }

    /**
     * Subclasses override this to host a different fragment with the same setup, as
     * BountyHomeActivity does.
     */
    @Override
    public Class<?> getFragmentClass() {
        return BountyQuestionFragment.class;
    }
}
