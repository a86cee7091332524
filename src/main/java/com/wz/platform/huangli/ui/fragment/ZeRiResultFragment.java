/*
 * Shows a paged list of dates that suit a chosen activity type (the ZeriType passed in the
 * arguments), with a header for the date range, optional birth dates, and two filter toggles.
 * Lists come from one of two sources. A paged network call through ChoiceApi is used only when the
 * type is a yi type named as marriage. Every other type uses a local AsyncTask that checks each
 * day with AlmanacCalculator. Results pass through prepareDates, then applyResult, then
 * showResult. showResult keeps the unfiltered items in cachedItems, applies the weekend and score
 * filters, and shows the full list only when paid is true. onViewCreated must bind the views
 * before onActivityCreated builds rangeHelper, the adapter and the first request.
 */
package com.wz.platform.huangli.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvavan.pay.model.PayOrderModel;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.huangli.R;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.bean.ResultProfile;
import com.wz.platform.huangli.bean.ZeriResult;
import com.wz.platform.huangli.bean.ZeriType;
import com.wz.platform.huangli.customview.SwitchView;
import com.wz.platform.huangli.databinding.AlcZeriResultFragmentBinding;
import com.wz.platform.huangli.dialog.ZeRiGuidePayDialog;
import com.wz.platform.huangli.ui.adapter.ZeriResultAdapter;
import com.wz.platform.pay.user.SettlementManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.PayCallback2;
import app.core.MingGongUtil;
import app.core.StringHttpCallback;
import app.core.DateFormatUtil;
import app.core.SimplifiedToTraditional;
import app.core.ZeriDetailLauncher;
import app.core.AlmanacCalculator;
import app.core.ZeriItemMenuHelper;
import app.core.JsonUtils2;
import app.core.AppResourceUtil;
import app.core.AlmanacScorer;
import app.core.ApiResponse;
import app.core.DebugConfig;
import app.core.ChoiceApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.core.AlcPreferences;
import app.core.ZeriLoadMoreView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The picker callback onLunarDateSelected comes from AlcBaseDateFragment; this class routes it by
 * pickMode. It also takes clicks for the header, the pinned filter bar and the pay view, plus
 * item-menu clicks from ZeriItemMenuHelper.
 */
public class ZeRiResultFragment extends AlcBaseDateFragment<AlcZeriResultFragmentBinding> implements View.OnClickListener, OnLoadMoreListener, ZeriItemMenuHelper.OnItemClickListener {

    /**
     * Tells onLunarDateSelected which field the next pick updates: 0 is the range start, 1 the
     * range end, 2 the male birth date and 3 the female birth date. onClick sets it just before it
     * opens a picker.
     */
    private int pickMode = 0;
    private ZeriType zeriType;
    /**
     * The two filter flags are read only by showResult. When both are on, the weekend filter runs
     * first and the score filter runs on what is left.
     */
    private boolean goodChecked;
    private boolean festivalChecked;
    /**
     * Holds the first-page result. Later pages are merged into cachedItems and this same object is
     * rendered again. A null value here makes the filter toggles refuse to run.
     */
    private ZeriResult result;
    private ZeriResultAdapter resultAdapter;
    private RecyclerView dateList;
    private SwipeRefreshLayout refreshLayout;
    private SwitchView switchView;
    private TextView startText;
    private TextView endText;
    private TextView maleDateText;
    private TextView maleMessage;
    private TextView femaleMessage;
    private TextView maleTime;
    private TextView femaleTime;
    private TextView typeDescText;
    private TextView typeTitleText;
    private TextView festivalTextTop;
    private TextView goodTextTop;
    private TextView festivalTextHeader;
    private TextView goodTextHeader;
    private View emptyView;
    private View errorView;
    private View headerView;
    private View payView;
    private View descLineView;
    private View birthTipView;
    private View birthPanelOne;
    private View birthPanelTwo;
    private View malePanel;
    private View femalePanel;
    private ViewGroup limitGroup;
    private View limitLayout;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar maleBirthCalendar;
    private Calendar femaleBirthCalendar;
    private ZeriItemMenuHelper rangeHelper;
    /**
     * Page number from the last successful remote response, starting at 0. The adapter's
     * load-more, the error view and onLoadMore all ask for page + 1.
     */
    private int page;
    private int totalPages;
    private ZeRiGuidePayDialog guideDialog;
    /**
     * Read from SettlementManager in onActivityCreated and set to true after a successful payment.
     * When false, the list shows one item and the filters, range pickers and birth switch go
     * through guardPaywall.
     */
    private boolean paid = false;
    /**
     * Unfiltered items for the current query. showResult copies them back into result.dates.list
     * before each filter pass, so switching a filter off brings back the items it removed.
     * applyResult resets it on a first page and appends to it on later pages.
     */
    private List<ResultData.Item> cachedItems;

    /**
     * Must run after rangeHelper exists, because the adapter is built with it. The adapter also
     * gets startPayFlow as a callback.
     */
    private void initList() {
        resultAdapter = new ZeriResultAdapter(R.layout.alc_zeri_result_item_base, rangeHelper, () -> startPayFlow());
        resultAdapter.setOnLoadMoreListener((BaseQuickAdapter.RequestLoadMoreListener) () -> {
            // Asks for the next page only while one exists. For example, with page 2 and
            // totalPages 3 it requests page 3; with page 3 of 3 it ends load-more.
            if (page + 1 <= totalPages) {
                requestPage(page + 1);
            } else {
                resultAdapter.loadMoreEnd();
            }
        }, dateList);
        // Lets the library show the header together with the empty view, so the date and filter
        // controls stay reachable when a query returns nothing.
        resultAdapter.setHeaderAndEmpty(true);
        resultAdapter.setLoadMoreView(new ZeriLoadMoreView());
        resultAdapter.setEmptyView(emptyView);
        resultAdapter.addHeaderView(headerView);
        dateList.setAdapter(resultAdapter);
        // For yi types, shows the pinned limitLayout copy of the filter toggles once the in-header
        // toggles are about to scroll out of view. For other types, onActivityCreated hides
        // limitGroup and this listener does nothing.
        dateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (zeriType == null || !zeriType.isYi) {
                    return;
                }
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }
                int firstVisited = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisited == 0) {
                    View firshHeadView = resultAdapter.getHeaderLayout();
                    // Worked example: with a 600px header and a 100px limitGroup the threshold is
                    // 500. Once the header's top reaches -500, meaning it has scrolled 500px, the
                    // pinned bar appears.
                    int trackTopLimit = headerView.getHeight() - limitGroup.getHeight();
                    int firshHeadViewTop = -firshHeadView.getTop();
                    if (firshHeadViewTop >= trackTopLimit) {
                        limitLayout.setVisibility(View.VISIBLE);
                    } else {
                        limitLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    limitLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 操作前检查：未购买时弹出购买引导弹窗。
     *
     * @return true 表示已拦截（调用方不应继续执行操作）。
     */
    private boolean guardPaywall() {
        if (paid) {
            return false;
        }
        // Creates the dialog once and reuses it. Its callback starts the same payment flow as the
        // pay button, and toggle() runs on every blocked action.
        if (guideDialog == null) {
            guideDialog = new ZeRiGuidePayDialog(getActivity(), () -> {
                startPayFlow();
                return null;
            });
        }
        guideDialog.toggle();
        return true;
    }

    /**
     * The type is stored as a Serializable under "ext_data"; onActivityCreated reads it back with
     * the same key.
     */
    public static ZeRiResultFragment newInstance(ZeriType ext_data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data", ext_data);
        ZeRiResultFragment fragment = new ZeRiResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Ends load-more on the last page. Otherwise it marks the current load done so the adapter can
     * fire again. The local query path always passes 1, 1 because it returns everything at once.
     */
    private void updateLoadState(int page, int totalPages) {
        if (page == totalPages) {// 加载完成
            resultAdapter.loadMoreEnd();
        } else {// 加载未完成
            resultAdapter.loadMoreComplete();
        }
    }


    /**
     * Replaces the list in place with the items scoring 30 or more. Because the list is replaced,
     * showResult restores cachedItems before calling this.
     */
    private void filterByScore(ZeriResult result) {
        List<ResultData.Item> list = result.dates.list;
        List<ResultData.Item> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ResultData.Item item = list.get(i);
            if (item.score >= 30) {
                items.add(item);
            }
        }
        result.dates.list = items;
    }

    /**
     * Drops week strings shorter than three characters. substring(2) keeps everything from the
     * third character on, so a value of the form XY六 yields 六 and is kept.
     */
    private void filterWeekend(ZeriResult result) {//周末
        List<ResultData.Item> list = result.dates.list;
        List<ResultData.Item> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ResultData.Item item = list.get(i);
            if (item.week.length() < 3) {
                continue;
            }
            String week = item.week.substring(2);
            if (week.equals("六") || week.equals("日")) {
                items.add(item);
            }
        }
        result.dates.list = items;
    }


    /**
     * Birth timestamps go out as 0 when the birth switch is closed. The female one is sent only
     * for two-person types. DatesLoadTask treats 0 as no birth date given.
     */
    private void requestPage(int page) {
        fetchData(zeriType.name, startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(),
                switchView.isOpened() ? maleBirthCalendar.getTimeInMillis() : 0,
                switchView.isOpened() ? (zeriType.isDouble ? femaleBirthCalendar.getTimeInMillis() : 0) : 0,
                page);
    }

    /**
     * Maps the two flags to a case: festival only is 0, good only is 1, both is 2, neither is -1.
     */
    private void showResult(ZeriResult result) {
        int type = -1;
        if (festivalChecked && goodChecked) {
            type = 2;
        } else if (festivalChecked) {
            type = 0;
        } else if (goodChecked) {
            type = 1;
        } else {
            type = -1;
        }
        refreshLayout.setRefreshing(true);
        // The first call after a reset captures the full list by reference. The filters then
        // assign new lists to result.dates.list, so the cached list is left untouched. Each later
        // call starts from that full set again.
        if (cachedItems == null) {
            cachedItems = result.dates.list;
        } else {
            result.dates.list = cachedItems;
        }
        switch (type) {
            case 0:// 周末
                filterWeekend(result);
                break;
            case 1:// 好日
                filterByScore(result);
                break;
            case 2:// 周末 好日
                filterWeekend(result);
                filterByScore(result);
                break;
            case -1:
            default:

                break;
        }
        List<ResultData.Item> items = result.dates.list;
        // When the filters leave nothing and more pages exist, the next page is fetched. Its items
        // are appended in applyResult and this method runs again. This repeats until something
        // matches or the pages run out.
        if (items != null && items.isEmpty()) {
            if (page + 1 <= totalPages) {
                requestPage(page + 1);
            }
        }
        List<ResultData.Item> realItems = new ArrayList<>();
        // A paid user sees every filtered item. An unpaid user sees only the first item followed
        // by an empty Item as the second row. An empty filtered list shows no rows either way.
        if (paid) {
            if (null != items) {//购买后加载所有
                realItems.addAll(items);
            }
        } else {//未购买，加载一条和中间空的item
            if (items != null && !items.isEmpty()) {
                realItems.add(items.get(0));
                realItems.add(new ResultData.Item());
            }
        }
        resultAdapter.setNewData(realItems);
        resultAdapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Passing true marks a load in progress: it disables the date and birth inputs and the switch
     * and shows the refresh spinner. Passing false reverses that. fetchData passes true before a
     * request, and onFinish or onPostExecute pass false.
     */
    private void setControlsEnabled(boolean isEnabled) {
        startText.setEnabled(!isEnabled);
        endText.setEnabled(!isEnabled);
        maleDateText.setEnabled(!isEnabled);
        malePanel.setEnabled(!isEnabled);
        femalePanel.setEnabled(!isEnabled);
        refreshLayout.setRefreshing(isEnabled);
        switchView.setClickable(!isEnabled);
    }

    /**
     * Swapping the adapter's empty view and clearing the data makes the adapter show this view in
     * place of rows. showError does the same with errorView, whose click retries the next page.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        resultAdapter.setEmptyView(emptyView);
        resultAdapter.setNewData(null);
    }

    private void showError() {
        errorView.setVisibility(View.VISIBLE);
        resultAdapter.setEmptyView(errorView);
        resultAdapter.setNewData(null);
    }

    private void showList() {
        dateList.setVisibility(View.VISIBLE);
    }

    /**
     * The flag is the checked state. When true, the check icon is drawn on the left; its bounds
     * must be set from its minimum size before setCompoundDrawables. The background and text
     * colour change along with it.
     */
    private void setCheckStyle(View rview, boolean isFes) {
        if (isFes) {
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.almanac_zeri_result_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rview.setBackgroundResource(R.drawable.alc_zeri_checkbox_select);
            ((TextView) rview).setCompoundDrawables(drawable, null, null, null);
            ((TextView) rview).setTextColor(0xFFB82B33);
        } else {
            rview.setBackgroundResource(R.drawable.alc_zeri_checkbox_nor);
            ((TextView) rview).setCompoundDrawables(null, null, null, null);
            ((TextView) rview).setTextColor(Color.GRAY);
        }
    }

    /**
     * Converts both birth calendars to the lunar calendar through fresh Calendar copies. From each
     * it builds the animal, the alc_base_minggong_items entry chosen by MingGongUtil, and the
     * y/m/d/h cyclical strings, then writes both summary lines. The female line is refreshed even
     * for one-person types.
     */
    private void updateBirthInfo() {
        String[] baseChars = getContext().getResources().getStringArray(R.array.alc_base_minggong_items);
        ResultProfile profile = new ResultProfile();
        profile.male = new ResultProfile.Item();
        profile.female = new ResultProfile.Item();
        // 男
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(maleBirthCalendar.getTimeInMillis());
        Lunar lunar = LunarConverter.solarToLunar(calendar);
        profile.male.zodiac = Lunar.getAnimal(lunar.getAnimal());
        profile.male.life = baseChars[MingGongUtil.maleIndex(lunar.getSolarYear())];
        profile.male.bazi = new ResultProfile.Bazi();
        profile.male.bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
        profile.male.bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
        profile.male.bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
        profile.male.bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());
        // 女
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(femaleBirthCalendar.getTimeInMillis());
        Lunar lunar2 = LunarConverter.solarToLunar(calendar2);
        profile.female.zodiac = Lunar.getAnimal(lunar2.getAnimal());
        profile.female.life = baseChars[MingGongUtil.femaleIndex(lunar2.getSolarYear())];
        profile.female.bazi = new ResultProfile.Bazi();
        profile.female.bazi.y = Lunar.getCyclicalString(lunar2.getCyclicalYear());
        profile.female.bazi.m = Lunar.getCyclicalString(lunar2.getCyclicalMonth());
        profile.female.bazi.d = Lunar.getCyclicalString(lunar2.getCyclicalDay());
        profile.female.bazi.h = Lunar.getCyclicalString(lunar2.getCyclicalTime());
        maleMessage.setText(getString(R.string.alc_almanac_zeri_text_fale_message,
                profile.male.zodiac,
                profile.male.life,
                profile.male.bazi.getString()));

        femaleMessage.setText(getString(R.string.alc_almanac_zeri_text_famale_message,
                profile.female.zodiac,
                profile.female.life,
                profile.female.bazi.getString()));
    }

    /**
     * A first page replaces result and clears the cache so that showResult captures the new list.
     * A later page appends to cachedItems, which a first page must already have filled, and then
     * renders the stored first-page result again.
     */
    private void applyResult(ZeriResult result, boolean isFirstPage) {
        if (isFirstPage) {// 第一页数据
            this.result = result;
            cachedItems=null;
            showResult(result);
        } else {// 其他页数据追加到缓存后重新展示
            if (resultAdapter != null) {
                cachedItems.addAll(result.dates.list);
                showResult(this.result);
            }
        }
    }

    /**
     * The start must be strictly before the end; equal times are rejected. With the switch open,
     * neither birth date may be later than now, and the female date is checked even for one-person
     * types.
     */
    private boolean checkDateRange() {
        if (startCalendar.getTimeInMillis() - endCalendar.getTimeInMillis() >= 0) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_nolate, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (switchView.isOpened()) {
            Calendar now = Calendar.getInstance();
            if (now.before(maleBirthCalendar) ||
                    now.before(femaleBirthCalendar)) {
                Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_birth_late, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Allows at most 365 * 5 = 1825 days in either direction. For example, a gap of 1826 days
     * shows the too-large toast and returns false.
     */
    private boolean checkSpan(Calendar begin, Calendar end) {
        boolean correct = Math.abs(DateFormatUtil.daysBetween(begin, end)) <= 365 * 5;
        if (!correct) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_toolarge, Toast.LENGTH_SHORT).show();
        }
        return correct;
    }

    /**
     * Turns the year, month and day strings into a local-midnight timestamp: clear() zeroes the
     * time fields, and the 1-based month becomes 0-based. A non-numeric field throws
     * NumberFormatException here. jian_chu is cut to its first character.
     */
    private void prepareDates(ZeriResult result) {// 计算时间戳并截取建除首字
        if (result != null && result.dates != null && result.dates.list != null) {
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < result.dates.list.size(); i++) {
                ResultData.Item item = result.dates.list.get(i);
                int y = Integer.parseInt(item.year);
                int m = Integer.parseInt(item.month);
                int d = Integer.parseInt(item.day);
                calendar.clear();
                calendar.set(y, m - 1, d);
                item.timeStamp = calendar.getTimeInMillis();
                if (null != item.jian_chu && item.jian_chu.length() >= 2) {
                    item.jian_chu = String.valueOf(item.jian_chu.charAt(0));
                }
            }
        }
    }

    /**
     * For range dates, text of the form Y年M月D日 becomes Y-M-D. Birth text is returned unchanged.
     */
    private String formatDate(String date, boolean isBirth) {
        if (!isBirth) {
            date = date.replace("年", "-");
            date = date.replace("月", "-");
            date = date.replace("日", "");
        }
        return date;
    }


    /**
     * 发起购买
     */
    private void startPayFlow() {
        // Unlocks the same "huangli_zeri" key that onActivityCreated checks. On success it hides
        // the pay button and reloads page 1 so the full list replaces the one-item preview. Only
        // the success callback is handled.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        SettlementManager.getInstance().unlock(activity, "huangli_zeri", new PayCallback2() {
            @Override
            public void onPaySuccess(PayOrderModel data, String payMessage) {
                paid = true;
                updatePayButton();
                requestPage(1);
            }
        });
    }

    private void updatePayButton() {
        if (paid) {
            payView.setVisibility(View.GONE);
        } else {
            payView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the adapter's load-more listener, this asks for page + 1 without checking totalPages.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 加载更多
        requestPage(page + 1);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onLunarDateSelected(int type, int tag, String text, Calendar calendar, Lunar lunar) {
        super.onLunarDateSelected(type, tag, text, calendar, lunar);

        // A range pick is checked against the other end with checkSpan. If the check fails, the
        // old calendar and text stay in place and nothing is reloaded.
        if (this.pickMode == 0) {
            if (!checkSpan(calendar, endCalendar)) {
                return;
            }
            startCalendar = calendar;
            startText.setText(formatDate(text, false));
        } else if (this.pickMode == 1) {
            if (!checkSpan(startCalendar, calendar)) {
                return;
            }
            endCalendar = calendar;
            endText.setText(formatDate(text, false));
        } else if (2 == this.pickMode) {
            // Stores the picker's own Calendar instance and zeroes its minutes and milliseconds.
            // maleTime shows the solar text when type is 1 and a lunar rendering otherwise.
            maleBirthCalendar = calendar;
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            maleDateText.setText(formatDate(text, true));
            maleTime.setText(type == 1 ? formatDate(text, true) : lunarDateText(calendar));
            updateBirthInfo();
        } else if (3 == this.pickMode) {
            femaleBirthCalendar = calendar;
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            femaleTime.setText(type == 1 ? formatDate(text, true) : lunarDateText(calendar));
            updateBirthInfo();
        }
        // Runs after every pick, including rejected-free birth picks, so the item menu always
        // works with the current birth times.
        rangeHelper.setBirthTimes(maleBirthCalendar.getTimeInMillis(), femaleBirthCalendar.getTimeInMillis());
        // 选择后检查
        if (checkDateRange()) {
            if ((this.pickMode == 2 || this.pickMode == 3) && switchView.isOpened()) {
                AlcPreferences.putDefaultLong(getActivity(), "key_zeri_male", maleBirthCalendar.getTimeInMillis());
                if (zeriType.isDouble) {
                    AlcPreferences.putDefaultLong(getActivity(), "key_zeri_famale", femaleBirthCalendar.getTimeInMillis());
                }
            }
            requestPage(1);
        }
    }

    public String lunarDateText(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Lunar lunar = LunarConverter.solarToLunar(calendar);
        int lyear = lunar.getLunarYear();
        int lmonth = lunar.getLunarMonth();
        // Brings a month value above 12 back into range; for example, 13 becomes 1.
        if (lmonth > 12) {
            lmonth -= 12;
        }
        int lday = lunar.getLunarDay();
        boolean isLeapMonth = false;
        int leapMonth = LunarConverter.getLeapMonth(lyear);
        if (leapMonth > 0) {
            if (lmonth == leapMonth) {
                isLeapMonth = true;
            }
        }
        // Shifts months after the leap month down by one so they index the 12-entry name array.
        // For example, with leap month 4, month 6 becomes 5 and reads months[4]. The leap month
        // itself keeps its number and gets the alc_lunar_text prefix.
        if (leapMonth != 0 && lmonth > leapMonth) {
            lmonth--;
        }
        String[] months = getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_month);
        String[] days = getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_day);
        String lMonth = months[lmonth - 1];
        if (isLeapMonth) {
            lMonth = getResources().getString(R.string.alc_lunar_text) + lMonth;
        }
        String lDay = days[lday - 1];
        return getResources().getString(R.string.almanac_calendar_year_month_day_lunar, lyear, lMonth, lDay);
    }


    @Override
    public void onItemClick(ResultData.Item item) {
        try {
            boolean isWeekend = false;
            // A week string shorter than two characters makes substring throw. That exception, and
            // any other, is caught below, so the detail page does not open.
            String week = item.week.substring(2);
            if ("六".equals(week) || "日".equals(week)) {
                isWeekend = true;
            }
            // Opens the detail page with the same range and birth rules as requestPage, plus flags
            // for weekend and yi.
            ZeriDetailLauncher.open(getActivity(), zeriType.name, 13,
                    startCalendar.getTimeInMillis(),
                    endCalendar.getTimeInMillis(),
                    switchView.isOpened() ? maleBirthCalendar.getTimeInMillis() : 0,
                    switchView.isOpened() ? (zeriType.isDouble ? femaleBirthCalendar.getTimeInMillis() : 0) : 0,
                    isWeekend ? 1 : 0, zeriType.isYi ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the type stored by newInstance. The purchase state is read before any UI that
        // depends on it.
        zeriType = (ZeriType) getArguments().getSerializable("ext_data");
        //用户购买状态
        paid = SettlementManager.getInstance().isUnlocked("huangli_zeri");
        if (!zeriType.isYi) {
            limitGroup.setVisibility(View.GONE);
        }
        // An id of -1 hides the description block. Any other id indexes almanac_yiji_analysis
        // directly. The title uses shownName, or name when shownName is empty.
        if (zeriType.id == -1) {
            typeDescText.setVisibility(View.GONE);
            typeTitleText.setVisibility(View.GONE);
            descLineView.setVisibility(View.GONE);
        } else {
            typeDescText.setText(getContext().getResources().getStringArray(R.array.almanac_yiji_analysis)[zeriType.id]);
            String name = TextUtils.isEmpty(zeriType.shownName) ? zeriType.name : zeriType.shownName;
            if (zeriType.isZeri) {
                name = getString(R.string.alc_almanac_zeri_text_type_title, name);
            }
            typeTitleText.setText(name);
        }
        startCalendar = Calendar.getInstance();
        bindDateAlt(startCalendar, startText);
        endCalendar = Calendar.getInstance();
        // The default range runs from now to three months from now; both ends keep the current
        // time of day.
        endCalendar.add(Calendar.MONTH, 3);
        bindDateAlt(endCalendar, endText);
        long maleDate = AlcPreferences.getDefaultLong(getActivity(), "key_zeri_male");
        long femaleDate = AlcPreferences.getDefaultLong(getActivity(), "key_zeri_famale");
        // A stored value of -1 means no saved birth date. In that case a fixed default year, month
        // and day is set, and the current time of day is kept.
        if (maleDate != -1) {
            maleBirthCalendar = Calendar.getInstance();
            maleBirthCalendar.setTimeInMillis(maleDate);
        } else {
            maleBirthCalendar = Calendar.getInstance();
            maleBirthCalendar.set(Calendar.YEAR, 1990);
            maleBirthCalendar.set(Calendar.MONTH, 2);
            maleBirthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        bindDate(maleBirthCalendar, maleDateText);
        bindDate(maleBirthCalendar, maleTime);
        if (femaleDate != -1) {
            femaleBirthCalendar = Calendar.getInstance();
            femaleBirthCalendar.setTimeInMillis(femaleDate);
        } else {
            femaleBirthCalendar = Calendar.getInstance();
            femaleBirthCalendar.set(Calendar.YEAR, 1990);
            femaleBirthCalendar.set(Calendar.MONTH, 2);
            femaleBirthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        bindDate(femaleBirthCalendar, femaleTime);
        // Only paid users get the switch restored from the saved flag. For others it keeps its
        // layout state.
        if (paid) {//购买者根据上次状态设置
            if (AlcPreferences.getDefaultFlag(getActivity(), "key_zeri_is_open_birth")) {
                switchView.setOpened(true);
                onBirthSwitch(switchView, true);
            }
        }
        // Must come before initList, which passes rangeHelper to the adapter. requestPage(1) then
        // starts the first load with the restored birth state.
        rangeHelper = new ZeriItemMenuHelper(getActivity(), zeriType, this);
        rangeHelper.setBirthTimes(maleBirthCalendar.getTimeInMillis(), femaleBirthCalendar.getTimeInMillis());
        initList();
        requestPage(1);
        updatePayButton();
    }

    /**
     * The birth pickers are not gated by payment. The range pickers, filters and switch are.
     */
    @Override
    public void onClick(View v) {
        if (v == maleDateText || v == malePanel) {
            pickMode = 2;
            showPicker(maleBirthCalendar, 1048560L, 2);
        } else if (v == femalePanel) {
            pickMode = 3;
            showPicker(femaleBirthCalendar, 1048560L, 3);
        } else if (v == startText) {
            if (!guardPaywall()) {
                pickMode = 0;
                showDatePicker(startCalendar, pickMode);
            }
        } else if (v == endText) {
            if (!guardPaywall()) {
                pickMode = 1;
                showDatePicker(endCalendar, pickMode);
            }
        } else if (v == errorView) {
            // Retries the page after the last one loaded. Before any success, page is 0, so this
            // asks for page 1.
            requestPage(page + 1);
        } else if (v == goodTextHeader) {
            if (result == null) {
                Toast.makeText(getActivity(), R.string.alc_almanac_zeri_data_fail, Toast.LENGTH_SHORT).show();
                return;
            }
            // A filter change first needs data to filter, then payment. Both the header and the
            // pinned copies are restyled so the two stay in step.
            if (guardPaywall()) {
                return;
            }
            goodChecked = !goodChecked;
            setCheckStyle(v, goodChecked);
            setCheckStyle(goodTextTop, goodChecked);
            showResult(result);
        } else if (v == goodTextTop) {
            // The pinned copies forward their clicks to the header toggles, so the filter state
            // lives in one place.
            goodTextHeader.callOnClick();
        } else if (v == festivalTextHeader) {
            if (result == null) {
                Toast.makeText(getActivity(), R.string.alc_almanac_zeri_data_fail, Toast.LENGTH_SHORT).show();
                return;
            }
            if (guardPaywall()) {
                return;
            }
            festivalChecked = !festivalChecked;
            setCheckStyle(v, festivalChecked);
            setCheckStyle(festivalTextTop, festivalChecked);
            showResult(result);
        } else if (v == festivalTextTop) {
            festivalTextHeader.callOnClick();
        } else if (v == switchView) {
            // A blocked user is forced back to closed so the switch does not look active.
            if (guardPaywall()) {
                switchView.setOpened(false);
                return;
            }
            onBirthSwitch(switchView, switchView.isOpened());
            requestPage(1);
        } else if (v == payView) {
            startPayFlow();
        }
    }

    /**
     * Saves the switch state and sets useBazi on the shared zeriType argument. Two-person types
     * show the second panel and refresh both summaries; one-person types show the first panel.
     */
    public void onBirthSwitch(View view, boolean isOpen) {
        if (view == switchView) {
            AlcPreferences.putDefaultBoolean(getActivity(), "key_zeri_is_open_birth", isOpen);
            if (isOpen) {
                zeriType.useBazi = true;
                birthTipView.setVisibility(View.GONE);
                if (zeriType.isDouble) {
                    birthPanelOne.setVisibility(View.GONE);
                    birthPanelTwo.setVisibility(View.VISIBLE);
                    updateBirthInfo();
                } else {
                    birthPanelOne.setVisibility(View.VISIBLE);
                }
            } else {
                zeriType.useBazi = false;
                birthTipView.setVisibility(View.VISIBLE);
                birthPanelOne.setVisibility(View.GONE);
                birthPanelTwo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The page parameter shadows the field, so the callbacks use ZeRiResultFragment.this.page for
     * the stored value.
     */
    protected void fetchData(String keyWord, long start, long end, long birthDay1, long birthDay2, final int page) {

        setControlsEnabled(true);

        // The remote call is used only for yi types whose name matches either of the two spellings
        // compared here; every other type runs the local query.
        if (zeriType.isYi && (zeriType.name.equals("結婚") || zeriType.name.equals("结婚"))) {
            ChoiceApi.fetchChoices(getActivity(), keyWord, 13, start, end, birthDay1, birthDay2, page, new StringHttpCallback(getActivity()) {

                @Override
                public void onError(ApiResponse response) {
                    super.onError(response);
                    DebugConfig.debug("日志", "错误内容：" + response.message);
                    if (isResumed()) {
                        // If a page has already loaded and more remain, this marks a load-more
                        // failure so the adapter can retry. Otherwise the error view replaces the
                        // list.
                        if (ZeRiResultFragment.this.page < totalPages) {
                            resultAdapter.loadMoreFail();
                        } else {
                            showError();
                        }
                    }
                }

                @Override
                public void onSuccess(String data) {
                    // 是否退出
                    if (getActivity() != null && getActivity().isFinishing()) {
                        return;
                    }
                    ZeriResult result = JsonUtils2.fromJson(data, ZeriResult.class);
                    // An unparsable or empty response, or a fragment that is no longer resumed,
                    // shows the empty view.
                    if (result == null || !isResumed() || result.dates == null || result.dates.list == null || result.dates.list.size() <= 0) {
                        showEmpty();
                        return;
                    }
                    // Stores the server's page numbers before applyResult, because showResult and
                    // updateLoadState compare against them. Page 1 counts as a first page.
                    ZeRiResultFragment.this.page = result.dates.page;
                    totalPages = result.dates.total_pages;
                    prepareDates(result);
                    applyResult(result, ZeRiResultFragment.this.page == 1);
                    showList();
                    updateLoadState(ZeRiResultFragment.this.page, totalPages);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    setControlsEnabled(false);
                }
            });
        } else {
            runLocalQuery(keyWord, start, end, birthDay1, birthDay2, zeriType.isYi);
        }
    }

    // 算法库
    protected void runLocalQuery(String keyWord, long start, long end, long birthDay1, long birthDay2, boolean isYi) {
        // Spellings of 装修 are replaced by entry 46 of almanac_yiji_list. The keyword is then
        // matched, in its original, traditional or simplified form, against that list; the last
        // matching entry becomes the keyword.
        String realKeyWord = keyWord;
        DatesLoadTask task = new DatesLoadTask();
        if ("装修".equals(keyWord) || "裝修".equals(keyWord)) {
            realKeyWord = getActivity().getResources().getStringArray(R.array.almanac_yiji_list)[46];
        }
        // 匹配宜忌列表中的写法
        String[] yijiList = AppResourceUtil.getStringArray(R.array.almanac_yiji_list);
        String traditional = SimplifiedToTraditional.toTraditional(realKeyWord);
        String simplified = SimplifiedToTraditional.toSimplified(realKeyWord);
        for (int i = 0; i < yijiList.length; i++) {
            if (yijiList[i].equals(realKeyWord) || yijiList[i].equals(traditional) || yijiList[i].equals(simplified)) {
                realKeyWord = yijiList[i];
            }
        }
        // The argument order must match the casts in doInBackground.
        task.execute(realKeyWord, start, end, birthDay1, birthDay2, isYi);
    }

    /**
     * Runs the local search off the main thread and returns every match in a single ZeriResult,
     * with no paging.
     */
    private class DatesLoadTask extends AsyncTask<Object, Object, Object> {

        @Override
        protected Object doInBackground(Object... params) {
            // 参数
            String keyWord = (String) params[0];
            long startTime = (long) params[1];
            long endTime = (long) params[2];
            long male = (long) params[3];
            long female = (long) params[4];
            boolean isYi = (boolean) params[5];
            // 本地数据
            Activity activity = getActivity();
            if (activity == null) {
                return null;
            }
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(startTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(endTime);
            String[] baseChars = activity.getResources().getStringArray(R.array.alc_base_minggong_items);
            // 结果
            ZeriResult zeriResult = new ZeriResult();
            // 人员banner信息
            ResultProfile profile = new ResultProfile();
            profile.male = new ResultProfile.Item();
            profile.female = new ResultProfile.Item();
            Calendar maleCalendar = null;
            if (0 != male) {
                // 男
                maleCalendar = Calendar.getInstance();
                maleCalendar.setTimeInMillis(male);
                Lunar lunar = LunarConverter.solarToLunar(maleCalendar);
                profile.male.zodiac = Lunar.getAnimal(lunar.getAnimal());
                profile.male.life = baseChars[MingGongUtil.maleIndex(lunar.getSolarYear())];
                profile.male.bazi = new ResultProfile.Bazi();
                profile.male.bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
                profile.male.bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
                profile.male.bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
                profile.male.bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());
            }
            Calendar femaleCalendar = null;
            if (0 != female) {
                // 女
                femaleCalendar = Calendar.getInstance();
                femaleCalendar.setTimeInMillis(female);
                Lunar lunar2 = LunarConverter.solarToLunar(femaleCalendar);
                profile.female.zodiac = Lunar.getAnimal(lunar2.getAnimal());
                profile.female.life = baseChars[MingGongUtil.femaleIndex(lunar2.getSolarYear())];
                profile.female.bazi = new ResultProfile.Bazi();
                profile.female.bazi.y = Lunar.getCyclicalString(lunar2.getCyclicalYear());
                profile.female.bazi.m = Lunar.getCyclicalString(lunar2.getCyclicalMonth());
                profile.female.bazi.d = Lunar.getCyclicalString(lunar2.getCyclicalDay());
                profile.female.bazi.h = Lunar.getCyclicalString(lunar2.getCyclicalTime());
            }
            zeriResult.profile = profile;
            // 实际数据
            ResultData data = new ResultData();
            data.list = new ArrayList<>();
            zeriResult.dates = data;
            // Checks each day from start to end inclusive, advancing one day at a time, and stops
            // early if the activity is finishing.
            while (true) {
                if (activity == null || activity.isFinishing()) {
                    break;
                }
                AlmanacData almanacData = AlmanacCalculator.getAlmanacData(activity, startCalendar, false);
                if (isYi) {// 宜：跳过与生日属相相冲的日子
                    if (maleCalendar != null) {
                        // Takes the animal index six places around the twelve; for example, 8
                        // gives (8 + 6) % 12 = 2. If that equals the person's birth-year animal
                        // index, the day is skipped without being checked against the keyword.
                        int manLife = (almanacData.animal + 6) % 12;
                        if (manLife == Lunar.getAnimalIndex(maleCalendar.get(Calendar.YEAR))) {
                            startCalendar.add(Calendar.DATE, 1);
                            if (endCalendar.before(startCalendar))
                                break;
                            continue;
                        }
                    }
                    if (femaleCalendar != null) {
                        int famaleLife = (almanacData.animal + 6) % 12;
                        if (famaleLife == Lunar.getAnimalIndex(femaleCalendar.get(Calendar.YEAR))) {
                            startCalendar.add(Calendar.DATE, 1);
                            if (endCalendar.before(startCalendar))
                                break;
                            continue;
                        }
                    }
                }
                // A day matches when its yi text (or ji text for non-yi types) contains the
                // keyword as a substring.
                String yiji = (isYi ? almanacData.yidata : almanacData.jidata).toString();
                if (!TextUtils.isEmpty(yiji) && yiji.contains(keyWord)) {
                    ResultData.Item item = new ResultData.Item();
                    item.jia_zi = (almanacData.cyclicalYearStr + "年 " + almanacData.cyclicalMonthStr + "月 " + almanacData.cyclicalDayStr + "日").replace("#", "");
                    item.yi = zeriType.name;
                    if (!TextUtils.isEmpty(zeriType.shownName)) {
                        item.yi = zeriType.shownName;
                    }
                    item.year = String.valueOf(almanacData.solarYear);
                    item.month = String.valueOf(almanacData.solarMonth + 1);
                    item.day = String.valueOf(almanacData.solarDay);
                    item.week = activity.getResources().getStringArray(com.wz.platform.common.R.array.almanac_week_cn)[almanacData.week - 1];
                    item.lunar = almanacData.lunarMonthStr + almanacData.lunarDayStr;
                    item.solar = activity.getString(R.string.alc_base_date_format_ym2, String.valueOf(almanacData.solarYear), String.valueOf((almanacData.solarMonth + 1)));
                    item.xing_chen = almanacData.xingshenStr;
                    item.jian_chu = almanacData.jianChuStr;
                    item.xing_xiu = almanacData.xingXiuStr;
                    // Drops the first three characters of animalzcStr. A string shorter than that
                    // throws here.
                    item.noAnaimal = almanacData.animalzcStr.substring(3);
                    item.timeStamp = startCalendar.getTimeInMillis();
                    // This score is what filterByScore later compares with 30.
                    item.score = AlmanacScorer.getDayScore(almanacData, zeriType.name);
                    // 相冲相害提示
                    if (!TextUtils.isEmpty(item.noAnaimal)) {
                        if (item.detail == null) {
                            item.detail = new ArrayList<>();
                        }
                        ResultData.Ext detail = new ResultData.Ext();
                        detail.title = activity.getString(R.string.alc_almanac_zeri_item_status2, item.noAnaimal);
                        detail.description = activity.getString(R.string.alc_almanac_zeri_chong_content, item.noAnaimal, item.noAnaimal, TextUtils.isEmpty(zeriType.shownName) ? zeriType.name : zeriType.shownName);
                        item.detail.add(detail);
                    }
                    data.list.add(item);
                }
                // 下一天
                startCalendar.add(Calendar.DATE, 1);
                // 是否结束
                if (endCalendar.before(startCalendar))
                    break;
            }
            return zeriResult;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            ZeriResult zeriResult = (ZeriResult) result;
            // Zero matches shows the empty view. Otherwise the result is applied as a first page.
            if (zeriResult == null || zeriResult.dates.list.size() == 0) {
                showEmpty();
            } else {
                applyResult(zeriResult, true);
                showList();
            }
            // Controls are re-enabled whatever the outcome. updateLoadState(1, 1) ends load-more
            // because the local result holds everything.
            setControlsEnabled(false);
            updateLoadState(1, 1);
        }
    }

    /**
     * Does nothing until the list has been made visible by showList.
     */
    public void scrollToTop() {
        if (dateList != null && dateList.getVisibility() == View.VISIBLE) {
            dateList.scrollToPosition(0);
        }
    }

    /**
     * Converts the 0-based month to 1-based and zero-pads month and day. bindDateAlt differs only
     * in its format resource.
     */
    public void bindDate(Calendar calendar, TextView msgView) {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        msgView.setText(getString(R.string.alc_base_date_format_ymd, y + "", DateFormatUtil.padZero(m), DateFormatUtil.padZero(d)));
    }

    public void bindDateAlt(Calendar calendar, TextView msgView) {
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        msgView.setText(getString(R.string.alc_base_date_format_ymd2, y + "", DateFormatUtil.padZero(m), DateFormatUtil.padZero(d)));
    }

    @Override
    @NonNull
    protected AlcZeriResultFragmentBinding createViewBinding() {
        return AlcZeriResultFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The empty, error and header views are inflated without a parent and handed to the
        // adapter later in initList. emptyView and errorView are the inner views found by id, not
        // the layout roots.
        super.onViewCreated(view, savedInstanceState);
        // 空
        emptyView = View.inflate(getActivity(), R.layout.alc_zeri_result_empty, null)
                .findViewById(R.id.alc_base_emptyview);
        // 出错
        errorView = View.inflate(getActivity(), R.layout.alc_zeri_result_error, null)
                .findViewById(R.id.alc_base_errorview);
        // Header
        headerView = View.inflate(getActivity(), R.layout.alc_zeri_result_header, null);
        // TOP
        limitLayout = view.findViewById(R.id.alc_zeri_limit_layout);
        // The pinned bar shares view ids with the header toggles. Looking up inside limitLayout
        // here, and inside headerView below, picks the right copy.
        festivalTextTop = limitLayout.findViewById(R.id.alc_zeri_date_limit_checkbox_fes);
        goodTextTop = limitLayout.findViewById(R.id.alc_zeri_date_limit_checkbox_good);
        // Header
        startText = headerView.findViewById(R.id.alc_zeri_date_limit_start_text);
        endText = headerView.findViewById(R.id.alc_zeri_date_limit_end_text);
        maleMessage = headerView.findViewById(R.id.almanac_zeri_result_man_message);
        femaleMessage = headerView.findViewById(R.id.almanac_zeri_result_famale_message);
        maleTime = headerView.findViewById(R.id.alc_zeri_fale_time);
        femaleTime = headerView.findViewById(R.id.alc_zeri_famale_time);
        malePanel = headerView.findViewById(R.id.alc_zeri_fale_pannel);
        femalePanel = headerView.findViewById(R.id.alc_zeri_famale_pannel);
        maleDateText = headerView.findViewById(R.id.alc_zeri_bazi_part1_date_text);
        birthTipView = headerView.findViewById(R.id.alc_zeri_bazi_part1_date_tip);
        typeDescText = headerView.findViewById(R.id.alc_zeri_date_type_desc_text);
        typeTitleText = headerView.findViewById(R.id.alc_zeri_date_type_title_text);
        descLineView = headerView.findViewById(R.id.alc_zeri_date_type_desc_line);
        birthPanelOne = headerView.findViewById(R.id.alc_zeri_bazi_part1_date_panel1);
        birthPanelTwo = headerView.findViewById(R.id.alc_zeri_bazi_part1_date_panel2);
        switchView = headerView.findViewById(R.id.alc_zeri_date_limit_checkbox);
        festivalTextHeader = headerView.findViewById(R.id.alc_zeri_date_limit_checkbox_fes);
        goodTextHeader = headerView.findViewById(R.id.alc_zeri_date_limit_checkbox_good);
        limitGroup = headerView.findViewById(R.id.alc_zeri_date_limit_checkbox_group);
        dateList = view.findViewById(R.id.alc_zeri_date_rv);
        payView = view.findViewById(R.id.alc_zeri_bottom_tv_pay);
        refreshLayout = view.findViewById(R.id.alc_zeri_date_refresh);
        // Pull-to-refresh reloads from page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestPage(1);
            }
        });
        dateList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Every clickable control routes to onClick, which tells them apart by identity.
        errorView.setOnClickListener(this);
        festivalTextHeader.setOnClickListener(this);
        goodTextHeader.setOnClickListener(this);
        dateList.setNestedScrollingEnabled(true);
        startText.setOnClickListener(this);
        endText.setOnClickListener(this);
        maleDateText.setOnClickListener(this);
        switchView.setOnClickListener(this);
        femalePanel.setOnClickListener(this);
        festivalTextTop.setOnClickListener(this);
        goodTextTop.setOnClickListener(this);
        malePanel.setOnClickListener(this);
        payView.setOnClickListener(this);
    }

}
