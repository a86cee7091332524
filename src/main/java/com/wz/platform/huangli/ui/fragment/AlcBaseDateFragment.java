/*
 * Base for fragments that pick a lunar date through one shared popup. showPicker opens the popup
 * and records which slot (pickType) asked. onDateSet checks the year, builds a solar Calendar,
 * converts it to Lunar, formats a y/m/d title, and hands everything to onLunarDateSelected with
 * the recorded slot. Subclasses open the picker with showDatePicker or showPicker and override
 * onLunarDateSelected to receive the result.
 */
package com.wz.platform.huangli.ui.fragment;

import android.view.Gravity;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

import java.util.Calendar;

import app.core.DateFormatUtil;

import oms.mmc.fast.base.BaseFastFragment;
import oms.mmc.widget.LunarDateTimeView;
import oms.mmc.widget.LunarDatePickerPopup;

public abstract class AlcBaseDateFragment<T extends ViewBinding> extends BaseFastFragment<T> implements LunarDateTimeView.OnDateSetListener {

    private LunarDatePickerPopup datePicker;
    private int pickerType;
    private long pickerFlags;

    @Override
    public void onDateSet(LunarDateTimeView lunarDateTimeView, int type, int year, int month, int day, int hour, String value, boolean isLunar) {

        // Years outside 1901–2048 only show a toast, and the subclass callback is not called.
        if (year > 2048 || year < 1901) {
            Toast.makeText(getActivity(), com.wz.platform.huangli.R.string.almanac_zeri_start_error_tips2, Toast.LENGTH_LONG).show();
            return;
        }

        Calendar clender = Calendar.getInstance();
        // clear() zeroes every field, so seconds and milliseconds end up 0. Months are zero-based,
        // so for example month 3 is stored as 2 (March).
        clender.clear();
        clender.set(year, month - 1, day, hour, 0);
        Lunar lunar = LunarConverter.solarToLunar(clender);
        String title = getResources().getString(com.wz.platform.huangli.R.string.alc_base_date_format_ymd, year + "", DateFormatUtil.formatNumber(month), DateFormatUtil.formatNumber(day));

        // pickType is the value stored by the latest showPicker call. The popup's own type
        // argument is passed separately.
        onLunarDateSelected(type, pickerType, title, clender, lunar);
    }

    /**
     * 阴历日期选择完后的回顾事件
     *
     * @param type      选择阴历的类型
     * @param pickType  选择阴历的位置下标
     * @param lunarDate 格式化后的日期字符串
     * @param clender   阳历公历
     * @param lunar     选中的阴历对象
     */
    protected void onLunarDateSelected(int type, int pickType, String lunarDate, Calendar clender,
                                       Lunar lunar) {
    }

    /**
     * 显示阴历选择器
     *
     * @param pickType 选则器位置下标
     */
    protected void showDatePicker(Calendar calendar, int pickType) {
        // Passes a fixed flag set. A later showPicker call with different flags rebuilds the
        // popup.
        showPicker(calendar, 1048320L, pickType);
    }

    /**
     * 显示时间选择器
     *
     * @param flags    选择器参数，变化时重新创建选择器
     * @param pickType 选择器位置下标
     */
    protected void showPicker(Calendar calendar, long flags, int pickType) {

        // The popup is created lazily and reused until a call arrives with flags different from
        // the previous call.
        if (datePicker == null || flags != pickerFlags) {
            datePicker = new LunarDatePickerPopup(getActivity(), this);
        }

        // Stored before the popup opens, so onDateSet reports the slot that opened it.
        pickerType = pickType;
        pickerFlags = flags;
        datePicker.showAt(getView(), Gravity.BOTTOM, 0, 0);
    }
}
