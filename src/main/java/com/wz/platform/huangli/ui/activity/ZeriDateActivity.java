/*
 * Shows two result pages, "宜" and "忌", for the ZeriType passed in the "ext_data" extra. The first
 * page gets the passed object with isYi forced to true, and the second gets a copy with isYi
 * false. The starting tab comes from the extra's original isYi. Tapping the top bar scrolls the
 * visible page back to the top. The pager adapter keeps the fragments list pointing at the
 * instances the FragmentManager actually attaches.
 */
package com.wz.platform.huangli.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wz.platform.huangli.bean.ZeriType;
import com.wz.platform.huangli.databinding.AlcActivityZeriDateBinding;
import com.wz.platform.huangli.ui.fragment.ZeRiResultFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.StatusBarUtils;

import oms.mmc.fast.base.BaseFastActivity;

public class ZeriDateActivity extends BaseFastActivity<AlcActivityZeriDateBinding> {


    private List<ZeRiResultFragment> fragments;

    /**
     * 点击顶部栏时通知当前页面
     */
    private void onSelectClick(View v) {
        notifyCurrentPage();
    }

    /**
     * 通知当期页面更新
     */
    private void notifyCurrentPage() {
        int currentItem = viewBinding.alcZeriDateViewpager.getCurrentItem();
        // Guards against a pager index that has no fragment in the list.
        if (currentItem < fragments.size()) {
            fragments.get(currentItem).scrollToTop();
        }
    }

    /**
     * 视图在onCreate中初始化
     */
    @Override
    protected void setupViews() {

    }

    @Override
    protected @NonNull AlcActivityZeriDateBinding createViewBinding() {
        return AlcActivityZeriDateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyTranslucent(this);
        StatusBarUtils.applyTextColor(this);

        // Any tap on the top bar scrolls the current page to its top.
        viewBinding.ZeriDateTopBar.setOnClickListener(this::onSelectClick);

        // The extra is required, because resultType is dereferenced on the next line.
        ZeriType resultType = (ZeriType) getIntent().getSerializableExtra("ext_data");
        // Read before the next steps overwrite isYi, so the initial tab still reflects the
        // caller's choice.
        boolean isYi = resultType.isYi;

        fragments = new ArrayList<>();

        resultType.isYi = true;
        fragments.add(ZeRiResultFragment.newInstance(resultType));

        // A separate copy is needed because the first fragment holds resultType itself, and
        // setting isYi false on it would change both pages.
        ZeriType type2 = new ZeriType(resultType.name, resultType.id, resultType.isYi, resultType.isDouble);
        type2.isYi = false;
        fragments.add(ZeRiResultFragment.newInstance(type2));

        viewBinding.alcZeriDateViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "   宜   ":"   忌   ";
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ZeRiResultFragment fragment = (ZeRiResultFragment) super.instantiateItem(container, position);
                // After a restore, super may return a fragment the manager recreated instead of
                // the one built above. Storing it keeps notifyCurrentPage calling scrollToTop on
                // the fragment that is shown.
                fragments.set(position, fragment);
                return fragment;
            }
        });

        viewBinding.alcZeriDateTab.setupWithViewPager(viewBinding.alcZeriDateViewpager);
        // For example, an extra with isYi false opens on page 1, the 忌 tab.
        viewBinding.alcZeriDateViewpager.setCurrentItem(isYi ? 0 : 1);

    }

}
