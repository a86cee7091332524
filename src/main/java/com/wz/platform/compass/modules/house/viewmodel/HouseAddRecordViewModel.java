/*
 * Backs the screen that adds a house-owner record. It collects three direction strings from the
 * launching intent, a birth date and hour from a picker popup, a gender flag and a name, validates
 * them and posts one record. readIntentExtras and showDatePicker fill the fields that submitPerson
 * checks. submitPerson then hands off to postRecord, which serializes a HouseRecordModel with Gson
 * behind a loading popup. On an "ok" reply it stores the returned id, opens the analysis screen
 * with the record and finishes the activity.
 */
package com.wz.platform.compass.modules.house.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.model.HouseRecordModel;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import app.core.ActivityChecker;
import app.core.ChatSettingRoute;
import core.HouseRecordApi;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import app.core.ResourceUtils;
import com.lzy.okgo.callback.StringCallback;
import app.core.ToastUtils;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;
import oms.mmc.widget.DateTimePickerPopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

@StabilityInferred(parameters = 0)
public final class HouseAddRecordViewModel extends BaseViewModel {
    /**
     * Null until a date is picked. submitPerson refuses to submit while it is null, and postRecord
     * reads it for the birthday.
     */
    private Calendar calendar;
    /**
     * The last isDefaultTime flag from the picker; postRecord sends its inverse as defaultHour.
     */
    private boolean defaultHour;
    private String directionHome = "";
    /**
     * 0 is sent as male; any other value is sent as not male.
     */
    private int gender;
    private int recordId;
    private DateTimePickerPopup dateTimePicker;
    private String chaoXiang = "";
    private String zuoXiang = "";

    /**
     * These static accessors let the anonymous callback in postRecord read and write recordId.
     */
    public static final int getRecordId(HouseAddRecordViewModel model) {
        return model.recordId;
    }

    public static final void setRecordId(HouseAddRecordViewModel model, int recordId) {
        model.recordId = recordId;
    }

    private final void onDateTimeSelected(
            Function1 callback,
            LunarDateTimeView view,
            int type,
            int year,
            int month,
            int day,
            int hour,
            String timeText,
            boolean isDefaultTime
    ) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // A fresh Calendar replaces any earlier pick and starts from the current time, so every
        // field used later is overwritten below.
        this.calendar = Calendar.getInstance();

        Calendar cal = this.calendar;
        if (cal != null) cal.set(Calendar.YEAR, year);

        cal = this.calendar;
        // Picker months are 1-based and Calendar months are 0-based: a picked month 3 becomes
        // Calendar.MONTH 2, which is March.
        if (cal != null) cal.set(Calendar.MONTH, month - 1);

        cal = this.calendar;
        if (cal != null) cal.set(Calendar.DAY_OF_MONTH, day);

        cal = this.calendar;
        if (cal != null) cal.set(Calendar.HOUR_OF_DAY, hour);

        cal = this.calendar;
        // Minutes, seconds and milliseconds are zeroed so the stored time is the whole picked
        // hour; a picked hour 8 becomes 08:00:00.000.
        if (cal != null) cal.set(Calendar.MINUTE, 0);

        cal = this.calendar;
        if (cal != null) cal.set(Calendar.SECOND, 0);

        cal = this.calendar;
        if (cal != null) cal.set(Calendar.MILLISECOND, 0);

        // The picker's display text goes to the caller's callback; a null text throws here, before
        // the callback runs and before defaultHour is updated.
        Intrinsics.checkNotNull(timeText);
        callback.invoke(timeText);
        this.defaultHour = isDefaultTime;
    }

    private final void postRecord(Activity activity, String name) {
        boolean z = this.defaultHour;
        LoadingPopupView loadingPopupView = new XPopup.Builder(activity)
                .asLoading("请稍候...");
        loadingPopupView.show();
        // The current year, not the birth year, fills both the record's year field and the request
        // title, which is the year followed by 宅主分析.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        HouseRecordModel bean = new HouseRecordModel();
        bean.setName(name);
        bean.setSolar(true);
        bean.setMale(this.gender == 0);
        bean.setDefaultHour(!z);
        bean.setTimezone(ActivityChecker.getTimezoneOffsetHours());
        Calendar cal = this.calendar;
        Intrinsics.checkNotNull(cal);
        // calendar is non-null here because submitPerson returns early while it is null.
        bean.setBirthday(ActivityChecker.formatDate(cal.getTimeInMillis()));
        bean.setYear(String.valueOf(year));
        bean.setDirection_home(this.directionHome);
        bean.setZuoXiang(this.zuoXiang);
        bean.setChaoXiang(this.chaoXiang);
        String title = year + "宅主分析";
        Gson jsonParser = new Gson();
        String json = jsonParser.toJson(bean);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        HouseRecordApi.submitRecord(title, json, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body text is parsed as JSON, and only status "ok" counts as success. The
                // reply's id (0 if absent) becomes recordId and the bean's id, and the bean is
                // then passed to the analysis route under the key recordModel.
                if (response != null) {
                    String bodyStr = response.getBody();
                    if (bodyStr != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(bodyStr);
                            String status = jsonObject.optString("status");
                            if (Intrinsics.areEqual("ok", status)) {
                                ToastUtils.show(ResourceUtils.getString(R.string.house_base_add_person_success));
                                HouseAddRecordViewModel.setRecordId(HouseAddRecordViewModel.this, jsonObject.optInt("id", 0));
                                bean.setId(String.valueOf(HouseAddRecordViewModel.getRecordId(HouseAddRecordViewModel.this)));
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("recordModel", bean);
                                ChatSettingRoute.navigate("/house/analysisDesc", bundle);
                                // Finishing removes the add screen, so going back from the
                                // analysis screen does not return to it.
                                activity.finish();
                            } else {
                                ToastUtils.show(HttpErrorUtil.getErrorInfo(response).getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show(HttpErrorUtil.getErrorInfo(response).getMsg());
                        }
                        // The loading popup is closed here once a body has been handled, and in
                        // onError when the request fails.
                        loadingPopupView.dismiss();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show(HttpErrorUtil.getErrorInfo(response).getMsg());
                loadingPopupView.dismiss();
            }
        });
    }

    public final String getDirectionHome() {
        return this.directionHome;
    }

    public final void readIntentExtras(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // These keys match the extras put by HouseConfirmPositionViewModel.navigateToAddRecord; a
        // missing extra becomes an empty string.
        String stringExtra = activity.getIntent().getStringExtra("fangwei");
        this.directionHome = stringExtra != null ? stringExtra : "";
        String stringExtra2 = activity.getIntent().getStringExtra("chaoXiang");
        this.chaoXiang = stringExtra2 != null ? stringExtra2 : "";
        String stringExtra3 = activity.getIntent().getStringExtra("zuoXiang");
        this.zuoXiang = stringExtra3 != null ? stringExtra3 : "";
    }

    public final void setGender(int i) {
        this.gender = i;
    }

    /**
     * Each call creates a new popup. Its listener forwards the picked values to
     * onDateTimeSelected, which rebuilds calendar and passes the display text to callback.
     */
    public final void showDatePicker(Activity activity, final Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.dateTimePicker = new DateTimePickerPopup(
                activity,
                new LunarDateTimeView.OnDateSetListener() {
                    @Override
                    public void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour,
                                          String timeText, boolean isDefaultTime) {
                        onDateTimeSelected(callback, view, type, year, month, day, hour, timeText, isDefaultTime);
                    }
                }
        );
        this.dateTimePicker.showAt(activity.getWindow().getDecorView(), 80, 0, 0);
    }

    public final void submitPerson(Activity activity, String inputUserName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(inputUserName, "inputUserName");
        if (TextUtils.isEmpty(inputUserName)) {
            ToastUtils.show(ResourceUtils.getString(R.string.house_base_add_person_name_empty));
            return;
        }
        // Names longer than six UTF-16 characters are rejected, so a seven-character name stops
        // here.
        if (inputUserName.length() > 6) {
            ToastUtils.show(ResourceUtils.getString(R.string.house_base_add_person_name_too_long));
            return;
        }
        if (this.calendar == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.house_base_add_person_select_birth));
            return;
        }
        Calendar cal = this.calendar;
        if (cal != null) {
            // Calendar.compareTo compares the two instants. A result of -1 or 0 means the pick is
            // not after now, so the record is posted; 1 means a future time and shows the time
            // error.
            int result = cal.compareTo(Calendar.getInstance());
            if (result != -1 && result != 0) {
                if (result == 1) {
                    ToastUtils.show(ResourceUtils.getString(R.string.house_base_add_person_time_error1));
                    return;
                }
                return;
            }
            postRecord(activity, inputUserName);
        }
    }
}
