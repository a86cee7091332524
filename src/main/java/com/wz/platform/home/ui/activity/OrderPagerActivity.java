/*
 * Single order list screen: setupViews builds a CommonOrderFragment for the "moduleName" extra,
 * gives it the Intent's extras as arguments and loads it into base_container. It keeps a reference
 * to the fragment so that activity results can be forwarded to it.
 */
package com.wz.platform.home.ui.activity;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import com.wz.platform.home.R;
import com.wz.platform.home.databinding.ActivityOrderPagerBinding;
import com.wz.platform.home.ui.fragment.CommonOrderFragment;

import me.yokeyword.fragmentation.SupportFragment;

import app.core.StatusBarHelper;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.base.BaseFastActivity;

@StabilityInferred(parameters = 0)
public final class OrderPagerActivity extends BaseFastActivity<ActivityOrderPagerBinding> {
    private SupportFragment fragment;

    @Override
    protected ActivityOrderPagerBinding createViewBinding() {
        ActivityOrderPagerBinding inflate = ActivityOrderPagerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    protected void setupViews() {
        StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
        String stringExtra = getIntent().getStringExtra("moduleName");
        // A missing extra becomes an empty module name rather than null.
        String moduleName = stringExtra == null ? "" : stringExtra;
        CommonOrderFragment orderFragment = CommonOrderFragment.Companion.newInstance(moduleName);
        this.fragment = orderFragment;
        // The fragment receives every Intent extra, not only moduleName.
        orderFragment.setArguments(getIntent().getExtras());
        loadRootFragment(R.id.base_container, orderFragment);
    }

    @Override
    @Deprecated
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // fragment is null until setupViews runs; the null check skips forwarding in that case.
        Fragment supportFragment = this.fragment;
        if (supportFragment != null) {
            supportFragment.onActivityResult(i, i2, intent);
        }
    }
}
