/*
 * Runs the paid ZiWei or BaZi list page and adds guide dialogs on top of it. onResume calls
 * checkGuideDialogs every time. In the ZiWei app, once two days have passed since install, that
 * method chooses the month fortune purchase guide when the current archive has paid
 * "ziwei_all_analysis" but not the current lunar month. Otherwise it chooses the MingShu pay
 * guide. Each guide is limited to one showing per calendar day through times stored in
 * AppSettings. The empty-archive guide first comes from onRefresh, the
 * ContactArchiveManager.RefreshListener callback, and then from later resumes; lastEmptyGuideTime
 * keeps it to once every 30 seconds.
 */
package com.wz.platform.home.ui.fragment;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.home.R;
import com.wz.platform.home.ui.dialog.EmptyArchiveGuideAddDialog;
import com.wz.platform.home.ui.dialog.GuideArchiveMonthFortuneBuyDialog;
import com.wz.platform.ziwei.dialog.ZiWeiMingShuGuidePayDialog;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import java.util.Calendar;

import me.yokeyword.fragmentation.SupportActivity;

import app.core.AppContext;
import app.core.AppSettings;
import app.core.OnlineParamsManager;
import app.core.ContactArchiveManager;
import app.core.ResourceUtils;
import app.core.LoadingView;
import app.core.CalendarUtils;
import app.core.RelationPayManager;
import app.core.FastListConfig;
import app.core.JsonExtKt;
import kotlin.Unit;

import oms.mmc.fastlist.view.FastListView;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

@StabilityInferred(parameters = 0)
public final class HomeZiWeiFragment extends CommonConfigAdFragment implements ContactArchiveManager.RefreshListener {

    /**
     * Time in milliseconds when the empty-archive guide was last shown; it starts at 0, so the
     * first check always passes the 30-second gap.
     */
    private long lastEmptyGuideTime;
    /**
     * Becomes true on the first onRefresh; until then onResume skips the empty-archive guide.
     */
    private boolean hasRefreshed;

    private final void checkGuideDialogs() {
        if (!AppContext.Companion.getInstance().isZiWeiApp()) {
            return;
        }
        AppSettings.Companion companion = AppSettings.Companion;
        long installAppTime = companion.getInstance().getInstallAppTime();
        // Not within two days of installation
        if (System.currentTimeMillis() - installAppTime < 172800000L) {
            return;
        }
        String param = OnlineParamsManager.getInstance().getParam("guide_pay_dialog_config", "{\"monthDialogIsShow\":true,\"mingShuDialogIsShow\":true,\"fortuneCaiShenDialogIsShow\":true}");
        ContactArchive currentArchive = ContactArchiveManager.Companion.getInstance().getCurrentArchive();
        // A missing current archive, or the example archive, gets no pay guide.
        if (currentArchive == null) {
            return;
        }
        if (currentArchive.isExample()) {
            return;
        }
        RelationPayManager.Companion companion2 = RelationPayManager.companion;
        // Whether full analysis is paid decides which of the two guides applies.
        if (RelationPayManager.isServicePaid$default(companion2.getInstance(), currentArchive, "ziwei_all_analysis", null, 4, null)) {
            if (!JsonExtKt.getBooleanField$default(param, "monthDialogIsShow", null, 2, null)) {
                return;
            }
            Lunar lunar = LunarConverter.solarToLunar(Calendar.getInstance());
            int lunarYear = lunar.getLunarYear();
            int lunarMonth = lunar.getLunarMonth();
            // Month values above 12 are folded back by modulo; for example, 14 becomes 2.
            if (lunarMonth > 12) {
                lunarMonth %= 12;
            }
            // The month key is the lunar year followed by a two-digit month, so year Y and month 3
            // give Y followed by "03".
            if (!companion2.getInstance().isServicePaid(currentArchive, "ziwei_month", lunarYear + (lunarMonth < 10 ? "0" + lunarMonth : String.valueOf(lunarMonth)))) {
                if (CalendarUtils.isSameDayMillis(companion.getInstance().getLastShowGuideMonthFortunePayTime(), System.currentTimeMillis())) {
                    return;
                }
                SupportActivity _mActivity = this._mActivity;
                // The dialog receives the folded month, and its callback opens the month fortune
                // for this same archive.
                new GuideArchiveMonthFortuneBuyDialog(_mActivity, lunarMonth, () -> {
                    return checkGuideDialogs$lambda$7(this, currentArchive);
                }).toggle();
                // The time is stored when the dialog is shown, not when it is tapped, so
                // dismissing it still uses up the day.
                companion.getInstance().setLastShowGuideMonthFortunePayTime(System.currentTimeMillis());
                return;
            }
            // This month is already paid, so no guide is shown.
            return;
        }
        if (!JsonExtKt.getBooleanField$default(param, "mingShuDialogIsShow", null, 2, null)) {
            return;
        }
        // The MingShu guide has its own per-day record, separate from the month guide's record.
        if (CalendarUtils.isSameDayMillis(companion.getInstance().getLastShowGuideMingshuPayTime(), System.currentTimeMillis())) {
            return;
        }
        SupportActivity _mActivity2 = this._mActivity;
        new ZiWeiMingShuGuidePayDialog(_mActivity2, true, () -> {
            return checkGuideDialogs$lambda$8(this, currentArchive);
        }).toggle();
        companion.getInstance().setLastShowGuideMingshuPayTime(System.currentTimeMillis());
    }

    private final void showEmptyArchiveGuide() {
        long currentTimeMillis = System.currentTimeMillis();
        // 30000 ms is 30 seconds; a second call 10 seconds after a showing returns here.
        if (currentTimeMillis - this.lastEmptyGuideTime < 30000L) {
            return;
        }
        ContactArchiveManager.Companion companion = ContactArchiveManager.Companion;
        int size = companion.getInstance().getArchiveList().size();
        boolean isEmpty;
        if (size == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        // Only the example archive counts as having no archive
        if (!isEmpty && size == 1) {
            ContactArchive currentArchive = companion.getInstance().getCurrentArchive();
            if (currentArchive == null || !currentArchive.isExample()) {
                return;
            }
        } else if (!isEmpty) {
            return;
        }
        SupportActivity _mActivity = this._mActivity;
        // Passed as null when the activity does not implement LoadingView.
        LoadingView loadingHost = _mActivity instanceof LoadingView ? (LoadingView) _mActivity : null;
        SupportActivity _mActivity2 = this._mActivity;
        new EmptyArchiveGuideAddDialog(_mActivity2, loadingHost).toggle();
        // The time is stored only after the dialog has been shown, so calls that return early do
        // not restart the 30-second gap.
        this.lastEmptyGuideTime = currentTimeMillis;
    }

    private static final void onArchiveManagerClick(HomeZiWeiFragment this$0, View it) {
        ArchiveIntentHelper archiveIntentHelper = ArchiveIntentHelper.INSTANCE;
        SupportActivity _mActivity = this$0._mActivity;
        archiveIntentHelper.goArchiveList(_mActivity);
    }

    private static final Unit checkGuideDialogs$lambda$7(HomeZiWeiFragment this$0, ContactArchive archive) {
        ZiWeiIntentHelper ziWeiIntentHelper = ZiWeiIntentHelper.instance;
        SupportActivity _mActivity = this$0._mActivity;
        ziWeiIntentHelper.openMonthFortune(_mActivity, archive);
        return Unit.INSTANCE;
    }

    private static final Unit checkGuideDialogs$lambda$8(HomeZiWeiFragment this$0, ContactArchive archive) {
        ZiWeiIntentHelper ziWeiIntentHelper = ZiWeiIntentHelper.instance;
        SupportActivity _mActivity = this$0._mActivity;
        // Mask 4 sets bit 4, so the third argument (null) takes its default while false is passed
        // as given.
        ZiWeiIntentHelper.openMingShuDefaults(ziWeiIntentHelper, _mActivity, archive, null, false, 4, null);
        return Unit.INSTANCE;
    }

    @Override
    protected void configure(FastListConfig config) {
        super.configure(config);
        // 8 is the value of View.GONE.
        config.setTopBarVisibility(8);
        config.setTitle(ResourceUtils.getString(AppContext.Companion.getInstance().isZiWeiApp() ? R.string.home_tabs_paid_ziwei : R.string.home_tabs_paid_bazi));
    }

    @Override
    public void onRefresh() {
        // Only the first refresh tries the guide; after that, it is tried on each onResume
        // instead.
        if (!this.hasRefreshed) {
            showEmptyArchiveGuide();
        }
        this.hasRefreshed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.hasRefreshed) {
            showEmptyArchiveGuide();
        }
        // Runs on every resume; the daily records inside keep repeat showings to one per day.
        checkGuideDialogs();
    }

    @Override
    protected void initView(View view) {
        TopBarView vTopBarView;
        TopBarView vTopBarView2;
        super.initView(view);
        View listView = getListView();
        if (listView != null) {
            listView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_f5));
        }
        FastListView listView2 = getListView();
        if (!(listView2 == null || (vTopBarView2 = listView2.getVTopBarView()) == null)) {
            vTopBarView2.setNeedStatusBarHeight(true);
        }
        FastListView listView3 = getListView();
        if (listView3 != null && (vTopBarView = listView3.getVTopBarView()) != null) {
            // The top bar's right-hand text opens the archive list in the host activity.
            vTopBarView.setRightText(ResourceUtils.getString(R.string.home_archive_info_go_manager), view5 -> onArchiveManagerClick(this, view5));
        }
    }

    @Override
    public String getPageTitle() {
        if (AppContext.Companion.getInstance().isZiWeiApp()) {
            return "796";
        }
        return "797";
    }
}
