/*
 * Holds the state of a naming form: the family name, gender, lunar toggle and shown birth-time
 * text are Compose mutable states, so UI reading them recomposes on change. The birth date itself,
 * calendar type and default-hour flag are plain fields that are filled only by the date picker's
 * callback. The intended order is showDatePicker to choose a birth time, then buildRecord, which
 * runs validateInput and, when every check passes, maps the fields into a RecordModel; until a
 * date is chosen, validation fails on the missing birth time.
 */
package app.core

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import androidx.compose.runtime.mutableStateOf
import com.talvavan.pay.model.RecordModel
import com.wz.platform.name.R
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import oms.mmc.widget.LunarDateTimeView

/**
 * Naming 表单状态管理
 */
class NamingFormState {

    // 姓氏输入
    private val familyNameState = mutableStateOf("")
    /**
     * Reads and writes go through the backing state so composables reading familyName recompose
     * when it changes.
     */
    var familyName: String
        get() = familyNameState.value
        set(value) {
            familyNameState.value = value
        }

    // 性别选择: true=男, false=女
    private val maleState = mutableStateOf(true)
    var isMale: Boolean
        get() = maleState.value
        set(value) {
            maleState.value = value
        }

    /**
     * buildRecord takes its calendar type from the picker callback's state, not from this toggle.
     */
    private val lunarState = mutableStateOf(false)
    var isLunar: Boolean
        get() = lunarState.value
        set(value) {
            lunarState.value = value
        }

    // 出生时间显示文本
    private val birthTimeTextState = mutableStateOf("")
    var birthTimeText: String
        get() = birthTimeTextState.value
        set(value) {
            birthTimeTextState.value = value
        }

    // 日期选择器
    private var datePicker: oms.mmc.widget.LunarDateTimePopup? = null

    // 从 DatePicker 回调获取的值
    private var calendarType: String = "solar"
    /**
     * Stays "yes" until the picker reports a selection; see the inversion in the callback below.
     */
    private var defaultHourFlag: String = "yes"
    /**
     * Null until the user confirms a date; validateInput rejects the form while it is null.
     */
    private var birthCalendar: Calendar? = null

    private var defaultValue: String = "-1"

    /**
     * 显示日期时间选择器
     */
    fun showDatePicker(activity: Activity) {
        // The popup is built once and reused, so reopening it keeps the last selection and the
        // same listener writing into this object.
        if (datePicker == null) {
            val picker = oms.mmc.widget.LunarDateTimePopup(activity, object : LunarDateTimeView.OnDateSetListener {
                override fun onDateSet(
                    lunarDateTimeView: LunarDateTimeView?,
                    state: Int,
                    year: Int,
                    month: Int,
                    day: Int,
                    hour: Int,
                    timeStr: String?,
                    showTime: Boolean
                ) {
                    // Picker state TYPE_SOLAR means solar; any other value is stored as lunar.
                    calendarType = if (state == LunarDateTimeView.TYPE_SOLAR) "solar" else "lunar"
                    // The flag is the inverse of showTime: a picker reporting showTime = true
                    // stores "no".
                    defaultHourFlag = if (showTime) "no" else "yes"
                    // The picker reports months from 1 while Calendar counts from 0, so month 3
                    // becomes Calendar.MARCH (2); minutes, seconds and milliseconds are zeroed so
                    // only the hour carries time.
                    birthCalendar = Calendar.getInstance().apply {
                        set(year, month - 1, day, hour, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    birthTimeText = timeStr ?: ""
                }
            })
            val calendar = Calendar.getInstance()
            // Starts the popup on today's solar date at hour 0, adding 1 to the zero-based
            // Calendar month to match the picker's numbering.
            picker.dateTimeView.setDate(LunarDateTimeView.TYPE_SOLAR, calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH], 0, 0)
            picker.setDisplayFlags(LunarDateTimeView.FLAG_ALL)
            picker.setCancelable(true)
            datePicker = picker
        }
        // Shown anchored to the bottom of the activity's window on every call, including calls
        // that reuse the existing popup.
        datePicker?.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 验证输入，返回 true 表示通过
     */
    fun validateInput(activity: Activity): Boolean {
        // Checks run in a fixed order and stop at the first failure, which shows its own toast:
        // empty name, name too long, bad characters, no birth time, birth time too late.
        val familyname = familyName.trim()
        if (TextUtils.isEmpty(familyname)) {
            ToastUtils.show(activity, R.string.qiming_input_family_name_empty)
            return false
        }
        // Length counts UTF-16 chars on the trimmed name, so "欧阳" (2) passes while "abc" (3)
        // fails.
        if (familyname.length > 2) {
            ToastUtils.show(activity, R.string.qiming_input_family_name_length)
            return false
        }
        // Allows only ASCII letters, digits and CJK characters in the range U+4E00 to U+9FA5;
        // spaces or punctuation inside the name fail.
        val pattern = Pattern.compile("^[a-zA-Z0-9\u4e00-\u9fa5]+$")
        if (!pattern.matcher(familyname).matches()) {
            ToastUtils.show(activity, R.string.qiming_input_family_name_error)
            return false
        }
        if (birthCalendar == null) {
            ToastUtils.show(activity, R.string.qiming_input_birth_empty)
            return false
        }
        // 出生时间不能晚于此时间
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            // Moving the cutoff one day ahead lets any birth time on the current day pass; for
            // example, a birth picked for today at 23:00 is still earlier than the cutoff on the
            // next day.
            add(Calendar.DAY_OF_YEAR, 1)
        }
        // birthCalendar is non-null here because of the null check just above.
        if (birthCalendar!!.timeInMillis > today.timeInMillis) {
            ToastUtils.show(activity, R.string.qiming_input_birth_error)
            return false
        }
        return true
    }

    /**
     * 构建 RecordModel
     */
    fun buildRecord(activity: Activity): RecordModel? {
        // Returns null when validation fails; the user has already been shown the reason as a
        // toast.
        if (!validateInput(activity)) return null
        // Birthday is sent as a 14-digit string, e.g. 5 March 1990 at 08:00 becomes
        // "19900305080000".
        val simpleDateFormat: Format = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        val recordModel = RecordModel()
        recordModel.familyName = familyName.trim()
        recordModel.gender = if (isMale) "male" else "female"
        recordModel.birthday = simpleDateFormat.format(birthCalendar!!.timeInMillis)
        recordModel.timezone = ActivityChecker.getTimezoneOffsetHours()
        recordModel.defaultHour = defaultHourFlag
        recordModel.calendarType = calendarType
        // The record always carries a new, empty extension object.
        recordModel.extension = RecordModel.RecordExtensionBean()
        return recordModel
    }
}
