/*
 * Builds a four-tab pager screen over BaseWzPagerActivity: a mingshu fragment, a pan fragment
 * created by BaZiPanService, and month and year fortune fragments. Each fragment gets its own copy
 * of the intent extras. The overridden hooks set the layout and offscreen limit, build the tabs,
 * style the pager and wire the top bar and the switch button. A later hook reads the archive from
 * the extras, jumps to the requested tab and shows the archive title. The archive field is shared
 * by the title refresh, the switch button and updateArchive. refreshPayFragments lets callers make
 * paid-archive tabs reload.
 */
package com.wz.platform.ziwei.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.base.ui.activity.BaseWzPagerActivity;
import com.wz.platform.service.modules.BaZiPanService;
import com.wz.platform.ziwei.R;
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment;
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneMonthFragment;
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneYearFragment;
import com.wz.platform.ziwei.ui.fragment.ZiWeiMingShuFragment;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.ContactArchiveManager;
import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.ResourceUtils;
import app.core.ScreenshotHelper;
import app.core.ModuleServiceLocator;
import app.core.ShareHelper;
import app.core.StatusBarUtils;
import app.core.TopBarHelper;
import kotlin.Unit;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastpager.view.FastPagerView;

@StabilityInferred(parameters = 0)
public final class ZiWeiAnalysisActivity extends BaseWzPagerActivity {
    /**
     * Set from the "archive" intent extra in onPagerInit or by updateArchive. If it is still null,
     * refreshArchiveTitle fills it from ContactArchiveManager's current archive.
     */
    private ContactArchive archive;
    private TopBarView topBarView;
    private FrameLayout archiveInfoLayout;
    private RequestPermissionLauncher permissionLauncher;

    /**
     * Used as the top bar's left action; it starts the screenshot-and-share flow.
     */
    private void startCapture() {
        captureScreenshot();
    }

    private List<PagerTab> createPagerItems() {
        List<PagerTab> items = new ArrayList<>();
        
        // Initialize fragments
        ZiWeiMingShuFragment starFrag = new ZiWeiMingShuFragment();

        // Create Bazi fragment via service
        Bundle bundle = new Bundle();
        // The pan fragment receives the archive under the same "archive" key that onPagerInit
        // reads from the intent.
        bundle.putSerializable("archive", archive);
        BaZiPanService service = ModuleServiceLocator.Companion.getInstance().getBaZiPanService();
        Fragment baziFrag = service.createPanFragment(bundle, true);

        ZiWeiFortuneMonthFragment monthFortuneFrag = new ZiWeiFortuneMonthFragment();
        ZiWeiFortuneYearFragment yearFortuneFrag = new ZiWeiFortuneYearFragment();

        // Pass intent extras to each fragment
        for (Fragment fragment : CollectionsKt.listOf(starFrag, baziFrag, monthFortuneFrag, yearFortuneFrag)) {
            // Sets each fragment's arguments to its own Bundle built from the intent extras, so no
            // two fragments share one Bundle instance.
            passIntentExtras(fragment);
        }

        // Add tabs
        items.add(new PagerTab(starFrag, ResourceUtils.getString(R.string.ziwei_analysis_total_tab_mingshu), 1L));
        items.add(new PagerTab(baziFrag, ResourceUtils.getString(R.string.ziwei_analysis_total_tab_daily), 2L));
        items.add(new PagerTab(monthFortuneFrag, ResourceUtils.getString(R.string.ziwei_analysis_total_tab_month), 3L));
        items.add(new PagerTab(yearFortuneFrag, ResourceUtils.getString(R.string.ziwei_analysis_total_tab_year), 4L));

        return items;
    }

    private void applyTabIndex() {
        // A missing extra gives 0, which leaves the pager on its first page. For example, tabIndex
        // 3 with four tabs jumps straight to the year tab without animation, while tabIndex 4 is
        // ignored because it is not below the size.
        int index = getIntent().getIntExtra("tabIndex", 0);
        List<PagerTab> items = getItems();
        // When no items exist, the size is 0, so no jump happens.
        int size = items != null ? items.size() : 0;
        if (index != 0 && index < size) {
             ViewPager2 vp = getViewPager();
             if (vp != null) {
                 vp.setCurrentItem(index, false);
             }
        }
    }

    private void passIntentExtras(Fragment fragment) {
        Bundle extras = getIntent().getExtras();
        // Null extras yield an empty Bundle, so fragments set up here never get null arguments.
        fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
    }

    private void refreshArchiveTitle() {
        // Falls back to the globally current archive when neither the intent nor updateArchive
        // supplied one.
        if (archive == null) {
             archive = ContactArchiveManager.Companion.getInstance().getCurrentArchive();
        }
        if (archive != null && topBarView != null) {
            // An archive with no name shows an empty title instead of null.
            topBarView.setTitle(archive != null && archive.getName() != null ? archive.getName() : "");
            if (archiveInfoLayout != null && archive != null) {
                TopBarHelper.INSTANCE.bindArchiveTitle(topBarView, archiveInfoLayout, archive);
            }
        }
    }

    @Override
    protected void initFastPager() {
        super.initFastPager();
        StatusBarUtils.makeTransparent(this);
        StatusBarUtils.setLightStatusBar(this);
        View root = getPagerView();
        if (root != null) {
            // Sets the pager root's background colour from the base module's resources.
            root.setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_f5));
        }

        View pagerView = getPagerView();
        topBarView = pagerView != null ? (TopBarView) pagerView.findViewById(R.id.vTopBarView) : null;
        View pagerView2 = getPagerView();
        archiveInfoLayout = pagerView2 != null ? (FrameLayout) pagerView2.findViewById(R.id.vShowArchiveInfoLayout) : null;

        ViewPager2 vp = getViewPager();
        if (vp != null) {
            // Swiping between pages is disabled. An offscreen limit of 4 covers every other page
            // from any position among four tabs, so all tabs stay alive once created.
            vp.setUserInputEnabled(false);
            vp.setOffscreenPageLimit(4);
        }

        if (topBarView != null) {
            // The lambda returns Unit because TopBarHelper expects a Kotlin function type.
            TopBarHelper.INSTANCE.setLeftAction(topBarView, () -> {
                startCapture();
                return Unit.INSTANCE;
            });
        }

        
        // The lookup runs on the activity's whole view tree. Taps do nothing until an archive is
        // known.
        findViewById(R.id.tv_switch_mingpan).setOnClickListener(v -> {
            if (archive != null) {
                 ZiWeiIntentHelper.openPaiPanDefaults(ZiWeiIntentHelper.instance, this, archive, 0, 4, null);
            }
        });
    }

    @Override
    protected void configure(PagerConfig config) {
        super.configure(config);
        // Gives the pager the layout that holds vTopBarView, vShowArchiveInfoLayout and
        // tv_switch_mingpan, which initFastPager looks up.
        config.setLayoutId(R.layout.activity_ziwei_analysis_total);
        TopBarHelper.INSTANCE.styleTopBar(config);
        config.setOffscreenLimit(1);
    }

    @Override
    protected void onItemSet2(List<PagerTab> list) {
        // The tabs are appended to the list the base class passes in, rather than replacing it.
        list.addAll(createPagerItems());
        permissionLauncher = new RequestPermissionLauncher(this);
    }

    @Override
    protected void onPagerInit() {
        super.onPagerInit();
        Bundle extras = getIntent().getExtras();
        // A missing extra leaves archive null; refreshArchiveTitle then tries the current archive
        // from ContactArchiveManager.
        archive = (ContactArchive) (extras != null ? extras.getSerializable("archive") : null);
        applyTabIndex();
        refreshArchiveTitle();
    }

    
    /**
     * Replaces the shared archive and updates the top bar at once. The tab fragments' arguments
     * are left as they are.
     */
    public final void updateArchive(ContactArchive newArchive) {
        this.archive = newArchive;
        refreshArchiveTitle();
    }

    private void captureScreenshot() {
        FastPagerView pager = getPagerView();
        if (pager != null) {
            ViewPager2 viewPager = pager.getVViewPager();
            if (viewPager != null) {
                // The loading indicator is dismissed in the callback whether or not a bitmap
                // arrives. Sharing happens only for a non-null bitmap.
                showLoading();
                ScreenshotHelper.INSTANCE.capture(viewPager, (Bitmap bitmap) -> {
                    dismissLoading();
                    if (bitmap != null) {
                        ShareHelper.shareBitmap(this, null, null, null, bitmap);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    
    public final void refreshPayFragments() {
        List<PagerTab> items = getItems();
        if (items != null) {
            for (PagerTab pagerTab : items) {
                Fragment f = pagerTab.getFragment();
                // isAdded skips fragments that are not yet attached. Only tabs of the pay-archive
                // base type are asked to refresh.
                if (f.isAdded() && f instanceof BaseWithNeedPayArchiveFragment) {
                    ((BaseWithNeedPayArchiveFragment) f).requestArchiveRefresh();
                }
            }
        }
    }
}
