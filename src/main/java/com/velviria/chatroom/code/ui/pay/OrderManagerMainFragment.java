/*
 * A pager fragment that splits orders by status, with one OrderManagerFragment per tab. onItemSet
 * picks the tabs by the current user's role. Teachers get three tabs for paid, evaluating and
 * evaluated orders. Other users get four tabs for all, created, paid and evaluating orders. Each
 * tab's fragment receives its status string under the STATUS argument key.
 */
package com.velviria.chatroom.code.ui.pay;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velviria.bountycommunity.utils.UserIdentityManager;
import com.velviria.chatroom.R;

import java.util.List;

import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.ResourceUtils;

import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastpager.base.BaseFastPagerFragment;

public final class OrderManagerMainFragment extends BaseFastPagerFragment {
    @Override
    protected void setupPager(View view) {
        super.setupPager(view);
        // In any other host the top bar keeps the visibility its layout gives it.
        if (_mActivity instanceof ChatOrderManagerActivity) {
            TopBarView topBarView = view.findViewById(R.id.vTopBarView);
            // The null check covers layouts that have no vTopBarView.
            if (topBarView != null) {
                topBarView.setVisibility(View.VISIBLE);
            }
        }

    }



    /**
     * Each call builds a new fragment, so every tab owns its instance even when two tabs use the
     * same status string.
     */
    private final Fragment createStatusFragment(String status) {
        Fragment fragment = new OrderManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("STATUS", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void configure(PagerConfig config) {
        super.configure(config);

        config.setLayoutId(R.layout.chat_room_fragment_order_manager);
        // A transparent color as the indicator drawable leaves the indicator invisible, even
        // though fill and width are still set.
        config.setIndicatorDrawable(R.color.c_transparent);
        config.setFillIndicator(true);
        config.setTabTextSize(ResourceUtils.dpToPx(16));
        config.setHorizontalSpace(ResourceUtils.dpToPx(16));
        config.setIndicatorWidth(2);

    }

    @Override
    protected void onItemSet(List<PagerTab> list) {
        // The role check decides both the tab count and the titles. For example, "evaluating" gets
        // the chat_status_finish title for teachers and chat_wait_for_evaluation for everyone
        // else.
        if (UserIdentityManager.Companion.getInstance().isCurrentUserTeacher()) {
            list.add(new PagerTab(createStatusFragment("paid"), getString(R.string.chat_status_working), 0));
            list.add(new PagerTab(createStatusFragment("evaluating"), getString(R.string.chat_status_finish), 1));
            list.add(new PagerTab(createStatusFragment("evaluated"), getString(R.string.chat_has_evaluation), 2));
        } else {
            list.add(new PagerTab(createStatusFragment("all"), getString(R.string.chat_all), 0));
            list.add(new PagerTab(createStatusFragment("created"), getString(R.string.chat_wait_for_pay), 1));
            list.add(new PagerTab(createStatusFragment("paid"), getString(R.string.chat_status_working), 2));
            list.add(new PagerTab(createStatusFragment("evaluating"), getString(R.string.chat_wait_for_evaluation), 3));
        }
    }
}
