package com.wz.platform.huangli.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.databinding.AlcActivityZeriMainBinding;
import com.wz.platform.huangli.ui.fragment.ZeriMainFragment;

import oms.mmc.fast.base.BaseFastActivity;

/**
 * Entry of the date picker: the 宜 and 忌 tabs each list the activity categories; the top bar
 * opens the saved days.
 */
public class ZeRiMainActivity extends BaseFastActivity<AlcActivityZeriMainBinding> {

    @NonNull
    @Override
    protected AlcActivityZeriMainBinding createViewBinding() {
        return AlcActivityZeriMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setupViews() {
        viewBinding.ZeRiMainTopBar.setTitle(R.string.vip_func_zeri);
        viewBinding.ZeRiMainTopBar.setRightText(getString(R.string.qiming_collect_title),
                v -> startActivity(new Intent(this, ZeriCollectActivity.class)));
        viewBinding.alcZeriLlyYi.setText(R.string.almanac_huangli_yi);
        viewBinding.alcZeriLlyJi.setText(R.string.almanac_huangli_ji);
        viewBinding.alcZeriLlyYi.setOnClickListener(v -> showTab(0));
        viewBinding.alcZeriLlyJi.setOnClickListener(v -> showTab(1));
        showTab(0);
    }

    /**
     * Tab 0 lists the 宜 categories and tab 1 the 忌 ones.
     */
    private void showTab(int type) {
        viewBinding.alcZeriLlyYi.setSelected(type == 0);
        viewBinding.alcZeriLlyJi.setSelected(type == 1);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.alc_zeri_main_content, ZeriMainFragment.newInstance(null, type))
                .commitAllowingStateLoss();
    }
}
