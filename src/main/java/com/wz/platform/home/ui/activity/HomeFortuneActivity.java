/*
 * Four-tab fortune pager (today, tomorrow, month, year) with a header that shows the selected
 * contact archive. onItemSet2 builds the tabs from the intent extras and picks ZiWei or BaZi month
 * and year fragments by app mode. onPagerInit then jumps to a requested tab and shows the archive
 * from the intent, or the current default. Tapping the avatar or name opens archive selection, and
 * the returned archive is shown in the header and pushed into every attached tab fragment.
 * archiveRecordId is state shared between showArchive and the selection call, and page changes are
 * sent as tracking events by position.
 */
package com.wz.platform.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.base.ui.activity.BaseWzPagerActivity;
import com.wz.platform.bazi.ui.fragment.BaZiFortuneMonthFragment;
import com.wz.platform.bazi.ui.fragment.BaZiFortuneYearFragment;
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment;
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment;
import com.wz.platform.home.R;
import com.wz.platform.home.ui.fragment.CommonConfigAdFragment;
import com.wz.platform.home.ui.fragment.HomeDailyFortuneFragment;
import com.wz.platform.home.util.HomeIntentHelper;
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment;
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneMonthFragment;
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneYearFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.core.AppContext;
import app.core.ContactArchiveManager;
import app.core.EventTracker;
import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.ResourceUtils;
import app.core.StatusBarUtils;
import app.core.TopBarHelper;
import kotlin.Unit;

import oms.mmc.fastlist.view.TopBarView;

@StabilityInferred(parameters = 0)
public final class HomeFortuneActivity extends BaseWzPagerActivity {

    /**
     * Record id of the archive shown in the header, passed to the selection screen; it is empty
     * when there is no archive or no id.
     */
    private String archiveRecordId = "";

    private TopBarView topBarView;
    private ImageView userAvatarView;
    private TextView userNameView;

    private List<PagerTab> buildTabs() {
        List<PagerTab> list = new ArrayList<>();

        // Today and tomorrow differ only in the boolean flag, which is true for today. Both take
        // the raw intent extras and do not go through passArgsToFragment.
        HomeDailyFortuneFragment today = HomeDailyFortuneFragment.Companion.newInstance(getIntent().getExtras(), true);
        HomeDailyFortuneFragment tomorrow = HomeDailyFortuneFragment.Companion.newInstance(getIntent().getExtras(), false);

        CommonNeedArchiveFragment month;
        CommonNeedArchiveFragment year;
        // Month and year come from one family chosen by mode. Both are typed as
        // CommonNeedArchiveFragment, so they share the argument step below.
        if (AppContext.Companion.getInstance().isZiweiMode()) {
            month = new ZiWeiFortuneMonthFragment();
            year = new ZiWeiFortuneYearFragment();
        } else {
            month = new BaZiFortuneMonthFragment();
            year = new BaZiFortuneYearFragment();
        }

        List<CommonNeedArchiveFragment> needPassArgFragments = CollectionsKt.listOf(month, year);
        for (CommonNeedArchiveFragment fragment : needPassArgFragments) {
            passArgsToFragment(fragment);
        }

        // Tab order fixes the positions used by the page-selected events and by tabIndex: 0 today,
        // 1 tomorrow, 2 month, 3 year, with ids 1 to 4.
        list.add(new PagerTab(today, ResourceUtils.getString(R.string.home_fortune_total_tab_today), 1L));
        list.add(new PagerTab(tomorrow, ResourceUtils.getString(R.string.home_fortune_total_tab_tomorrow), 2L));
        list.add(new PagerTab(month, ResourceUtils.getString(R.string.home_fortune_total_tab_month), 3L));
        list.add(new PagerTab(year, ResourceUtils.getString(R.string.home_fortune_total_tab_year), 4L));

        return list;
    }

    private void applyTabIndexExtra() {
        int index = getIntent().getIntExtra("tabIndex", 0);
        // Zero is skipped because the pager already starts on index 0; out-of-range values are
        // dropped by selectTab.
        if (index != 0) {
            selectTab(index);
        }
    }

    private void passArgsToFragment(Fragment fragment) {
        Bundle bundle = getIntent().getExtras();

        // An intent without extras starts from an empty bundle. The copy gives
        // each fragment its own bundle with the top user-info view hidden, since this activity
        // shows it instead.
        Bundle args = bundle != null ? new Bundle(bundle) : new Bundle();
        args.putBoolean("isShowTopUserInfoView", false);

        fragment.setArguments(args);
    }

    /**
     * 从 Intent 中读取 archive（若无则取当前默认档案），并显示在顶部信息栏。
     */
    private void loadArchiveFromIntent() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing archive key fall back to the current default archive, which
        // can itself be null; showArchive handles that case.
        ContactArchive archive = (ContactArchive) (bundle != null ? bundle.getSerializable("archive") : null);
        if (archive == null) {
            archive = ContactArchiveManager.Companion.getInstance().getCurrentArchive();
        }
        showArchive(archive);
    }

    private void bindArchiveClicks() {
        View.OnClickListener onArchiveClick = view -> {
            // archiveRecordId is read when the click happens, so it holds the id of the archive
            // shown last.
            ArchiveIntentHelper.INSTANCE.goArchiveAddOrSelect(
                    this,
                    archiveRecordId,
                    "select_normal",
                    null,
                    (Function1<Intent, Unit>) data -> {
                        // A null result intent or a missing archive leaves the header and the tabs
                        // unchanged.
                        ContactArchive archive = data != null
                                ? (ContactArchive) data.getSerializableExtra("archive")
                                : null;
                        if (archive != null) {
                            applyArchiveToFragments(archive);
                        }
                        return Unit.INSTANCE;
                    }
            );
        };

        // Both views share one listener; any view not found in the layout is skipped.
        View avatarView = userAvatarView;
        if (avatarView != null) {
            avatarView.setOnClickListener(onArchiveClick);
        }
        View nameView = userNameView;
        if (nameView != null) {
            nameView.setOnClickListener(onArchiveClick);
        }
    }

    /**
     * 切换档案：显示新档案信息 → 刷新所有仍附着在当前 PagerAdapter 中、且已可用的 Fragment。
     */
    private void applyArchiveToFragments(ContactArchive archive) {
        // The header is updated first, so archiveRecordId already holds the new id before the
        // fragments refresh.
        showArchive(archive);

        List<PagerTab> items = getItems();
        if (items != null) {
            for (PagerTab tab : items) {
                Fragment fragment = tab.getFragment();
                // Fragments that are not added, or are detached, are skipped; only attached ones
                // are updated here.
                if (!fragment.isAdded() || fragment.isDetached()) continue;
                // The instanceof checks run in order and the first match wins. A fragment that is
                // more than one of these types only gets the first matching branch's update.
                if (fragment instanceof BaZiPanBaseNeedPayFragment) {
                    BaZiPanBaseNeedPayFragment f = (BaZiPanBaseNeedPayFragment) fragment;
                    f.updateArchive(archive);
                    f.refresh();
                } else if (fragment instanceof CommonConfigAdFragment) {
                    ((CommonConfigAdFragment) fragment).setArchive(archive);
                } else if (fragment instanceof BaseWithNeedPayArchiveFragment) {
                    BaseWithNeedPayArchiveFragment f = (BaseWithNeedPayArchiveFragment) fragment;
                    f.onArchiveChanged(archive);
                    f.refresh();
                    f.requestArchiveRefresh();
                }
            }
        }
    }

    private void showArchive(ContactArchive archive) {
        // A null archive or a null id both give an empty id. For a null archive, the name and
        // avatar views keep their previous content.
        archiveRecordId = archive != null && archive.getRecordId() != null
                ? archive.getRecordId() : "";

        if (archive != null) {
            if (userNameView != null) {
                userNameView.setText(archive.getName());
            }
            // The male drawable is used when isMale is true, otherwise the female one.
            int avatarRes = archive.isMale()
                    ? com.wz.platform.archive.R.drawable.archive_avatar_male
                    : com.wz.platform.archive.R.drawable.archive_avatar_female;
            if (userAvatarView != null) {
                userAvatarView.setImageResource(avatarRes);
            }
        }
    }

    @Override
    protected void initFastPager() {
        super.initFastPager();
        StatusBarUtils.applyStatusBarPadding(this);
        StatusBarUtils.applyLightStatusBar(this);

        View pagerView = getPagerView();
        if (pagerView != null) {
            pagerView.setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_f5));
        }

        View view1 = getPagerView();
        // Each lookup checks the pager view again. If the pager view is missing, all three header
        // fields stay null and later code skips them.
        topBarView = view1 != null ? (TopBarView) view1.findViewById(R.id.vTopBarView) : null;
        View view2 = getPagerView();
        userAvatarView = view2 != null ? (ImageView) view2.findViewById(R.id.vUserAvatar) : null;
        View view3 = getPagerView();
        userNameView  = view3 != null ? (TextView)  view3.findViewById(R.id.vUserName)  : null;
        // Listeners are bound only after the header views are looked up; binding earlier would
        // find null views and attach nothing.
        bindArchiveClicks();
        if (topBarView != null) {
            TopBarHelper.INSTANCE.setLeftAction(topBarView, R.drawable.home_sign_in_ic, () -> {
                HomeIntentHelper.INSTANCE.goSignIn(this);
                return Unit.INSTANCE;
            });
        }

        // This lookup searches the activity's own view tree, not the pager view. A click opens the
        // draw-prize screen.
        View ivDrawPrize = findViewById(R.id.ivDrawPrize);

        ivDrawPrize.setOnClickListener(v -> {
            HomeIntentHelper.INSTANCE.goDrawPrize(this);
        });
    }

    @Override
    protected void configure(PagerConfig config) {
        super.configure(config);
        config.setLayoutId(R.layout.activity_home_fortune_total);
        TopBarHelper.INSTANCE.styleTopBar(config);
        // Opens on today (index 0) unless applyTabIndexExtra later picks another tab.
        config.setStartIndex(0);
        config.setOnPageSelectedListener(position -> {
            // Event names map one to one to tab positions 0 to 3, and the list is built again on
            // every page change.
            List<String> eventNames = CollectionsKt.listOf(
                    "v102_shouye_yunshi_jinri|\u8fd0\u52bf\u5206\u6790\u7684\u4eca\u65e5\u6a21\u5757\u5c55\u793a",
                    "v102_shouye_yunshi_mingri|\u8fd0\u52bf\u5206\u6790\u7684\u660e\u65e5\u6a21\u5757\u5c55\u793a",
                    "v102_shouye_yunshi_liuyue|\u8fd0\u52bf\u5206\u6790\u7684\u6d41\u6708\u6a21\u5757\u5c55\u793a",
                    "v102_shouye_yunshi_liunian|\u8fd0\u52bf\u5206\u6790\u7684\u6d41\u5e74\u6a21\u5757\u5c55\u793a"
            );
            // Positions outside 0 to 3 send no event.
            if (position >= 0 && position < eventNames.size()) EventTracker.trackEvent(eventNames.get(position));
        });
    }

    @Override
    protected void onItemSet2(List<PagerTab> list) {
        list.addAll(buildTabs());
    }

    @Override
    protected void onPagerInit() {
        super.onPagerInit();
        // The tab jump comes before the archive is loaded, and both run after the base pager setup
        // in super.onPagerInit.
        applyTabIndexExtra();
        loadArchiveFromIntent();
    }

    public final void selectTab(int index) {
        int size = getItems() != null ? getItems().size() : 0;
        // Ignores any index outside the built tabs. For example, tabIndex 4 with four tabs gives
        // size 4 and is ignored; with no items the size is 0, so every index is ignored.
        if (index < 0 || index >= size) return;
        ViewPager2 vp = getViewPager();
        if (vp != null) {
            // Passing false switches pages without the smooth-scroll animation.
            vp.setCurrentItem(index, false);
        }
    }
}
