/*
 * Runs the daily fortune list page on top of CommonConfigAdFragment and adds two guide dialogs to
 * the list the parent loads. When the arguments mark the page as today, or there are no arguments,
 * initView attaches a scroll listener. Once the total scroll passes 600 dp, that listener asks the
 * month fortune pay dialog to show, once, and then detaches itself. After the parent finishes
 * loading, loadAllDataFinished takes the first fortune card in the data. If the page's calendar is
 * today and the card's total score is 75 or lower, it calls showLowScoreGuide, which checks the
 * online flag and the per-day records in DialogShowRecord. Each list reset also sends a tracking
 * event.
 */
package com.wz.platform.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.home.bean.ConfigAdFortuneCardBean;
import com.wz.platform.home.ui.dialog.LowFortuneScoreGuideDialog;
import com.wz.platform.ziwei.dialog.ZiWeiMonthFortuneGuidePayDialog;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import app.core.CalendarUtils;
import app.core.OnlineParamsManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.ResourceUtils;
import app.core.DialogShowRecord;
import app.core.FastListConfig;
import app.core.JsonExtKt;
import app.core.YunShiTracker;

import oms.mmc.fastlist.view.FastListView;

@StabilityInferred(parameters = 0)
public final class HomeDailyFortuneFragment extends CommonConfigAdFragment {
    /**
     * Kotlin-style companion instance that holds the factory methods, so callers write
     * HomeDailyFortuneFragment.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion(null);

    public static final int MAX_SHOW_COUNT = 8;
    /**
     * Pixels scrolled since the listener was attached, in either direction; reset to 0 when the
     * pay dialog is triggered.
     */
    private int scrollDistance;
    /**
     * Set to true the first time the scroll threshold is crossed and never cleared, so the
     * listener triggers the dialog at most once per fragment instance, even if another onScrolled
     * arrives before removal takes effect.
     */
    private boolean payDialogShown;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Default-argument bridge. Bit 2 of the mask means isToday was left out, so isToday falls back
         * to true.
         */
        public static HomeDailyFortuneFragment newInstanceDefaults(Companion companion, Bundle bundle, boolean isToday, int mask, Object marker) {
            boolean today;
            if ((mask & 2) != 0) {
                today = true;
            } else {
                today = isToday;
            }
            // Only the isToday argument needs resolving; bundle is passed through as given.
            return companion.newInstance(bundle, today);
        }

        /**
         * Copies every entry of bundle into a new Bundle before adding isToday, so the caller's
         * bundle is left unchanged and any isToday key already in it is overwritten.
         */
        public final HomeDailyFortuneFragment newInstance(Bundle bundle, boolean z) {
            Bundle bundle2 = new Bundle();
            bundle2.putAll(bundle);
            bundle2.putBoolean("isToday", z);
            HomeDailyFortuneFragment fragment = new HomeDailyFortuneFragment();
            fragment.setArguments(bundle2);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shows the low-score guide at most once per day. It is also suppressed on a day when the
     * wealth-god page was already visited.
     */
    private final void showLowScoreGuide(int i) {
        // The fallback JSON sets all three guide flags to true, so the guide stays enabled when no
        // online value is configured.
        String param = OnlineParamsManager.getInstance().getParam("guide_pay_dialog_config", "{\"monthDialogIsShow\":true,\"mingShuDialogIsShow\":true,\"fortuneCaiShenDialogIsShow\":true}");
        // The guide shows only while the config sets its flag to true.
        if (!JsonExtKt.getBooleanField$default(param, "fortuneCaiShenDialogIsShow", null, 2, null)) {
            return;
        }
        DialogShowRecord.Companion companion = DialogShowRecord.Companion;
        // Skip when the guide was already shown today
        if (!CalendarUtils.isSameDayMillis(companion.getInstance().getLastLowScoreGuideTime(), Calendar.getInstance().getTimeInMillis())) {
            // Even when no guide was shown today, a visit to the wealth-god page today also blocks
            // this dialog.
            if (CalendarUtils.isSameDayMillis(companion.getInstance().getLastYingCaiShenTime(), Calendar.getInstance().getTimeInMillis())) {
                return;
            }
            // The total score is passed unchanged to the dialog.
            SupportActivity _mActivity = this._mActivity;
            new LowFortuneScoreGuideDialog(_mActivity, i).showPopup();
        }
    }

    @Override
    protected void configure(final FastListConfig fastListConfig) {
        super.configure(fastListConfig);
        fastListConfig.setEnableRefresh(true);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        View listView = getListView();
        if (listView != null) {
            // Colour 0 is fully transparent, which lets whatever is behind the list show through.
            listView.setBackgroundColor(0);
        }
        Bundle arguments = getArguments();
        // getBoolean returns false for a missing key, so a bundle without isToday gets no scroll
        // listener, while a null bundle is treated as today.
        if (arguments == null || arguments.getBoolean("isToday")) {
            // Converted to pixels once, when the view is built; at a density of 3, for example,
            // the threshold is 1800 px.
            final int dp2px = ResourceUtils.dp2px(600);
            FastListView fastListView = getListView();
            if (fastListView != null) {
                RecyclerView vRecyclerView = fastListView.getVRecyclerView();
                if (vRecyclerView != null) {
                    // Shows the month fortune pay guide once after scrolling far enough
                    vRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            HomeDailyFortuneFragment homeDailyFortuneFragment = HomeDailyFortuneFragment.this;
                            // Math.abs makes upward and downward scrolling both count; at a
                            // density of 3, scrolling down 1000 px and then up 900 px totals 1900
                            // and crosses the 1800 px threshold.
                            homeDailyFortuneFragment.scrollDistance = homeDailyFortuneFragment.scrollDistance + Math.abs(dy);
                            if (HomeDailyFortuneFragment.this.scrollDistance > dp2px && !HomeDailyFortuneFragment.this.payDialogShown) {
                                ZiWeiMonthFortuneGuidePayDialog.Companion companion = ZiWeiMonthFortuneGuidePayDialog.Companion;
                                SupportActivity _mActivity = HomeDailyFortuneFragment.this._mActivity;
                                // showIfNeeded makes its own decision, but the flag below is set
                                // either way, so the chance is used up even if no dialog appears.
                                companion.showIfNeeded(_mActivity);
                                HomeDailyFortuneFragment.this.payDialogShown = true;
                                HomeDailyFortuneFragment.this.scrollDistance = 0;
                                FastListView listView2 = HomeDailyFortuneFragment.this.getListView();
                                if (listView2 != null) {
                                    RecyclerView vRecyclerView2 = listView2.getVRecyclerView();
                                    if (vRecyclerView2 != null) {
                                        // Removes this same anonymous listener from inside its own
                                        // callback, which ends the scroll counting for this view.
                                        vRecyclerView2.removeOnScrollListener(this);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public String getPageTitle() {
        // Page id string that the parent uses for this list.
        return "669";
    }

    @Override
    public void loadAllDataFinished(List<? extends Object> dataList) {
        ConfigAdFortuneCardBean configAdFortuneCardBean;
        super.loadAllDataFinished(dataList);
        Calendar currentDayCalendar = getCalendar();
        Calendar instance = Calendar.getInstance();
        // Only the page for the current day can show the low-score guide.
        if (!CalendarUtils.isSameDay(currentDayCalendar, instance)) {
            return;
        }
        // Walks dataList, turns every element that is not a ConfigAdFortuneCardBean into null, and
        // stops at the first card found; if the end is reached first, the result is null and the
        // method returns.
        Iterable iterable = dataList;
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                Object element = it.next();
                if (!(element instanceof ConfigAdFortuneCardBean)) {
                    element = null;
                }
                configAdFortuneCardBean = (ConfigAdFortuneCardBean) element;
                if (configAdFortuneCardBean != null) {
                    break;
                }
            } else {
                configAdFortuneCardBean = null;
                break;
            }
        }
        if (configAdFortuneCardBean == null) {
            return;
        }
        int totalScore = configAdFortuneCardBean.getTodayFortuneBean().getTotalScore();
        // The limit is inclusive: a score of 75 shows the guide and a score of 76 does not.
        if (totalScore <= 75) {
            showLowScoreGuide(totalScore);
        }
    }

    @Override
    protected void resetListView() {
        super.resetListView();
        // Sent on every reset, after the parent's reset has run.
        YunShiTracker.INSTANCE.getInstance().track("everyday_check_yunshi");
    }
}
