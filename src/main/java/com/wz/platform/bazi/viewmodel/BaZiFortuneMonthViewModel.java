/*
 * Holds the state of a month fortune screen. That state is the selected year, a 0-based month
 * index, the fetched monthly bean and a purchased flag, all kept in LiveData. loadFortune fetches
 * the data for the year, sets the month index from the reply and then calls refreshPurchaseState.
 * refreshPurchaseState checks for a single-month payment keyed by getMonthKey and, failing that,
 * checks the subscription window for the month's date. showPurchaseDialog picks between paying for
 * one month and subscribing. It chooses from the subscription status and the online config, and
 * both routes end by updating purchasedLiveData.
 */
package com.wz.platform.bazi.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.PayParams;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.R;
import com.wz.platform.bazi.bean.PaiPanBean;
import com.wz.platform.bazi.ui.activity.BaZiAnalysisMonthActivity;
import com.wz.platform.common.ui.MonthFortuneSubActivity;
import com.wz.platform.common.ui.dialog.MonthFortuneSubedTipDialog;
import com.wz.platform.common.ui.dialog.MonthFortuneUnlockPayDialog;
import com.wz.platform.service.modules.ZiWeiService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.core.ActivityResultLauncher2;
import app.core.BaZiApi;
import app.core.CalendarUtils;
import app.core.ContactArchiveManager;
import kotlin.jvm.functions.Function0;
import app.core.FortuneCalendarHelper;
import app.core.EncryptedJsonCallback;
import app.core.OnlineParamsManager;
import app.core.PayParamsFactory;
import app.core.RelationPayManager;
import app.core.ResourceUtils;
import app.core.ModuleServiceLocator;
import app.core.StringUtils3;
import app.core.ToastUtils;
import kotlin.Unit;

import oms.mmc.actresult.core.ActivityResultApiExKt;
import oms.mmc.fast.vm.BaseViewModel;
import oms.mmc.numerology.LunarConverter;
import com.lzy.okgo.model.Response;

@StabilityInferred(parameters = 0)
public final class BaZiFortuneMonthViewModel extends BaseViewModel {

    /**
     * Maps a year string to a list. The first entry is the yyyyMMdd date from lunarToSolar(year,
     * 0, 1), followed by whatever getDayStars returns. getFortuneDate indexes this list by month
     * index.
     */
    private final HashMap<String, List<String>> dateCache = new HashMap<>();

    private final MutableLiveData<PaiPanBean.LiuYueYunChengBean> liuYueYunChengLiveData = new MutableLiveData<>();
    /**
     * Starts at -1, meaning no month is chosen yet. With -1, getMonthKey yields month "00" and
     * getFortuneDate falls back to the current month.
     */
    private final MutableLiveData<Integer> monthIndexLiveData = new MutableLiveData<>(-1);
    private final MutableLiveData<Boolean> purchasedLiveData = new MutableLiveData<>();

    public BaZiFortuneMonthViewModel() {
        String fortuneParams = OnlineParamsManager.getInstance().getParam("fortune_config", "{\"minYear\":2022,\"maxYear:\":2026,\"packageYear\":2026}");
        // Each bound falls back to its literal default when optInt finds no usable key in the
        // config string.
        maxYear = StringUtils3.optInt(fortuneParams, "maxYear", 2026);
        minYear = StringUtils3.optInt(fortuneParams, "minYear", 2022);
    }

    private void startPay(FragmentActivity activity, ContactArchive archive) {
        String key = getMonthKey();
        // A null record id is sent as an empty string. The success callback marks the month as
        // purchased without checking it again.
        PayParams payParams = PayParamsFactory.INSTANCE.createPayParams(archive.getRecordId() == null ? "" : archive.getRecordId(), 6, key, null);
        RelationPayManager.payWithParams$default(RelationPayManager.Companion.getInstance(), activity, payParams, (payOrderModel) -> {
            purchasedLiveData.setValue(true);
            return Unit.INSTANCE;
        }, null, 8, null);
    }

    private void startSubscribe(FragmentActivity activity, ContactArchive archive) {
        Intent intent = new Intent(activity, MonthFortuneSubActivity.class);
        // If no launcher is found for the activity, nothing is launched. On RESULT_OK the purchase
        // state is looked up again rather than assumed.
        ActivityResultLauncher2 launcher2 = ActivityResultApiExKt.findLauncher(activity);
        if (launcher2 != null) {
            launcher2.launch(intent, new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    if (resultCode == Activity.RESULT_OK) {
                        refreshPurchaseState(activity, archive);
                    }
                }
            });
        }
    }

    /**
     * Picks the date for the current year and month index. It builds the year's list once and
     * caches it, takes the entry at the month index and parses it as yyyyMMdd. Index 0 gives the
     * lunarToSolar date, and index k from 1 up gives entry k of the getDayStars result. Without a
     * ZiWeiService the list has one entry, so any index above 0 falls through to the fallback.
     */
    private Calendar getFortuneDate() {
        Integer year = yearLiveData.getValue();
        int newYear = year != null ? year : Calendar.getInstance().get(Calendar.YEAR);
        List<String> dateList = dateCache.get(String.valueOf(newYear));
        if (dateList == null) {
            Calendar calendar = LunarConverter.lunarToSolar(newYear, 0, 1);
            ZiWeiService ziWeiService = ModuleServiceLocator.Companion.getInstance().getZiWeiService();
            List<String> list = null;
            if (ziWeiService != null) {
                list = ziWeiService.getDayStars(2, Objects.requireNonNull(calendar));
            }
            ArrayList<String> pList = new ArrayList<>();
            pList.add(CalendarUtils.format(Objects.requireNonNull(calendar), "yyyyMMdd"));
            if (list != null) {
                pList.addAll(list);
            }
            dateCache.put(String.valueOf(newYear), pList);
            dateList = pList;
        }

        Integer index = monthIndexLiveData.getValue();
        int theMonth = index != null ? index : 0;
        if (dateList != null) {
            // getOrNull returns null for -1 or for any index past the end, so the code falls back
            // instead of throwing.
            String theDateStr = CollectionsKt.getOrNull(dateList, theMonth);
            if (theDateStr != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                try {
                    Date theDate = sdf.parse(theDateStr);
                    if (theDate != null) {
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(theDate.getTime());
                        return Objects.requireNonNull(c);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // The fallback is the first day of the current month at 00:00:00. Milliseconds keep their
        // current value because set does not touch them.
        calendar.set(year1, month, 1, 0, 0, 0);
        return Objects.requireNonNull(calendar);
    }

    private Calendar getDisplayCalendar() {
        Calendar calendar = getFortuneDate();
        // This shifted calendar is only passed to the tip dialog shown to users who are already
        // subscribed.
        return FortuneCalendarHelper.INSTANCE.thirtyDaysBefore(calendar);
    }

    public MutableLiveData<Boolean> getPurchasedLiveData() {
        return purchasedLiveData;
    }

    /**
     * If the archive can no longer be found by id, the method returns without changing the
     * purchased flag or the banner.
     */
    public void refreshPurchaseState(FragmentActivity activity, ContactArchive archive) {
        ContactArchive lastArchive = ContactArchiveManager.Companion.getInstance().findArchiveById(archive.getRecordId() == null ? "" : archive.getRecordId());
        if (lastArchive == null) {
            return;
        }
        // A single payment under "bazi_month" for this year and month wins first. Otherwise the
        // month counts as purchased only when a subscription is unlocked and the month's date lies
        // in the current window.
        boolean isPaid = RelationPayManager.Companion.getInstance().isServicePaid(lastArchive, "bazi_month", getMonthKey());
        if (isPaid) {
            purchasedLiveData.setValue(true);
        } else {
            FortuneCalendarHelper helper = FortuneCalendarHelper.INSTANCE;
            boolean isSubscribe = helper.isUnlocked();
            if (!isSubscribe) {
                purchasedLiveData.setValue(false);
            } else {
                Calendar calendar = getFortuneDate();
                boolean subed = helper.isInCurrentWindow(calendar);
                purchasedLiveData.setValue(subed);
            }
        }

        // The banner is refreshed on every path that gets this far, whether the month is paid or
        // not.
        if (activity instanceof BaZiAnalysisMonthActivity) {
            ((BaZiAnalysisMonthActivity) activity).refreshBanner();
        }
    }

    public void setYear(int theYear) {
        yearLiveData.setValue(theYear);
    }

    /**
     * @return 是否成功推移, 有可能是最大的月份
     */
    public boolean advanceMonth(Function0<Unit> needGetFortuneCallback) {
        Integer year = yearLiveData.getValue();
        if (year == null) {
            return false;
        }
        int theYear = year;
        Integer getMonthIndex = monthIndexLiveData.getValue();
        if (getMonthIndex == null) {
            return false;
        }
        int theMonth = getMonthIndex;
        if (theYear == maxYear && theMonth == 11) {
            ToastUtils.showToast(this, ResourceUtils.getString(R.string.bazi_fortune_year_max_year, maxYear));
            return false;
        }

        if (theMonth == 11) {
            setYear(theYear + 1);
            monthIndexLiveData.setValue(0);
            needGetFortuneCallback.invoke();
        } else {
            monthIndexLiveData.setValue(theMonth + 1);
        }
        return true;
    }

    public int getBirthYear(ContactArchive archive) {
        if (archive == null) {
            return Calendar.getInstance().get(Calendar.YEAR);
        }

        Calendar birthdayCalendar = Calendar.getInstance();
        // The birthday is read as epoch milliseconds.
        birthdayCalendar.setTimeInMillis(archive.getBirthday());
        return birthdayCalendar.get(Calendar.YEAR);
    }

    /**
     * Joins the year and the 1-based month as two digits, so year 2024 with index 2 gives
     * "202403". A null year makes the key begin with "null".
     */
    public String getMonthKey() {
        Integer year = yearLiveData.getValue();
        Integer month = monthIndexLiveData.getValue();
        int m = 0;
        if (month != null) {
            m = month;
        }
        int theMonth = m + 1;
        String monthStr = theMonth > 9 ? String.valueOf(theMonth) : "0" + theMonth;
        return year + monthStr;
    }

    /**
     * Starts at the current year. Field initializers run before the constructor body, wherever
     * they are placed in the class.
     */
    private final MutableLiveData<Integer> yearLiveData = new MutableLiveData<>(Calendar.getInstance().get(Calendar.YEAR));

    public MutableLiveData<Integer> getMonthIndexLiveData() {
        return monthIndexLiveData;
    }

    public MutableLiveData<Integer> getYearLiveData() {
        return yearLiveData;
    }

    public MutableLiveData<PaiPanBean.LiuYueYunChengBean> getLiuYueLiveData() {
        return liuYueYunChengLiveData;
    }

    /**
     * This 2025 initializer runs before the constructor, which always replaces it with the value
     * read from the config.
     */
    private int maxYear = 2025;
    private int minYear = 2022;

    public int getMaxYear() {
        return maxYear;
    }

    public int getMinYear() {
        return minYear;
    }

    public void loadFortune(FragmentActivity activity, ContactArchive archive) {
        // If the year is unset, the request is sent with the string "null".
        String year = String.valueOf(yearLiveData.getValue());
        BaZiApi.instance.fetchTyped(archive.getName(), archive.getApiRequestBirthdayStr(), archive.getApiRequestGenderStr(), year, "LiuYueYunCheng", new EncryptedJsonCallback<PaiPanBean>() {
            @Override
            public void onCacheSuccess(Response<PaiPanBean> rn) {
                super.onCacheSuccess(rn);
                // Cached replies go through the same path as network replies, so the observers and
                // the purchase check run for both.
                onSuccess(rn);
            }

            @Override
            public void onSuccess(@androidx.annotation.Nullable Response<PaiPanBean> rn) {
                if (rn != null) {
                    PaiPanBean paiPanBean = rn.body();
                    if (paiPanBean != null) {
                        if (!paiPanBean.getLiu_yue_yun_cheng().isEmpty()) {
                            // Only the first monthly entry is used.
                            PaiPanBean.LiuYueYunChengBean bean = paiPanBean.getLiu_yue_yun_cheng().get(0);
                            getLiuYueLiveData().setValue(bean);
                            // The month index is set before refreshPurchaseState, so the month key
                            // it checks matches the bean just loaded.
                            getMonthIndexLiveData().setValue(bean.getLiu_yue_index());
                            refreshPurchaseState(activity, archive);
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing for a null archive. Subscribed users get a tip dialog whose action pays for the
     * single month.
     */
    public void showPurchaseDialog(FragmentActivity activity, ContactArchive archive) {
        if (archive == null) {
            return;
        }

        boolean isSubscribe = FortuneCalendarHelper.INSTANCE.isUnlocked();
        if (isSubscribe) {
            Calendar theCalendar = getDisplayCalendar();
            new MonthFortuneSubedTipDialog(activity, theCalendar, () -> {
                startPay(activity, archive);
                return Unit.INSTANCE;
            }).toggle();
        } else {
            String cfg = OnlineParamsManager.getInstance().getParam("month_sub_config", "{\"isShowSingle\":false,\"isShowSub\":true,\"subDiscount\":\"30\",\"subBtnStr\":\"立即訂閱\",\"subPageTopImg\":\"https://img.example/image/fa01860f08a41fb0a50c80b363e9b54c-750x510.png\",\"subPageContent\":[\"https://img.example/image/8bc965c2bdd8b67eeb4ac9d712d925d4-710x650.png\",\"https://img.example/image/e10997bbb574cd976b46d8666fa74e6d-710x1608.png\"]}");
            // A missing key reads as true. The built-in default config sets isShowSingle to false,
            // so by default the flow goes straight to subscribing.
            boolean isShowSingle = StringUtils3.optBoolean(cfg, "isShowSingle", true);
            boolean isShowSub = StringUtils3.optBoolean(cfg, "isShowSub", true);
            // Both flags true shows a dialog offering both choices. Only isShowSub true starts the
            // subscription. Any other case, including both flags false, starts a single-month
            // payment.
            if (isShowSingle && isShowSub) {
                MonthFortuneUnlockPayDialog dialog = new MonthFortuneUnlockPayDialog(activity);
                dialog.setPaySingleMonthCallback(() -> {
                    startPay(activity, archive);
                    return Unit.INSTANCE;
                });
                dialog.setPaySubCallback(() -> {
                    startSubscribe(activity, archive);
                    return Unit.INSTANCE;
                });
                dialog.toggle();
            } else if (isShowSub) {
                startSubscribe(activity, archive);
            } else {
                startPay(activity, archive);
            }
        }
    }

}
