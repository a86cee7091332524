/*
 * Base for tabbed BaZi screens: subclasses supply the tabs and the change-button text, and this
 * class sets up the pager layout, top bar and archive title. The archive comes from the intent's
 * "archive" extra, or else from ContactArchiveManager's current archive, and is loaded after the
 * pager is initialized. updateArchive later pushes a replacement archive into every pay-gated tab,
 * whether or not that tab is attached yet. The top bar's right action captures the pager as a
 * bitmap and shares it.
 */
package com.wz.platform.bazi.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ContactArchiveManager;
import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.ResourceUtils;
import app.core.ScreenshotHelper;
import app.core.ShareHelper;
import app.core.StatusBarUtils;
import app.core.TopBarHelper;
import kotlin.Unit;
import app.core.ViewClickUtils;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.base.ui.activity.BaseWzPagerActivity;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment;

import java.util.List;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastpager.view.FastPagerView;

@StabilityInferred(parameters = 0)
public abstract class BaZiCommonPagerActivity extends BaseWzPagerActivity {
    /**
     * The archive every tab shows. It is null until loadArchive runs, and it can stay null if
     * neither the intent nor ContactArchiveManager provides one.
     */
    private ContactArchive archive;
    private TopBarView topBarView;
    private FrameLayout archiveInfoLayout;

    @Override
    protected void onItemSet2(List<PagerTab> list) {
        // The tab list comes entirely from the subclass and is appended to the list the base pager
        // passes in.
        list.addAll(getPageItems());
    }

    @Override
    protected void onPagerInit() {
        super.onPagerInit();
        // The initial tab is selected first; the archive load then refreshes the title, which does
        // nothing while topBarView is still null.
        selectInitialTab();
        loadArchive();
    }

    private final void selectInitialTab() {
        int selectIndex = getIntent().getIntExtra("tabIndex", 0);
        List<PagerTab> currItems = getItems();
        int count = currItems != null ? currItems.size() : 0;
        // Index 0 is the default and needs no jump. An index at or past the tab count is ignored,
        // so tabIndex 5 with 3 tabs stays on the first tab. The jump is made without animation.
        if (selectIndex != 0 && selectIndex < count) {
            ViewPager2 viewPager = getViewPager();
            if (viewPager != null) {
                viewPager.setCurrentItem(selectIndex, false);
            }
        }
    }

    /**
     * Despite its name, this runs shareCurrentPage; it does not navigate back.
     */
    private static final Unit onTopBarBack(BaZiCommonPagerActivity activity) {
        activity.shareCurrentPage();
        return Unit.INSTANCE;
    }

    private final void loadArchive() {
        ContactArchive contactArchive;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contactArchive = (ContactArchive) bundle.getSerializable("archive");
        } else {
            contactArchive = null;
        }
        this.archive = contactArchive;
        // The intent extra wins, and the global current archive is only the fallback. The title is
        // refreshed either way, becoming empty when both are null.
        if (this.archive == null) {
            this.archive = ContactArchiveManager.Companion.getInstance().getCurrentArchive();
        }
        updateTopBarTitle();
    }

    /**
     * Attached pay-gated tabs get the new archive directly and rerun their pay-finished handling.
     * Tabs not yet added get the archive written into their arguments, and a tab with null
     * arguments is skipped. Afterwards refreshNeedPayFragments refreshes each attached pay-gated
     * tab again.
     */
    public final void updateArchive(ContactArchive newArchive) {
        this.archive = newArchive;
        updateTopBarTitle();
        List<PagerTab> currItems = getItems();
        if (currItems != null) {
            for (PagerTab item : currItems) {
                Fragment fragment = item.getFragment();
                if (fragment instanceof BaZiPanBaseNeedPayFragment) {
                    BaZiPanBaseNeedPayFragment needPayFragment = (BaZiPanBaseNeedPayFragment) fragment;
                    if (needPayFragment.isAdded()) {
                        needPayFragment.updateArchive2(newArchive);
                        needPayFragment.onPayFinished();
                    } else {
                        Bundle args = needPayFragment.getArguments();
                        if (args != null) {
                            args.putSerializable("archive", newArchive);
                        }
                    }
                }
            }
        }
        refreshNeedPayFragments();
    }

    public abstract String getChangeButtonText();

    public abstract List<PagerTab> getPageItems();

    /**
     * Forwards the change-button click to onArchiveChanged, which does nothing unless a subclass
     * overrides it.
     */
    private static final Unit onChangeArchiveClick(BaZiCommonPagerActivity activity, View it) {
        activity.onArchiveChanged();
        return Unit.INSTANCE;
    }

    protected void onArchiveChanged() {
    }

    @Override
    protected void initFastPager() {
        super.initFastPager();
        // Makes the status bar translucent and pads for it. Each view lookup below tolerates a
        // missing pager view and leaves its field null.
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.applyStatusBarPadding(this);
        View pagerView = getPagerView();
        if (pagerView != null) {
            pagerView.setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_f5));
        }
        View pagerView2 = getPagerView();
        this.topBarView = pagerView2 != null ? (TopBarView) pagerView2.findViewById(R.id.vTopBarView) : null;
        View pagerView3 = getPagerView();
        this.archiveInfoLayout = pagerView3 != null ? (FrameLayout) pagerView3.findViewById(R.id.vShowArchiveInfoLayout) : null;
        View pagerView4 = getPagerView();
        if (pagerView4 != null) {
            TextView textView = (TextView) pagerView4.findViewById(R.id.vChangeMingShuOrPaiPan);
            if (textView != null) {
                textView.setText(getChangeButtonText());
                final BaZiCommonPagerActivity baZiCommonPagerActivity = this;
                ViewClickUtils.setOnClick(textView, it -> onChangeArchiveClick(baZiCommonPagerActivity, it));
            }
        }
        TopBarView topBarView = this.topBarView;
        if (topBarView != null) {
            setupTopBar(topBarView);
        }
    }

    @Override
    protected void configure(PagerConfig config) {
        super.configure(config);
        // The view ids looked up in initFastPager must exist in this layout.
        config.setLayoutId(R.layout.activity_bazi_paipan_total);
        TopBarHelper.INSTANCE.styleTopBar(config);
    }

    /**
     * The default places the shortcut icon on the right of the top bar and wires it to the share
     * flow; subclasses may override it.
     */
    protected void setupTopBar(TopBarView topBarView) {
        final BaZiCommonPagerActivity baZiCommonPagerActivity = this;
        TopBarHelper.INSTANCE.setRightAction(topBarView, getTopBarShortcutIcon(), () -> onTopBarBack(baZiCommonPagerActivity));
    }

    protected int getTopBarShortcutIcon() {
        return com.wz.platform.common.R.drawable.common_topbar_shotcut;
    }

    protected int getTitleArrowCloseIcon() {
        return com.wz.platform.common.R.drawable.common_topbar_title_arrow_close;
    }

    protected int getTitleArrowOpenIcon() {
        return com.wz.platform.common.R.drawable.common_topbar_title_arrow_open;
    }

    protected void shareCurrentPage() {
        shareScreenshot();
    }

    private final void shareScreenshot() {
        ViewPager2 pager;
        FastPagerView pagerView = getPagerView();
        // When the pager view or its inner ViewPager2 is missing, nothing happens, so no loading
        // indicator is left on screen.
        if (pagerView != null && (pager = pagerView.getVViewPager()) != null) {
            showLoading();
            final BaZiCommonPagerActivity baZiCommonPagerActivity = this;
            ScreenshotHelper.INSTANCE.capture(pager, bitmap -> onScreenshotCaptured(baZiCommonPagerActivity, bitmap));
        }
    }

    private static final Unit onScreenshotCaptured(BaZiCommonPagerActivity activity, Bitmap bitmap) {
        // Loading is dismissed whether or not capture worked; a null bitmap only skips sharing.
        activity.dismissLoading();
        if (bitmap != null) {
            ShareHelper.share(activity, null, null, null, bitmap);
        }
        return Unit.INSTANCE;
    }

    public final void refreshNeedPayFragments() {
        List<PagerTab> currItems = getItems();
        if (currItems != null) {
            for (PagerTab item : currItems) {
                Fragment fragment = item.getFragment();
                // Tabs whose fragment is not yet added are skipped.
                if (fragment.isAdded() && (fragment instanceof BaZiPanBaseNeedPayFragment)) {
                    ((BaZiPanBaseNeedPayFragment) fragment).refresh();
                }
            }
        }
    }

    protected final ContactArchive getArchive() {
        return this.archive;
    }

    public void updateTopBarTitle() {
        String name;
        TopBarView topBarView = this.topBarView;
        if (topBarView != null) {
            ContactArchive contactArchive = this.archive;
            if (contactArchive == null || (name = contactArchive.getName()) == null) {
                name = "";
            }
            // Names longer than 6 characters keep their first 6 plus "...", so a 9-character name
            // shows 6 characters and then the ellipsis. Shorter names show whole, and a missing
            // name shows as empty.
            String title = name.length() > 6 ? name.substring(0, 6) + "..." : name;
            topBarView.setTitle(title);
            FrameLayout frameLayout = this.archiveInfoLayout;
            // The expandable archive info is bound only when both the frame and an archive exist.
            if (frameLayout != null && this.archive != null) {
                TopBarHelper.INSTANCE.bindArchiveTitle(topBarView, frameLayout, this.archive, getTitleArrowOpenIcon(), getTitleArrowCloseIcon());
            }
        }
    }

    protected final void passArguments(Fragment fragment) {
        Bundle extras = getIntent().getExtras();
        // Each fragment gets its own shallow copy of the extras, or an empty bundle, so changing
        // one fragment's arguments leaves the intent and the other fragments untouched.
        fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.permissionLauncher = new RequestPermissionLauncher(this);
    }

    private RequestPermissionLauncher permissionLauncher;
}
