/*
 * Backs a monthly fortune screen keyed by a lunar year and a 0-based month index. The constructor
 * writes the current lunar year and month into yearValue and monthIndex. It also caches, per year
 * string, a list of date keys; loadFortune picks from that list by month index and getSelectedDate
 * parses it. refreshPayState derives payState from a purchase record for the exact month, falling
 * back to the subscription state for the selected date. requestFortune, depending on subscription
 * state and an online config, shows a subscriber tip dialog, pays directly, opens the subscription
 * screen, or offers a choice dialog. A successful payment sets payState to true, and an OK return
 * from the subscription screen runs refreshPayState again.
 */
package com.wz.platform.ziwei.viewmodel;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.common.ui.MonthFortuneSubActivity;
import com.wz.platform.common.ui.dialog.MonthFortuneSubedTipDialog;
import com.wz.platform.common.ui.dialog.MonthFortuneUnlockPayDialog;
import com.wz.platform.ziwei.bean.ZiWeiDataBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.core.ActivityResultLauncher2;
import app.core.CalendarFormatter;
import app.core.ContactArchiveManager;
import app.core.FortuneCalendarHelper;
import app.core.LunarMonthUtil;
import app.core.OnlineParamsManager;
import app.core.PayParamsFactory;
import app.core.RelationPayManager;
import app.core.StringUtils3;
import kotlin.Unit;
import app.core.ZiWeiRepository;

import oms.mmc.actresult.core.ActivityResultApiExKt;
import oms.mmc.fast.vm.BaseViewModel;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

@StabilityInferred(parameters = 0)
public final class ZiWeiFortuneMonthViewModel extends BaseViewModel {
    private final MutableLiveData<ZiWeiDataBean> fortuneData = new MutableLiveData<>();
    private final MutableLiveData<Integer> monthIndex;
    private final MutableLiveData<Integer> yearValue;
    /**
     * Keyed by the year as a decimal string. Each year's list is built once and reused whenever
     * that year is selected again.
     */
    private final HashMap<String, List<String>> monthBundleCache;
    private final MutableLiveData<Boolean> payState;
    /**
     * Date keys for the selected year; loadFortune indexes this list with monthIndex.
     */
    private List<String> dateOptions;

    public ZiWeiFortuneMonthViewModel() {
        Integer zero = Integer.valueOf(0);
        this.monthIndex = new MutableLiveData<>(zero);
        this.yearValue = new MutableLiveData<>(zero);
        this.monthBundleCache = new HashMap<>();
        this.payState = new MutableLiveData<>();
        // Called with null so that the current lunar year and month are written into the LiveData
        // fields, which must already be created at this point.
        this.dateOptions = loadDateOptions(null);
    }

    private final void launchSubActivity(FragmentActivity activity, final ContactArchive archive) {
        Intent intent = new Intent(activity, MonthFortuneSubActivity.class);
        ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(activity);
        if (launcher != null) {
            launcher.launch(intent, new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult activityResult) {
                    int resultCode = activityResult.getResultCode();
                    activityResult.getData();
                    // -1 is Activity.RESULT_OK. Any other result, such as a cancel, leaves
                    // payState unchanged. If no launcher is found, nothing is launched.
                    if (resultCode == -1) {
                        refreshPayState(archive);
                    }
                }
            });
        }
    }

    // A null year means the current lunar year; the selection is then reset to the current lunar month.
    private final List<String> loadDateOptions(Integer year) {
        int iIntValue;
        if (year != null) {
            iIntValue = year.intValue();
        } else {
            Lunar lunarL = LunarConverter.solarToLunar(Calendar.getInstance());
            int lunarYear = lunarL.getLunarYear();
            // The converter's month is treated as 1-based and turned into a 0-based index. The
            // modulo keeps the index within 0..11; for example 13 gives 12, which wraps to 0.
            int lunarMonth = lunarL.getLunarMonth() - 1;
            if (lunarMonth > 11) {
                lunarMonth %= 12;
            }
            this.monthIndex.setValue(Integer.valueOf(lunarMonth));
            this.yearValue.setValue(Integer.valueOf(lunarYear));
            iIntValue = lunarYear;
        }
        // On a cache miss the list starts with the date key of the solar calendar returned for
        // lunar (year, 0, 1), followed by whatever listNextMonths(2, …) returns for it.
        List<String> list = this.monthBundleCache.get(String.valueOf(iIntValue));
        if (list == null) {
            Calendar calendarI = LunarConverter.lunarToSolar(iIntValue, 0, 1);
            // Throws if the converter returns null, so an incomplete list is never cached.
            Objects.requireNonNull(calendarI);
            List<String> listD = LunarMonthUtil.listNextMonths(2, calendarI);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(CalendarFormatter.formatDateKey(calendarI));
            arrayList.addAll(listD);
            this.monthBundleCache.put(String.valueOf(iIntValue), arrayList);
            return arrayList;
        }
        return list;
    }

    // Falls back to the first day of the current month when no cached date applies.
    private final Calendar getSelectedDate() {
        Integer value = this.yearValue.getValue();
        String string = value != null ? value.toString() : null;
        if (string == null) {
            string = "";
        }
        if (string.length() > 0) {
            List<String> list = this.monthBundleCache.get(string);
            Integer value2 = this.monthIndex.getValue();
            // getOrNull returns null when monthIndex is past the end of the list, so the fallback
            // below is used instead of throwing.
            String str = list != null ? CollectionsKt.getOrNull(list, value2 != null ? value2.intValue() : 0) : null;
            if (str != null) {
                // Cached keys must be eight-digit year, month, day strings. A parse failure is
                // logged and falls through to the fallback.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                try {
                    Date date = simpleDateFormat.parse(str);
                    if (date != null) {
                        Calendar calendarInstance = Calendar.getInstance();
                        calendarInstance.setTimeInMillis(date.getTime());
                        return calendarInstance;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Calendar calendarInstance = Calendar.getInstance();
        // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH; the time of day is set to midnight.
        calendarInstance.set(calendarInstance.get(1), calendarInstance.get(2), 1, 0, 0, 0);
        return calendarInstance;
    }

    /**
     * The key is the year followed by the 1-based month padded to two digits. For example,
     * monthIndex 0 gives "01" and 10 gives "11". A null year adds nothing, so the key is then just
     * the month digits.
     */
    private final String buildMonthKey() {
        Object value = this.yearValue.getValue();
        if (value == null) {
            value = "";
        }
        Integer value2 = this.monthIndex.getValue();
        int iIntValue = (value2 != null ? value2.intValue() : 0) + 1;
        String str = iIntValue < 10 ? "0" + iIntValue : String.valueOf(iIntValue);
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public final MutableLiveData<ZiWeiDataBean> getFortuneData() {
        return this.fortuneData;
    }

    public final MutableLiveData<Boolean> getPayState() {
        return this.payState;
    }

    public final void refreshPayState(ContactArchive archive) {
        String recordId = archive.getRecordId();
        ContactArchive archiveFindArchiveById = ContactArchiveManager.Companion.getInstance().findArchiveById(recordId == null ? "" : recordId);
        if (archiveFindArchiveById == null) {
            return;
        }
        // A purchase under this exact month key wins. Otherwise payState is true only if the
        // subscription is unlocked and the selected date falls in the helper's current window. An
        // unknown archive leaves payState untouched.
        if (RelationPayManager.companion.getInstance().isServicePaid(archiveFindArchiveById, "ziwei_month", buildMonthKey())) {
            this.payState.setValue(Boolean.TRUE);
            return;
        }
        FortuneCalendarHelper fortuneCalendarHelper = FortuneCalendarHelper.INSTANCE;
        if (!fortuneCalendarHelper.isUnlocked()) {
            this.payState.setValue(Boolean.FALSE);
        } else {
            this.payState.setValue(Boolean.valueOf(fortuneCalendarHelper.isInCurrentWindow(getSelectedDate())));
        }
    }

    /**
     * Switches dateOptions to the list for that year. monthIndex keeps its previous value, so
     * callers set it separately when needed.
     */
    public final void selectMonth(int year) {
        this.yearValue.setValue(Integer.valueOf(year));
        this.dateOptions = loadDateOptions(Integer.valueOf(year));
    }

    public final MutableLiveData<Integer> getMonthIndex() {
        return this.monthIndex;
    }

    public final MutableLiveData<Integer> getYearValue() {
        return this.yearValue;
    }

    public final void loadFortune(ContactArchive archive, String filterCode) {
        List<String> list = this.dateOptions;
        if (list == null) {
            return;
        }
        Integer value = this.monthIndex.getValue();
        // monthIndex must lie within dateOptions, because list.get throws for an index out of
        // range.
        String str = list.get(value != null ? value.intValue() : 0);
        // Pay state is refreshed before the request. The chart result arrives later through the
        // callback and is posted to fortuneData.
        refreshPayState(archive);
        ZiWeiRepository ziWeiApiHelper = ZiWeiRepository.INSTANCE;
        String name = archive.getName();
        String apiRequestGenderStr = archive.getApiRequestGenderStr();
        String birthFormatByFormatStr = archive.getBirthFormatByFormatStr("yyyyMMddHHmm");
        String appRealTimeRegionId = archive.getAppRealTimeRegionId();
        if (appRealTimeRegionId == null) {
            appRealTimeRegionId = "";
        }
        ziWeiApiHelper.requestMingPan(name, apiRequestGenderStr, birthFormatByFormatStr, 0, 1, str, filterCode, appRealTimeRegionId, it -> {
            this.fortuneData.setValue(it);
            return Unit.INSTANCE;
        });
    }

    private final void payForMonth(FragmentActivity fragmentActivity, ContactArchive contactArchive) {
        String recordId = contactArchive.getRecordId();
        // Month purchases use buildMonthKey, the same key refreshPayState checks, so a success and
        // a later refresh agree.
        PayParams payParams = PayParamsFactory.INSTANCE.createPayParams(recordId == null ? "" : recordId, 8, buildMonthKey(), null);
        // Only a success callback is supplied; on any other outcome payState keeps its value.
        RelationPayManager.payWithParams$default(RelationPayManager.companion.getInstance(), fragmentActivity, payParams, (Function1<PayOrderModel, Unit>) it -> {
            this.payState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, 8, null);
    }

    public final void requestFortune(FragmentActivity activity, ContactArchive archive) {
        if (archive == null) {
            return;
        }
        // Subscribers see a tip dialog built from thirtyDaysBefore of the selected date, and
        // confirming it still buys the single month.
        if (FortuneCalendarHelper.INSTANCE.isUnlocked()) {
            new MonthFortuneSubedTipDialog(activity, FortuneCalendarHelper.INSTANCE.thirtyDaysBefore(getSelectedDate()), () -> {
                payForMonth(activity, archive);
                return Unit.INSTANCE;
            }).toggle();
            return;
        }
        // The second argument is a fallback config used by getParam.
        String str = OnlineParamsManager.getInstance().getParam("month_sub_config", "{\"isShowSingle\":false,\"isShowSub\":true,\"subDiscount\":\"30\",\"subBtnStr\":\"\u7acb\u5373\u8a02\u95b1\",\"subPageTopImg\":\"https://static.example/image/fa01860f08a41fb0a50c80b363e9b54c-750x510.png\",\"subPageContent\":[\"https://static.example/image/8bc965c2bdd8b67eeb4ac9d712d925d4-710x650.png\",\"https://static.example/image/e10997bbb574cd976b46d8666fa74e6d-710x1608.png\"]}");
        Objects.requireNonNull(str);
        // Both flags default to true when missing. If both are true, the choice dialog opens. If
        // only isShowSub is true, the subscription screen opens directly, as with the fallback
        // config. Otherwise the month is paid for directly.
        boolean zB = StringUtils3.optBoolean(str, "isShowSingle", true);
        boolean zB2 = StringUtils3.optBoolean(str, "isShowSub", true);
        if (!zB || !zB2) {
            if (zB2) {
                launchSubActivity(activity, archive);
                return;
            } else {
                payForMonth(activity, archive);
                return;
            }
        }
        MonthFortuneUnlockPayDialog monthFortuneUnlockPayDialog = new MonthFortuneUnlockPayDialog(activity);
        monthFortuneUnlockPayDialog.setPaySingleMonthCallback(() -> {
            payForMonth(activity, archive);
            return Unit.INSTANCE;
        });
        monthFortuneUnlockPayDialog.setPaySubCallback(() -> {
            launchSubActivity(activity, archive);
            return Unit.INSTANCE;
        });
        monthFortuneUnlockPayDialog.toggle();
    }
}
