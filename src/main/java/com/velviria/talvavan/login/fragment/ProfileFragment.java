/*
 * Shows and edits the signed-in user's profile: avatar, nickname, birthday, gender, work status,
 * marriage, phone and password. onViewCreated reads the write-mode flag from the arguments, builds
 * the title bar and rows, fills the screen from the cached AccountManager user (keeping a clone as
 * a baseline for onDestroy), and fetches from the server when needed. onUserInfoLoaded renders
 * userInfo into the rows. Row clicks open dialogs, the date popup or the image picker; each edit
 * mutates userInfo and calls saveUserInfo, whose results come back to this fragment. Leaving
 * through exitProfile is blocked while the info is incomplete, and write mode announces phone and
 * exit through package-local broadcasts.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginJsonParser;
import com.velviria.talvavan.login.view.EditNickNameView;

import java.io.File;
import java.util.Calendar;

import app.core.AccountApi;
import app.core.AccountManager;
import app.core.DeviceInfo2;
import app.core.DebugConfig;
import core.ImageLoaderManager;
import app.core.ImagePicker;
import app.core.LoginListener;
import app.core.LoginManager;
import app.core.MessageHelper;
import com.lzy.okgo.callback.StringCallback;
import app.core.ToastUtils;
import app.core.UserProfileUtils;

import oms.mmc.widget.LunarDateTimePopup;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * Acts as its own callback for LoginManager, view clicks, the lunar date popup and ImagePicker, so
 * every result lands on this instance's userInfo.
 */
public class ProfileFragment extends BaseLoginFragment implements LoginManager.LoginUserCallback, View.OnClickListener, LunarDateTimeView.OnDateSetListener, ImagePicker.Listener {

    protected TextView nickTitleText;
    protected TextView nickNameText;

    protected TextView birthdayTitleText;
    protected TextView birthdayContentText;

    protected TextView sexTitleText;
    protected TextView sexContentText;

    protected TextView workTitleText;
    protected TextView workContentText;

    protected TextView marryTitleText;
    protected TextView marryContentText;

    protected TextView phoneTitleText;
    protected TextView phoneContentText;

    protected TextView passwordTitleText;
    protected TextView passwordContentText;

    protected Button quitButton;

    protected ImageView iconImage;

    protected View nickNameLayout;
    protected View birthdayLayout;
    protected View sexLayout;
    protected View workLayout;
    protected View marryLayout;
    protected View phoneLayout;
    protected View passwordLayout;
    protected LinearLayout iconLayout;

    protected LunarDateTimePopup birthdayPopup;
    /**
     * Suffix shown after the formatted birthday; loaded in initViews before any profile is
     * rendered.
     */
    protected String hourUnit;

    /**
     * Working copy that edits mutate before syncing; it is null until the first load, and onClick
     * ignores taps until then.
     */
    protected TalvavanUserInFo userInfo;
    /**
     * Clone of the cached user taken on entry; onDestroy compares it with userInfo through equals.
     */
    protected TalvavanUserInFo originalUserInfo;
    protected LoginManager presenter;
    /**
     * Read from the "ext_data" argument. When true, the bottom button is labelled save, the
     * account-deletion section is hidden, missing fields get red required marks, and the phone and
     * exit broadcasts are enabled.
     */
    protected boolean writeMode;
    /**
     * Nickname captured before a sync starts, so onFailure can put it back into userInfo.
     */
    private String tempNickName;
    private String tempPhone;
    /**
     * Limits the phone broadcast to one per fragment, since onUserInfoLoaded can run for the
     * cached user and again after a fetch.
     */
    private boolean phoneBroadcastSent;

    /**
     * Picks avatar images and reports them to onImageSelected; it also receives activity results
     * this fragment does not handle itself.
     */
    protected ImagePicker accountHelper;
    /**
     * Host listener for password change, phone login, account deletion and web pages; it can be
     * null, so most callers check it first.
     */
    protected LoginListener accountManager;
    CancellationConfirmAgreementFragment cancellationAgreementFragment;
    CancellationConfirmFragment cancellationConfirmFragment;

    public ProfileFragment() {
        phoneBroadcastSent = false;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_profile_frag, container, false);
    }

    /**
     * 点击返回按钮时的处理
     *
     * @return 始终返回true
     */
    @Override
    public boolean isCloseOnBack() {
        // The back key always goes through exitProfile, which returns true on every path, whether
        // it closes the activity or keeps it open with a hint.
        return exitProfile();
    }

    /**
     * 退出完善资料界面，资料未完善时给出提示
     */
    protected boolean exitProfile() {
        // With no profile loaded there is nothing to validate, so the screen just closes.
        if (userInfo == null) {
            getActivity().finish();
            return true;
        }

        // This check applies in view mode too. It runs before the broadcast so no exit broadcast
        // goes out while leaving is blocked.
        if (UserProfileUtils.isInfoIncomplete(userInfo)) {
            MessageHelper.getInstance().showMessage(getActivity(), R.string.talvavan_login_change_info_tip);
            return true;
        }

        if (writeMode) {
            sendLogoutBroadcast();
        }

        getActivity().finish();
        return true;
    }

    protected void showNickNameDialog() {
        final EditNickNameView nickNameView = new EditNickNameView(getActivity());
        // Snapshot taken before the dialog so a failed sync can roll the name back through
        // onFailure.
        tempNickName = userInfo.getNickName();

        nickNameView.setName(userInfo.getNickName());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.talvavan_profile_nick_name_hint2);
        builder.setView(nickNameView);
        builder.setPositiveButton(oms.mmc.R.string.oms_mmc_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String nickName = nickNameView.getName();
                // Only a name passing isValidNickName is written and synced; otherwise userInfo is
                // untouched and only a message is shown.
                if (UserProfileUtils.isValidNickName(nickName)) {
                    userInfo.setNickName(nickName);
                    saveUserInfo();
                    dialog.dismiss();
                    nickNameView.hideKeyboard();
                    DeviceInfo2.trackEvent(getActivity(), "plug_change_userInfo","修改昵称");
                } else {
                    MessageHelper.getInstance().showMessage(getActivity(), R.string.talvavan_profile_nick_name_hint3);
                }
            }
        });
        builder.setNegativeButton(oms.mmc.R.string.oms_mmc_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                nickNameView.hideKeyboard();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 构建末尾追加红色文字的内容
     */
    public SpannableStringBuilder buildHintText(int resId, String append) {
        String dataStr = getString(resId);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dataStr);
        spannableStringBuilder.append(append);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), spannableStringBuilder.length() - append.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Several rows (birthday, sex, work, marriage, phone, password) reuse one row layout, so their
     * title and content views are looked up inside each row with the same ids. Every row's click
     * goes to this fragment.
     */
    protected void initViews(View view) {
        hourUnit = getString(oms.mmc.R.string.oms_mmc_hour);

        view.findViewById(R.id.talvavan_profile_logout_btn).setOnClickListener(this);

        iconLayout = (LinearLayout) view.findViewById(R.id.talvavan_profile_icon_layout);
        iconLayout.setOnClickListener(this);
        iconImage = (ImageView) view.findViewById(R.id.talvavan_profile_icon_iv);

        nickNameLayout = view.findViewById(R.id.talvavan_profile_nick_name_layout);
        nickNameLayout.setOnClickListener(this);
        nickTitleText = (TextView) view.findViewById(R.id.talvavan_profile_nick_title_tv);
        nickTitleText.setText(R.string.talvavan_profile_avatar_text2);
        nickNameText = (TextView) view.findViewById(R.id.talvavan_profile_nick_name_tv);

        birthdayLayout = view.findViewById(R.id.talvavan_profile_birthday_layout);
        birthdayLayout.setOnClickListener(this);
        birthdayTitleText = (TextView) birthdayLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        birthdayTitleText.setText(R.string.talvavan_profile_avatar_text3);
        birthdayContentText = (TextView) birthdayLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        sexLayout = view.findViewById(R.id.talvavan_profile_sex_layout);
        sexLayout.setOnClickListener(this);
        sexTitleText = (TextView) sexLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        sexTitleText.setText(R.string.talvavan_profile_avatar_text4);
        sexContentText = (TextView) sexLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        workLayout = view.findViewById(R.id.talvavan_profile_work_layout);
        workLayout.setOnClickListener(this);
        workTitleText = (TextView) workLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        workTitleText.setText(R.string.talvavan_profile_avatar_text5);
        workContentText = (TextView) workLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        marryLayout = view.findViewById(R.id.talvavan_profile_marry_layout);
        marryLayout.setOnClickListener(this);
        marryTitleText = (TextView) marryLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        marryTitleText.setText(R.string.talvavan_profile_avatar_text6);
        marryContentText = (TextView) marryLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        phoneLayout = view.findViewById(R.id.talvavan_profile_phone_layout);
        phoneLayout.setOnClickListener(this);
        phoneTitleText = (TextView) phoneLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        phoneTitleText.setText(R.string.talvavan_profile_avatar_text7);
        phoneContentText = (TextView) phoneLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        phoneContentText.setText(R.string.talvavan_login_hint_phone_9);

        passwordLayout = view.findViewById(R.id.talvavan_profile_password_layout);
        passwordLayout.setOnClickListener(this);
        passwordTitleText = (TextView) passwordLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        passwordTitleText.setText(R.string.talvavan_profile_avatar_text8);
        passwordContentText = (TextView) passwordLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        passwordContentText.setText("");

        quitButton = (Button) view.findViewById(R.id.talvavan_profile_quit_btn);
        quitButton.setOnClickListener(this);

        // Relies on writeMode having been read in onViewCreated before this call. In write mode
        // the button says save, but its click leads to exitProfile, because each edit is already
        // synced when it is made.
        if (writeMode) {
            quitButton.setText(R.string.talvavan_login_login_save);
            view.findViewById(R.id.talvavan_profile_logout_layout).setVisibility(View.GONE);
        } else {
            quitButton.setText(R.string.talvavan_login_login_quit_text);
        }

        // The popup reports the picked date back to onDateSet.
        birthdayPopup = new LunarDateTimePopup(getActivity(), this);
    }

    /**
     * 弹出选择的对话框
     */
    protected void showChoiceDialog(String[] items, final int type) {
        int checkItem = 0;
        if (type == 0) {
            // Gender 2 means unset and preselects row 0; other values are used as the row index,
            // and anything outside 0..2 (say 5) preselects row 2.
            checkItem = userInfo.getGender() == 2 ? 0 : userInfo.getGender();
            if (checkItem > 2 || checkItem < 0) {
                checkItem = 2;
            }
        } else if (type == 1) {
            // Work status is stored 1-based with 0 meaning unset: status 3 preselects row 2, while
            // unset or out-of-range values (such as 9, giving 8) preselect row 0.
            checkItem = userInfo.getWorkStatus() == 0 ? 0 : userInfo.getWorkStatus() - 1;
            if (checkItem > 7 || checkItem < 0) {
                checkItem = 0;
            }
        } else if (type == 2) {
            // Marriage 3 means unset and preselects row 0; values outside 0..3 preselect row 3.
            checkItem = userInfo.getMarried() == 3 ? 0 : userInfo.getMarried();
            if (checkItem > 3 || checkItem < 0) {
                checkItem = 3;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setSingleChoiceItems(items, checkItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each branch stores the row in the field's own encoding (work adds the 1 back)
                // and records the nickname before syncing, so onFailure has a value to restore.
                if (type == 0) {
                    userInfo.setGender(which);
                    setTempNickName(userInfo.getNickName());
                    saveUserInfo();
                    DeviceInfo2.trackEvent(getActivity(), "plug_change_userInfo","修改性别");
                } else if (type == 1) {
                    userInfo.setWorkStatus(which + 1);
                    setTempNickName(userInfo.getNickName());
                    saveUserInfo();
                    DeviceInfo2.trackEvent(getActivity(), "plug_change_userInfo","修改工作状态");
                } else if (type == 2) {
                    userInfo.setMarried(which);
                    setTempNickName(userInfo.getNickName());
                    saveUserInfo();
                    DeviceInfo2.trackEvent(getActivity(), "plug_change_userInfo","修改婚姻状态");
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 保存用户信息
     */
    protected void saveUserInfo() {
        // Sends the whole userInfo object; the outcome arrives at onUserInfoLoaded or onFailure on
        // this fragment.
        presenter.syncUserInfo(getActivity(), userInfo, this);
    }

    /**
     * 调用后台刷新个人信息接口
     */
    protected void fetchUserInfo() {
        presenter.fetchUserInfo(getActivity(), this);
    }

    @Override
    public void onUserInfoLoaded(TalvavanUserInFo talvavanUserInFo) {
        // A null result leaves both the screen and userInfo as they were.
        if (talvavanUserInFo == null) {
            return;
        }

        // Replaces the working copy, so later edits start from what the cache or server returned.
        userInfo = talvavanUserInFo;
        if (writeMode && !phoneBroadcastSent) {
            sendPhoneBroadcast();
            phoneBroadcastSent = true;
        }

        String avatar = userInfo.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            // Without an avatar URL, the ImageView keeps whatever image the layout gives it.
            ImageLoaderManager.getInstance().loadImage(getActivity(), avatar, iconImage, R.drawable.talvavan_login_user_img);
        }

        //昵称
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            nickNameText.setText(userInfo.getNickName());
        } else {
            // A red required mark is added only in write mode; both modes show the fill-in prompt.
            if (writeMode) {
                nickTitleText.setText(buildHintText(R.string.talvavan_profile_avatar_text2, "(必填)"));
            }
            nickNameText.setText("点击填写昵称");
        }

        //手机
        String phone = userInfo.getPhone();

        // Masks the middle of the number, keeping the first three and last four characters; for
        // example, 12345678901 becomes 123XXXX8901.
        if (!UserProfileUtils.isEmptyValue(phone)) {
            phone = phone.substring(0, 3) + "XXXX" + phone.substring(phone.length() - 4);
            phoneContentText.setText(phone);
            tempPhone = talvavanUserInFo.getPhone();
        } else {
            int color = getResources().getColor(R.color.talvavan_login_profile_content_color);
            phoneContentText.setTextColor(color);
            phoneContentText.setText(R.string.talvavan_login_hint_phone_9);
        }

        //生日
        long birthday = userInfo.getBirthday();
        // The birthday is stored in seconds (see onDateSet), with 0 meaning unset, and it is
        // formatted using the timezone saved with it.
        String minuteDateStr = UserProfileUtils.formatBirthday(birthday, userInfo.getTimezone());
        if (birthday != 0) {
            birthdayContentText.setText(minuteDateStr + hourUnit);
        } else {
            if (writeMode) {
                birthdayTitleText.setText(buildHintText(R.string.talvavan_profile_avatar_text3, "(必选)"));
            }
            birthdayContentText.setText("点击选择");
        }
        //性别

        //性别为2时视为未选择
        if (userInfo.getGender() == 2) {
            if (writeMode) {
                sexTitleText.setText(buildHintText(R.string.talvavan_profile_avatar_text4, "(必选)"));
            }
            sexContentText.setText("点击选择");
        } else {
            String[] sexArray = getResources().getStringArray(R.array.talvavan_login_sex_array);
            int sex = userInfo.getGender();
            // Codes outside the sex array show as unselected instead of indexing out of bounds.
            if (sex >= 0 && sex < sexArray.length) {
                sexContentText.setText(sexArray[sex]);
            } else {
                if (writeMode) {
                    sexTitleText.setText(buildHintText(R.string.talvavan_profile_avatar_text4, "(必选)"));
                }
                sexContentText.setText("点击选择");
            }
        }
        //工作状态
        int workStatus = userInfo.getWorkStatus();
        if (workStatus == 0) {
            workContentText.setText("点击选择");
        } else {
            String[] workStatusArray = getResources().getStringArray(R.array.talvavan_login_work_array);

            // This is a 1-based lookup: status 1 reads element 0, and values above the array size
            // fall back to the prompt.
            if (workStatus > 0 && workStatus <= workStatusArray.length) {
                int index = workStatus - 1;
                workContentText.setText(workStatusArray[index]);
            } else {
                workContentText.setText("点击选择");
            }
        }
        //婚姻状态
        int marry = userInfo.getMarried();
        // 3 is the unset marker; other codes index the marriage array directly.
        if (marry == 3) {
            marryContentText.setText("点击选择");
        } else {
            String[] marryArray = getResources().getStringArray(R.array.talvavan_login_marry_array);
            if (marry >= 0 && marry < marryArray.length) {
                marryContentText.setText(marryArray[marry]);
            } else {
                marryContentText.setText("点击选择");
            }
        }
        //密码状态
        userInfo.getPasswordState();
    }

    @Override
    public void onFailure() {
        // Only the nickname is rolled back; other fields changed in userInfo before the sync keep
        // their new values.
        userInfo.setNickName(tempNickName);
    }

    /**
     * Type-3 broadcast limited to this app's package by setPackage; it carries the full, unmasked
     * phone.
     */
    protected void sendPhoneBroadcast() {
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
        intent.putExtra("talvavan_login_type", 3);
        intent.putExtra("phone", userInfo.getPhone());
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    /**
     * Type-4 broadcast on the same action, with no phone; it is sent when leaving write mode or
     * when the profile changed during the visit.
     */
    private void sendLogoutBroadcast() {
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
        intent.putExtra("talvavan_login_type", 4);
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);
    }

    /**
     * The title back arrow applies exitProfile's completeness check only in write mode; in view
     * mode it finishes directly, while the back key still goes through isCloseOnBack.
     */
    protected void initTitleBar(boolean writeMode) {
        if (writeMode) {
            getTitleBar().setTitle(R.string.talvavan_login_login_write_profile);
        } else {
            getTitleBar().setTitle(R.string.talvavan_login_login_user_profile);
        }
        getTitleBar().getLeftBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field, which onViewCreated sets before this listener can run.
                if (ProfileFragment.this.writeMode) {
                    exitProfile();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountHelper = new ImagePicker(getActivity());
        accountHelper.setListener(this);

        presenter = new LoginManager();
    }

    @Override
    public void onDestroy() {
        // Both copies must exist for a comparison, so when no cached user existed on entry, no
        // exit broadcast is sent here.
        super.onDestroy();
        // 资料与进入时不同则发送广播
        if (originalUserInfo != null && userInfo != null && !originalUserInfo.equals(userInfo)) {
            sendLogoutBroadcast();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountManager = AccountManager.getInstance().getLoginListener();

        Bundle bundle = getArguments();
        // Bundle.getBoolean returns false when "ext_data" is absent, so the fragment then opens in
        // view mode.
        writeMode = bundle.getBoolean("ext_data");

        // The title and views are set up before any load, so onUserInfoLoaded has views to fill.
        initTitleBar(writeMode);
        initViews(view);
        TalvavanUserInFo user = AccountManager.getInstance().getUserInFo();
        if (user != null) {
            try {
                // If cloning fails, the baseline stays null and onDestroy will never send the
                // change broadcast.
                originalUserInfo = user.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            onUserInfoLoaded(user);
        }
        // View mode always refreshes from the server; write mode fetches only when there is no
        // cached user.
        if (!writeMode) {
            fetchUserInfo();
        }
        if (writeMode && user == null) {
            fetchUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the phone login started from onClick with request code 45678; the returned
        // number is stored and displayed unmasked.
        if (requestCode == 45678 && resultCode == Activity.RESULT_OK) {
            String phone = data.getStringExtra("ext_data");
            if (!TextUtils.isEmpty(phone)) {
                userInfo.setPhone(phone);
                phoneContentText.setText(phone);
                tempPhone = phone;
            }
        } else if (requestCode == 20000 && resultCode == Activity.RESULT_OK) {
            // 注销账号返回后，结束个人信息页面
            getActivity().finish();
        } else {
            // Every other result, including the image picker's, is passed on to ImagePicker.
            accountHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void setTempNickName(String nickName) {
        tempNickName = nickName;
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // Every branch reads or edits userInfo, so taps do nothing until a profile has loaded.
        if (userInfo == null) {
            return;
        }
        if (v == nickNameLayout) {
            showNickNameDialog();
        } else if (v == birthdayLayout) {
            // The popup is anchored at the bottom of the activity's decor view; the picked date
            // arrives in onDateSet.
            birthdayPopup.show(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (v == sexLayout) {
            String[] items = getResources().getStringArray(R.array.talvavan_login_sex_array);
            showChoiceDialog(items, 0);
        } else if (v == workLayout) {
            String[] items = getResources().getStringArray(R.array.talvavan_login_work_array);
            showChoiceDialog(items, 1);
        } else if (v == marryLayout) {
            String[] items = getResources().getStringArray(R.array.talvavan_login_marry_array);
            showChoiceDialog(items, 2);
        } else if (v == passwordLayout) {
            if (accountManager != null) {
                accountManager.showModifyPassword(getActivity());
            }
        } else if (v == iconLayout) {
            accountHelper.showPicker();
        } else if (v == quitButton) {
            // Write mode only leaves through exitProfile; view mode records the exit event, logs
            // out and closes.
            if (writeMode) {
                exitProfile();
            } else {
                DeviceInfo2.trackSimpleEvent(getActivity(), "plug_login_exit");
                AccountManager.getInstance().logout(getActivity());
                getActivity().finish();
            }
        } else if (v == phoneLayout) {
            // With no phone, this starts phone login for a result; with a phone, changes go
            // through the account-center web page.
            String phone = userInfo.getPhone();
            if (UserProfileUtils.isEmptyValue(phone)) {
                if (accountManager != null) {
                    accountManager.showPhoneLogin(getActivity(), true, 45678);
                }
            } else {
                openUserCenter();
            }
        } else if (v.getId() == R.id.talvavan_profile_logout_btn) {
            // Account deletion needs a non-empty account; its successful result comes back as
            // request code 20000.
            String account = userInfo.getAccount();
            if (!TextUtils.isEmpty(account)) {
                // showCancellationConfirm is called without a null check on accountManager, unlike the
                // other branches here.
                accountManager.showCancellationConfirm(getActivity(), account, 20000, cancellationAgreementFragment, cancellationConfirmFragment);
            } else {
                ToastUtils.showToast(getActivity(), R.string.lingji_get_account_failed_tips);
            }
        }
    }

    private void openUserCenter() {
        // The current token is passed as a query parameter. The sandbox flag switches the host,
        // and debug builds add isDebug=true.
        String url = "https://user-center.example/#/user/login?token=" + AccountManager.getInstance().getToken() + "&channel=user_app";
        if (AccountApi.sandbox) {
            url = "https://sandbox-user-center.example/#/user/login?token=" + AccountManager.getInstance().getToken() + "&channel=user_app";
        }
        if (DebugConfig.isDebug) {
            url += "&isDebug=true";
        }
        AccountManager.getInstance().getLoginListener().openWebPage(getActivity(), url);
    }

    @Override
    public void onImageSelected(String filePath) {
        String phone = userInfo.getPhone();
        if (userInfo != null && !UserProfileUtils.isEmptyValue(phone)) {
            phone.startsWith("00");
        }

        // 有改头像的入口
        presenter.showProgress(getActivity());
        presenter.uploadAvatar(getActivity(), new File(filePath), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                presenter.dismissProgress();
                try {
                    // The body is expected to hold the user object under "data". On a JSON error,
                    // the chosen local file is decoded and shown as the avatar instead.
                    JSONObject object = new JSONObject(response.getBody());

                    TalvavanUserInFo talvavanUserInFo = LoginJsonParser.parseUserInfo(object.getString("data"));
                    if (talvavanUserInFo != null) {
                        userInfo.setAvatar(talvavanUserInFo.getAvatar());
                        ImageLoaderManager.getInstance().loadImage(getActivity(), talvavanUserInFo.getAvatar(), iconImage, R.drawable.talvavan_login_user_img);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    if (bitmap != null) {
                        iconImage.setImageBitmap(bitmap);
                    }
                }

                // 同步个人信息
                presenter.fetchUserInfo(getActivity(), new LoginManager.LoginUserCallback() {
                            @Override
                            public void onUserInfoLoaded(TalvavanUserInFo talvavanUserInFo) {
                            }

                            @Override
                            public void onFailure() {

                            }
                        }
                );
            }

            @Override
            public void onError(Response<String> response) {
                presenter.dismissProgress();
                ToastUtils.showToastText(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });

    }

    @Override
    public void onDateSet(LunarDateTimeView lunarDateTimeView, int id, int year, int monthOfYear, int dayOfMonth, int hourOfDay, String minuteDateStr, boolean hourKnown) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so monthOfYear is reduced by 1; minutes are zeroed, and the
        // value is kept in seconds.
        calendar.set(year, monthOfYear - 1, dayOfMonth, hourOfDay, 0);
        long millis = calendar.getTimeInMillis() / 1000;
        // A future date is rejected with a toast before anything is stored.
        if (calendar.getTimeInMillis() - System.currentTimeMillis() > 0) {
            Toast toast = Toast.makeText(getActivity(), "出生日期要早于当前日期哦", Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        userInfo.setBirthday(millis);
        // The timezone is saved along with the birthday so formatBirthday can render it later.
        userInfo.setTimezone(UserProfileUtils.getTimezone());
        // Snapshot for onFailure before the sync starts.
        tempNickName = userInfo.getNickName();
        saveUserInfo();
    }
}
