/*
 * Shows nine marriage-analysis tabs for two contact archives, "maleInfo" and "femaleInfo", taken
 * from the intent extras. After the pager is set up, it stores the relation archive id, opens the
 * requested tab, and asks BaZiApi for one analysis bean, which it gives to every result fragment.
 * The top bar action takes a screenshot of the pager view and shares it as an image.
 * isAnalysisUnlocked and payForAnalysis look up the relation archive by the stored id to check or
 * start payment for "bazi_hehun_analysis". A successful payment makes each added analysis fragment
 * refresh its pay state. Each async call shows the loading indicator first and dismisses it in its
 * callback.
 */
package com.wz.platform.bazi.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.base.ui.activity.BaseWzPagerActivity;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.HeHunAnalysisDataBean;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisBuHeHuaJieFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisCaiFuFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisDianPingFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisHunHouShengHuoFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisWangFuQiFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisWeiJiFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisXingGeFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisYunShiFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HeHunAnalysisZhiShuFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HePanBaseAnalysisFragment;
import com.wz.platform.bazi.ui.fragment.hepan.HePanBaseHePanResultAnalysisFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.PagerTab;
import app.core.PagerConfig;
import app.core.StatusBarUtils;
import app.core.ContactArchiveManager;
import app.core.ScreenshotHelper;
import app.core.ShareHelper;
import app.core.BaZiApi;
import kotlin.jvm.internal.Intrinsics;
import app.core.RelationPayManager;
import app.core.ResourceUtils;
import app.core.TopBarHelper;
import app.core.YearHelper;
import kotlin.Unit;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastpager.view.FastPagerView;

/**
 * The tab list is filled through onItemSet2, and later steps read it back through getItems.
 */
@StabilityInferred(parameters = 0)
public final class BaZiHeHunAnalysisActivity extends BaseWzPagerActivity {

    // 权限请求启动器
    private RequestPermissionLauncher permissionLauncher;
    // 顶部栏视图引用
    private TopBarView topBarView;
    // 关系档案ID
    private String relationArchiveId = "";

    /**
     * 分享分析结果
     */
    private void shareAnalysisPage() {
        captureAndShare();
    }

    /**
     * Builds the nine analysis tabs.
     * 构建九个分析标签
     */
    private List<PagerTab> buildPageItems() {
        // Titles and fragments are paired by position, so both lists must keep the same order and
        // length. The last title has the current year from YearHelper formatted into its string as
        // a decimal text.
        ArrayList<PagerTab> tabs = new ArrayList<PagerTab>();
        List<String> titles = CollectionsKt.listOf(
                ResourceUtils.getString(R.string.hehun_pay_tip_zhishu),
                ResourceUtils.getString(R.string.hehun_pay_tip_dianping),
                ResourceUtils.getString(R.string.hehun_pay_tip_xingge),
                ResourceUtils.getString(R.string.hehun_pay_tip_wangfuqi),
                ResourceUtils.getString(R.string.hehun_pay_tip_caifu),
                ResourceUtils.getString(R.string.hehun_pay_tip_shenghuo),
                ResourceUtils.getString(R.string.hehun_pay_tip_weiji),
                ResourceUtils.getString(R.string.hehun_pay_tip_buhe),
                ResourceUtils.getFormattedString(R.string.hehun_pay_tip_yunshi,
                        new Object[]{String.valueOf(YearHelper.INSTANCE.getYear())})
        );
        // Each entry is cast to HePanBaseHePanResultAnalysisFragment when it is wrapped below. A
        // fragment of any other type added here throws ClassCastException.
        List<Fragment> fragments = CollectionsKt.listOf(
                new HeHunAnalysisZhiShuFragment(),
                new HeHunAnalysisDianPingFragment(),
                new HeHunAnalysisXingGeFragment(),
                new HeHunAnalysisWangFuQiFragment(),
                new HeHunAnalysisCaiFuFragment(),
                new HeHunAnalysisHunHouShengHuoFragment(),
                new HeHunAnalysisWeiJiFragment(),
                new HeHunAnalysisBuHeHuaJieFragment(),
                new HeHunAnalysisYunShiFragment()
        );
        int index = 0;
        for (Object item : fragments) {
            int tabIndex = index++;
            // throwIndexOverflow only runs if the counter wraps past Integer.MAX_VALUE, which nine
            // items cannot reach.
            if (tabIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The tab id equals the position, running from 0 to 8. If there were more fragments
            // than titles, titles.get would throw IndexOutOfBoundsException.
            tabs.add(new PagerTab(
                    (HePanBaseHePanResultAnalysisFragment) item,
                    titles.get(tabIndex),
                    (long) tabIndex
            ));
        }
        return tabs;
    }

    /**
     * Requests analysis data from the API.
     * 从 API 请求分析数据
     */
    private void requestAnalysis() {
        // If either archive extra is missing, no request is made and no loading is shown, so the
        // fragments never receive data.
        Bundle bundle = getIntent().getExtras();
        ContactArchive maleArchive = bundle != null
                ? (ContactArchive) bundle.getSerializable("maleInfo")
                : null;
        Bundle bundle2 = getIntent().getExtras();
        ContactArchive femaleArchive = bundle2 != null
                ? (ContactArchive) bundle2.getSerializable("femaleInfo")
                : null;
        if (maleArchive != null && femaleArchive != null) {
            // The year is sent as the request's group argument. It is the same YearHelper value
            // used in the last tab's title.
            int group = YearHelper.INSTANCE.getYear();
            showLoading();
            BaZiHeHunAnalysisActivity target = this;
            // The callback runs dispatchAnalysisData bound to this activity, and that method
            // dismisses the loading shown just above.
            BaZiApi.instance.fetchHeHunAnalysis(
                    maleArchive.getName(),
                    femaleArchive.getName(),
                    maleArchive.getApiRequestBirthdayStr(),
                    femaleArchive.getApiRequestBirthdayStr(),
                    1,
                    1,
                    group,
                    data -> dispatchAnalysisData(target, data)
            );
        }
    }

    /**
     * 将分析数据分发给各个 Fragment
     * 遍历页面标签，将分析数据设置到每个 Fragment 中
     * @param data 分析数据，可为 null
     */
    private static final Unit dispatchAnalysisData(BaZiHeHunAnalysisActivity this$0, HeHunAnalysisDataBean data) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading is dismissed first, so a null result still clears the indicator but leaves every
        // fragment unchanged.
        this$0.dismissLoading();
        if (data != null) {
            Iterable pageItems = this$0.getItems();
            if (pageItems != null) {
                Iterator it = pageItems.iterator();
                while (it.hasNext()) {
                    PagerTab pagerTab = (PagerTab) it.next();
                    Fragment fragment = pagerTab.getFragment();
                    // Only result fragments receive the bean. Because the cast in buildPageItems
                    // makes every built tab one, all nine get the same instance.
                    HePanBaseHePanResultAnalysisFragment resultFragment = fragment instanceof HePanBaseHePanResultAnalysisFragment
                            ? (HePanBaseHePanResultAnalysisFragment) fragment
                            : null;
                    if (resultFragment != null) {
                        resultFragment.setAnalysisData(data);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * 根据 Intent 中的 tabIndex 选择初始显示的标签页
     */
    private void selectInitialTab() {
        // The default of 0 and any index at or beyond the tab count leave the first page showing.
        // For example, with nine tabs, 8 opens the last tab and 9 is ignored.
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        List pageItems = getItems();
        int size = pageItems != null ? pageItems.size() : 0;
        if (tabIndex != 0 && tabIndex < size) {
            ViewPager2 viewPager = getViewPager();
            if (viewPager != null) {
                // Passing false jumps straight to the page without a smooth scroll.
                viewPager.setCurrentItem(tabIndex, false);
            }
        }
    }

    /**
     * Handles the top bar action by sharing the analysis.
     * 处理顶部栏操作，分享分析结果
     */
    private static final Unit onTopBarClick(BaZiHeHunAnalysisActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.shareAnalysisPage();
        return Unit.INSTANCE;
    }

    /**
     * Refreshes the analysis tabs after payment.
     * 支付成功后刷新分析标签页
     */
    private static final Unit onPaymentSuccess(BaZiHeHunAnalysisActivity this$0, PayOrderModel order) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The paid order is not used; a successful payment only triggers the pay-state refresh.
        this$0.refreshAnalysisFragments();
        return Unit.INSTANCE;
    }

    /**
     * 截屏并分享
     * 对当前页面进行截屏，并通过分享功能分享出去
     */
    private void captureAndShare() {
        // With no pager view, nothing is captured and loading is never shown.
        FastPagerView pagerView = getPagerView();
        if (pagerView != null) {
            showLoading();
            // The captured bitmap comes back asynchronously to onScreenshotReady, which dismisses
            // the loading shown above.
            ScreenshotHelper.INSTANCE.capture(pagerView, bitmap ->
                    onScreenshotReady(this, bitmap)
            );
        }
    }

    /**
     * 处理截屏完成后的回调
     * 根据截屏结果，更新 UI 并执行分享操作
     * @param bitmap 截屏位图，可能为 null
     */
    private static final Unit onScreenshotReady(BaZiHeHunAnalysisActivity this$0, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissLoading();
        // A null bitmap only clears the loading; no share sheet is opened.
        if (bitmap != null) {
            ShareHelper.shareImage(this$0, null, null, null, bitmap);
        }
        return Unit.INSTANCE;
    }

    /**
     * 刷新分析 Fragment
     * 遍历当前页面项，对已添加的分析 Fragment 进行支付状态刷新
     */
    private void refreshAnalysisFragments() {
        Iterable pageItems = getItems();
        if (pageItems != null) {
            Iterator it = pageItems.iterator();
            while (it.hasNext()) {
                Fragment fragment = ((PagerTab) it.next()).getFragment();
                HePanBaseAnalysisFragment baseFragment = fragment instanceof HePanBaseAnalysisFragment
                        ? (HePanBaseAnalysisFragment) fragment
                        : null;
                // Fragments not yet attached are skipped because isAdded is false for them.
                if (baseFragment != null && baseFragment.isAdded()) {
                    baseFragment.refreshPayState();
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this);
        View pagerView = getPagerView();
        if (pagerView != null) {
            pagerView.setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_f5));
        }
        View pagerView2 = getPagerView();
        // The top bar is found inside the pager layout. The share action is attached only when the
        // layout set in configure contains vTopBarView.
        this.topBarView = pagerView2 != null ? (TopBarView) pagerView2.findViewById(R.id.vTopBarView) : null;
        if (this.topBarView != null) {
            TopBarHelper.INSTANCE.setRightAction(this.topBarView, com.wz.platform.common.R.drawable.common_topbar_shotcut, () -> onTopBarClick(this));
        }
    }

    @Override
    protected void configure(PagerConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        super.configure(config);
        config.setLayoutId(R.layout.activity_bazi_hehun_analysis);
        TopBarHelper.INSTANCE.styleTopBar(config);
    }


    @Override
    protected void onItemSet2(List<PagerTab> items) {
        Intrinsics.checkNotNullParameter(items, "list");
        // The tabs are appended to the list supplied by the base class, not swapped in for it.
        items.addAll(buildPageItems());
    }

    @Override
    protected void onPagerInit() {
        super.onPagerInit();
        Bundle bundle = getIntent().getExtras();
        // A missing id is stored as an empty string, which makes isAnalysisUnlocked return false
        // and payForAnalysis return without acting.
        String id = bundle != null ? bundle.getString("relationArchiveId") : null;
        if (id == null) {
            id = "";
        }
        this.relationArchiveId = id;
        // The initial tab is chosen from the already-filled tab list before the analysis request
        // starts.
        selectInitialTab();
        requestAnalysis();
    }

    /**
     * 判断合婚分析是否解锁
     * 根据关系档案ID，查询档案并检查相关服务是否已支付
     * @return 如果分析已解锁返回 true，否则返回 false
     */
    public final boolean isAnalysisUnlocked() {
        if (this.relationArchiveId.length() <= 0) return false;
        // An unknown id yields no archive, and the method then reports locked.
        RelationArchive archive = ContactArchiveManager.Companion.getInstance().findRelationById(this.relationArchiveId);
        return archive != null ? RelationPayManager.companion.getInstance().isRelationServicePaid(archive, "bazi_hehun_analysis") : false;
    }

    /**
     * Starts payment for the stored relation archive under "bazi_hehun_analysis". It returns
     * silently when the id is empty or no archive matches it, and on success onPaymentSuccess
     * refreshes the tabs.
     */
    public final void payForAnalysis() {
        if (this.relationArchiveId.length() <= 0) return;
        RelationArchive archive = ContactArchiveManager.Companion.getInstance().findRelationById(this.relationArchiveId);
        if (archive == null) return;
        RelationPayManager.pay$default(RelationPayManager.companion.getInstance(), this, archive, "bazi_hehun_analysis", (kotlin.jvm.functions.Function1<PayOrderModel, Unit>) order ->
                onPaymentSuccess(this, order)
        , null, 16, null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        permissionLauncher = new RequestPermissionLauncher(this);
    }
}
