/*
 * A form view for entering or editing one person's archive record: name, gender, birth date and
 * hour, group, remark, and a birth region when the real-time switch is on. Click handlers open a
 * date popup, a group dialog and a region dialog, and each writes its choice back into the view's
 * fields and labels. buildRecordModel checks the fields in a fixed order. On the first failure it
 * shows a toast and returns null; otherwise it assembles a RecordModel.
 * setEditModeAndSetArchiveInfo preloads an existing archive, and reset returns the fields to the
 * add-mode defaults.
 */
package com.wz.platform.archive.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvavan.pay.model.RecordModel;
import com.lxj.xpopup.util.KeyboardUtils;
import com.velviria.composedialog.core.CBottomPopupView;
import com.wz.platform.archive.R;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.databinding.ViewUserInfoInputBinding;
import com.wz.platform.archive.ui.dialog.ArchiveRealtimeRegionSelectDialog;
import com.wz.platform.archive.ui.dialog.ArchiveSelectGroupDialog;
import com.wz.platform.base.view.CommonSwitchCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.core.AddressRegionRepository;
import app.core.ActivityChecker;
import app.core.ContactArchiveManager;
import app.core.ToastUtils;
import kotlin.Unit;

import oms.mmc.widget.LunarDateTimePopup;
import oms.mmc.widget.LunarDateTimeView;

@StabilityInferred(parameters = 0)
public final class UserArchiveInputView extends ConstraintLayout {
    /**
     * Null until a date is picked or an archive is loaded; buildRecordModel refuses to build while
     * it is null, and reset sets it back to null.
     */
    private Calendar birthCalendar;
    private LunarDateTimePopup lunarDatePicker;
    private ArchiveRealtimeRegionSelectDialog regionDialog;
    /**
     * Set only by setEditModeAndSetArchiveInfo and cleared by reset; when non-null it is copied
     * into the built RecordModel's id.
     */
    private String recordId;
    private String groupId = "1";
    private String gender = "male";
    private String calendarType = "solar";
    private String defaultHour = "yes";
    /**
     * "-1" means no region has been chosen; showRegionDialog, buildRecordModel and reset all rely
     * on this value.
     */
    private String regionId = "-1";

    /**
     * The field initializer runs right after super(), so the layout is inflated and attached to
     * this view before the constructor body uses the binding.
     */
    private final ViewUserInfoInputBinding binding = ViewUserInfoInputBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_input, this, true));

    public UserArchiveInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Male starts selected: setGender marks the chosen gender by disabling its button, which
        // matches the initial gender of male.
        this.binding.UserInfoInputTvMale.setEnabled(false);
        // The birth city label and value are shown while the real-time switch is on and hidden
        // when it is off.
        this.binding.userInfoInputSwitchRealTime.setOnCheckedChangeListener(new CommonSwitchCompat.UserCheckListener() {
            @Override
            public void onUserCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    UserArchiveInputView.this.binding.UserInfoInputTvBirthCity.setVisibility(View.VISIBLE);
                    UserArchiveInputView.this.binding.UserInfoInputTvBirthCityValue.setVisibility(View.VISIBLE);
                } else {
                    UserArchiveInputView.this.binding.UserInfoInputTvBirthCity.setVisibility(View.GONE);
                    UserArchiveInputView.this.binding.UserInfoInputTvBirthCityValue.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CommonSwitchCompat.UserCheckListener.UserCheckListenerDefaults.dispatchCheckedChanged(this, compoundButton, isChecked);
            }
        });
        this.binding.UserInfoInputTvBirthValue.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserArchiveInputView.onBirthClick(UserArchiveInputView.this, view);
            }
        });
        ViewUserInfoInputBinding viewUserInfoInputBinding = this.binding;
        viewUserInfoInputBinding.UserInfoInputTvGroupValue.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserArchiveInputView.onGroupClick(UserArchiveInputView.this, view);
            }
        });
        this.binding.UserInfoInputTvBirthCityValue.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserArchiveInputView.onBirthCityClick(UserArchiveInputView.this, view);
            }
        });
        bindClickListeners();
        // Fills the group label from the default groupId "1", so the label matches the value
        // buildRecordModel will send.
        viewUserInfoInputBinding.UserInfoInputTvGroupValue.setText(ContactArchiveManager.Companion.getInstance().getGroupName(this.groupId));
    }

    /**
     * The three pickers in this group of handlers each hide the soft keyboard of the name field
     * before they open.
     */
    public static final void onBirthClick(UserArchiveInputView userArchiveInputView, View view) {
        KeyboardUtils.hideSoftInput(userArchiveInputView.binding.UserInfoInputEtName);
        userArchiveInputView.showBirthPicker();
    }

    public static final void onGroupClick(UserArchiveInputView userArchiveInputView, View view) {
        KeyboardUtils.hideSoftInput(userArchiveInputView.binding.UserInfoInputEtName);
        userArchiveInputView.showGroupDialog();
    }

    public static final void onBirthCityClick(UserArchiveInputView userArchiveInputView, View view) {
        KeyboardUtils.hideSoftInput(userArchiveInputView.binding.UserInfoInputEtName);
        userArchiveInputView.showRegionDialog();
    }

    private final void bindClickListeners() {
        this.binding.UserInfoInputTvMale.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserArchiveInputView.onMaleClick(UserArchiveInputView.this, view);
            }
        });
        this.binding.UserInfoInputTvFemale.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserArchiveInputView.onFemaleClick(UserArchiveInputView.this, view);
            }
        });
    }

    public static final void onMaleClick(UserArchiveInputView userArchiveInputView, View view) {
        userArchiveInputView.setGender(true);
    }

    public static final void onFemaleClick(UserArchiveInputView userArchiveInputView, View view) {
        userArchiveInputView.setGender(false);
    }

    /**
     * The button for the chosen gender is disabled and the other is enabled, so the disabled one
     * marks the selection. A disabled view receives no clicks, so tapping the current gender does
     * nothing.
     */
    private final void setGender(boolean male) {
        this.gender = male ? "male" : "female";
        this.binding.UserInfoInputTvFemale.setEnabled(male);
        this.binding.UserInfoInputTvMale.setEnabled(!male);
    }

    /**
     * The popup is created and configured only on the first open and is then reused. Its first
     * date is a solar preset, and it shows every part of the date.
     */
    private final void showBirthPicker() {
        if (this.lunarDatePicker == null) {
            this.lunarDatePicker = new LunarDateTimePopup(getContext(), new LunarDateTimeView.OnDateSetListener() {
                @Override
                public void onDateSet(LunarDateTimeView lunarDateTimeView, int type, int year, int month, int day, int hour, String labelString, boolean hourKnown) {
                    // A type of 0 is stored as "solar" and anything else as "lunar". The hourKnown flag
                    // (an hour was picked) inverts into defaultHour, so hourKnown true gives "no".
                    UserArchiveInputView.this.calendarType = type == 0 ? "solar" : "lunar";
                    UserArchiveInputView.this.defaultHour = hourKnown ? "no" : "yes";
                    // Each pick makes a fresh Calendar. The picker month is 1-based and is shifted
                    // for Calendar's 0-based MONTH, so picker month 3 becomes 2 (March). Minutes,
                    // seconds and milliseconds are set to zero, so only the date and hour remain.
                    UserArchiveInputView.this.birthCalendar = Calendar.getInstance();
                    Calendar calendar = UserArchiveInputView.this.birthCalendar;
                    if (calendar != null) {
                        calendar.set(Calendar.YEAR, year);
                    }
                    Calendar calendar2 = UserArchiveInputView.this.birthCalendar;
                    if (calendar2 != null) {
                        calendar2.set(Calendar.MONTH, month - 1);
                    }
                    Calendar calendar3 = UserArchiveInputView.this.birthCalendar;
                    if (calendar3 != null) {
                        calendar3.set(Calendar.DAY_OF_MONTH, day);
                    }
                    Calendar calendar4 = UserArchiveInputView.this.birthCalendar;
                    if (calendar4 != null) {
                        calendar4.set(Calendar.HOUR_OF_DAY, hour);
                    }
                    Calendar calendar5 = UserArchiveInputView.this.birthCalendar;
                    if (calendar5 != null) {
                        calendar5.set(Calendar.MINUTE, 0);
                    }
                    Calendar calendar6 = UserArchiveInputView.this.birthCalendar;
                    if (calendar6 != null) {
                        calendar6.set(Calendar.SECOND, 0);
                    }
                    Calendar calendar7 = UserArchiveInputView.this.birthCalendar;
                    if (calendar7 != null) {
                        calendar7.set(Calendar.MILLISECOND, 0);
                    }
                    // The label shown is the picker's own text, not a format built from
                    // birthCalendar.
                    UserArchiveInputView.this.binding.UserInfoInputTvBirthValue.setText(labelString);
                }
            });
            LunarDateTimePopup htmlTextBase = this.lunarDatePicker;
            htmlTextBase.getDateTimeView().setDate(LunarDateTimeView.TYPE_SOLAR, 1990, 1, 1, 0, 0);
            LunarDateTimePopup htmlTextBase2 = this.lunarDatePicker;
            htmlTextBase2.setDisplayFlags(LunarDateTimeView.FLAG_ALL);
            LunarDateTimePopup htmlTextBase3 = this.lunarDatePicker;
            htmlTextBase3.setCancelable(true);
        }
        LunarDateTimePopup htmlTextBase4 = this.lunarDatePicker;
        if (htmlTextBase4 != null) {
            htmlTextBase4.showAtLocation(this.binding.getRoot().getRootView(), 80, 0, 0);
        }
    }

    private final void showGroupDialog() {
        Context context = getContext();
        String groupId = this.groupId;
        // The current groupId is handed to the dialog as the preselected group, or "-1" when it is
        // null.
        ArchiveSelectGroupDialog archiveSelectGroupDialog = new ArchiveSelectGroupDialog(context, groupId != null ? groupId : "-1");
        archiveSelectGroupDialog.setSelectedConfirmCallback(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return UserArchiveInputView.onGroupSelected(UserArchiveInputView.this, (String) obj);
            }
        });
        archiveSelectGroupDialog.show();
    }

    /**
     * Stores the group id picked in the dialog and shows its name from ContactArchiveManager; it
     * returns Unit because it serves as the Kotlin callback's result.
     */
    public static final Unit onGroupSelected(UserArchiveInputView userArchiveInputView, String groupId) {
        userArchiveInputView.groupId = groupId;
        userArchiveInputView.binding.UserInfoInputTvGroupValue.setText(ContactArchiveManager.Companion.getInstance().getGroupName(groupId));
        return Unit.INSTANCE;
    }

    private final void showRegionDialog() {
        // The region dialog is built and its callback bound only once; later opens reuse the same
        // instance.
        if (this.regionDialog == null) {
            Context context = getContext();
            this.regionDialog = new ArchiveRealtimeRegionSelectDialog(context);
            ArchiveRealtimeRegionSelectDialog archiveRealtimeRegionSelectDialog = this.regionDialog;
            archiveRealtimeRegionSelectDialog.setSelectCallback(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return UserArchiveInputView.onRegionSelected(UserArchiveInputView.this, (String) obj, (String) obj2);
                }
            });
        }
        // Only a real stored region is preselected in the dialog, since both empty and "-1" mean
        // none. In either case the dialog is shown next.
        if (this.regionId.length() > 0 && !"-1".equals(this.regionId)) {
            ArchiveRealtimeRegionSelectDialog archiveRealtimeRegionSelectDialog2 = this.regionDialog;
            if (archiveRealtimeRegionSelectDialog2 != null) {
                archiveRealtimeRegionSelectDialog2.setOriginSelectedData(this.regionId);
            }
            CBottomPopupView bottomPopupView = this.regionDialog;
            if (bottomPopupView != null) {
                bottomPopupView.show();
                return;
            }
            return;
        }
        CBottomPopupView bottomPopupView2 = this.regionDialog;
        if (bottomPopupView2 != null) {
            bottomPopupView2.show();
        }
    }

    /**
     * regionId is the region id that gets stored; regionLabel is only the label shown on screen.
     */
    public static final Unit onRegionSelected(UserArchiveInputView userArchiveInputView, String regionId, String regionLabel) {
        userArchiveInputView.regionId = regionId;
        userArchiveInputView.binding.UserInfoInputTvBirthCityValue.setText(regionLabel);
        return Unit.INSTANCE;
    }

    /**
     * Only hides the group value, tip and divider; groupId keeps its value and buildRecordModel
     * still sends it as group info.
     */
    public final void hideOptionalFields() {
        this.binding.UserInfoInputTvGroupValue.setVisibility(View.GONE);
        this.binding.UserInfoInputTvGroupTip.setVisibility(View.GONE);
        this.binding.UserInfoInputLineGroup.setVisibility(View.GONE);
    }

    /**
     * Only hides the remark field; any text already in it is still checked and sent by
     * buildRecordModel.
     */
    public final void hideRemarks() {
        this.binding.UserInfoInputEtExtra.setVisibility(View.GONE);
    }

    /**
     * Checks in this order and stops at the first failure: blank name, name over 8 chars, no birth
     * date, birth past the cutoff, remark over 100 chars, bad name characters, emoji in the
     * remark, and switch on with no region. Because the name is read untrimmed, a name with a
     * leading space passes the blank check but fails the character check.
     */
    public final RecordModel buildRecordModel() {
        String name = this.binding.UserInfoInputEtName.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(StringsKt.trim(name).toString())) {
            ToastUtils.show(getContext(), R.string.archive_input_name_empty);
            return null;
        }
        // The length is counted in UTF-16 chars, so an 8-character CJK name passes and 9
        // characters fail.
        if (name.length() > 8) {
            ToastUtils.show(getContext(), R.string.archive_input_name_length);
            return null;
        }
        if (this.birthCalendar == null) {
            ToastUtils.show(getContext(), R.string.archive_input_hint_birth);
            return null;
        }
        // The cutoff is today at 00:00:00 plus one day, but it keeps the current milliseconds. A
        // birth picked for tomorrow at hour 0 (zero milliseconds) is therefore not later than the
        // cutoff and passes, while tomorrow at hour 1 is rejected.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Calendar calendar2 = this.birthCalendar;
        if ((calendar2 != null ? calendar2.getTimeInMillis() : 0L) > calendar.getTimeInMillis()) {
            ToastUtils.show(getContext(), R.string.archive_input_birth_error);
            return null;
        }
        String remark = this.binding.UserInfoInputEtExtra.getText().toString();
        if (remark.length() > 100) {
            ToastUtils.show(getContext(), R.string.archive_update_remark_length);
            return null;
        }
        // The name may hold only ASCII letters, digits and CJK characters from U+4E00 to U+9FA5.
        // Spaces, punctuation and other scripts are rejected.
        if (!Pattern.compile("^[a-zA-Z0-9\u4e00-\u9fa5]+$").matcher(name).matches()) {
            ToastUtils.show(getContext(), R.string.archive_input_name_error);
            return null;
        }
        // \p{Emoji} also matches the digits 0 to 9, # and *, so those are taken out of the set and
        // remarks containing them are accepted. (ICU's Emoji set spelled out as a class: the JVM's
        // regex before Java 21 lacks \p{Emoji})
        if (Pattern.compile("^.*" + new android.icu.text.UnicodeSet().addAll(new android.icu.text.UnicodeSet("[[:Emoji:]-[0-9#*]]")).toPattern(false) + ".*$", Pattern.DOTALL).matcher(remark).matches()) {
            ToastUtils.show(getContext(), R.string.archive_input_remark_error);
            return null;
        }
        // With the switch on, the "-1" default means no region was picked. An empty regionId
        // passes this check but is left out of the extension further down.
        if (this.binding.userInfoInputSwitchRealTime.isChecked() && "-1".equals(this.regionId)) {
            ToastUtils.show(getContext(), R.string.archive_input_region_empty);
            return null;
        }
        // Formats the birth as 14 digits of local year, month, day, hour, minute and second.
        // Picker input always has zero minutes and seconds, but a loaded archive keeps its stored
        // ones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        RecordModel recordModel = new RecordModel();
        String recordId = this.recordId;
        if (recordId != null) {
            recordModel.setId(recordId);
        }
        recordModel.setName(name);
        recordModel.setGender(this.gender);
        Calendar calendar3 = this.birthCalendar;
        recordModel.setBirthday(simpleDateFormat.format(Long.valueOf(calendar3.getTimeInMillis())));
        recordModel.setTimezone(ActivityChecker.getTimezoneOffsetHours());
        recordModel.setDefaultHour(this.defaultHour);
        recordModel.setCalendarType(this.calendarType);
        RecordModel.RecordExtensionBean recordExtensionBean = new RecordModel.RecordExtensionBean();
        // An empty remark leaves remarks unset, but the extension object is attached in every
        // case.
        if (!TextUtils.isEmpty(remark)) {
            recordExtensionBean.setRemarks(remark);
        }
        // The region is sent only while the switch is on, so a region loaded earlier is dropped
        // once the user turns the switch off.
        if (this.binding.userInfoInputSwitchRealTime.isChecked() && this.regionId.length() > 0 && !"-1".equals(this.regionId)) {
            recordExtensionBean.setAppRegionId(this.regionId);
        }
        recordModel.setExtension(recordExtensionBean);
        String groupId = this.groupId;
        // With the default "1", group info is normally sent; it is left out only when groupId is
        // null or empty.
        if (!TextUtils.isEmpty(groupId)) {
            RecordModel.RecordGroupInfo recordGroupInfo = new RecordModel.RecordGroupInfo();
            recordGroupInfo.setGroupId(groupId);
            recordModel.setGroupInfo(recordGroupInfo);
        }
        return recordModel;
    }

    /**
     * Restores the constructor defaults, with male selected and group "1". The real-time switch,
     * the cached date popup and the cached region dialog are left as they are.
     */
    public final void reset() {
        this.birthCalendar = null;
        this.binding.UserInfoInputTvBirthValue.setText("");
        this.binding.UserInfoInputEtName.setText("");
        this.binding.UserInfoInputEtExtra.setText("");
        this.binding.UserInfoInputTvBirthCityValue.setText("");
        this.calendarType = "solar";
        this.defaultHour = "yes";
        this.recordId = null;
        this.groupId = "1";
        this.binding.UserInfoInputTvGroupValue.setText(ContactArchiveManager.Companion.getInstance().getGroupName(this.groupId));
        this.regionId = "-1";
        setGender(true);
    }

    /**
     * Loads an archive for editing. The record id is carried into the built model, and
     * calendarType and defaultHour keep their current values. A null group id becomes "1" for the
     * field but "" for the label lookup, so the stored value and the shown label can differ.
     */
    public final void setEditModeAndSetArchiveInfo(ContactArchive archive) {
        this.recordId = archive.getRecordId();
        String groupId = archive.getGroupId();
        this.groupId = groupId != null ? groupId : "1";
        this.birthCalendar = Calendar.getInstance();
        Calendar calendar = this.birthCalendar;
        if (calendar != null) {
            // The birthday is restored from its millisecond value, so buildRecordModel formats it
            // with whatever minutes and seconds it holds.
            calendar.setTimeInMillis(archive.getBirthday());
        }
        this.binding.UserInfoInputEtName.setText(archive.getName());
        // The label always shows the solar birth text, whatever calendarType is currently set.
        this.binding.UserInfoInputTvBirthValue.setText(archive.getSolarBirthStr());
        this.binding.UserInfoInputEtExtra.setText(archive.getRemarks());
        setGender(archive.isMale());
        ViewUserInfoInputBinding viewUserInfoInputBinding = this.binding;
        ContactArchiveManager archiveManager = ContactArchiveManager.Companion.getInstance();
        String groupId2 = archive.getGroupId();
        viewUserInfoInputBinding.UserInfoInputTvGroupValue.setText(archiveManager.getGroupName(groupId2 != null ? groupId2 : ""));
        CharSequence appRealTimeRegionId = archive.getAppRealTimeRegionId();
        // Only a non-empty real-time region id turns the switch on and shows the full county name;
        // otherwise regionId and the switch keep their earlier state.
        if (appRealTimeRegionId != null && appRealTimeRegionId.length() != 0) {
            String appRealTimeRegionId2 = archive.getAppRealTimeRegionId();
            this.regionId = appRealTimeRegionId2;
            this.binding.userInfoInputSwitchRealTime.setCheckedByUser(true);
            this.binding.UserInfoInputTvBirthCityValue.setText(AddressRegionRepository.Companion.getInstance().getFullNameByCountyId(this.regionId));
        }
    }
}
