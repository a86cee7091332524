/*
 * Drives the account flows: password, phone and third-party login, registration, password reset
 * and change, captcha and SMS or email verification, profile fetch and update, and avatar upload.
 * Each flow validates input with InputValidator, calls AccountApi and reacts in a StringCallback.
 * One ProgressDialog is shared by every flow, and most callbacks first check isContextGone, then
 * dismissProgress, then act. Successful logins converge on completeLogin, which stores the token,
 * fetches user info, broadcasts and closes the login UI.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.fragment.BingPhoneFragment;
import com.velviria.talvavan.login.fragment.LoginCommonDialogFragment;
import com.velviria.talvavan.login.fragment.SendErrorFragment;
import com.velviria.talvavan.login.http.AgreementInfo;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginJsonParser;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class LoginManager {
    /**
     * Created once by showProgress with the first live context and kept for the manager's
     * lifetime, so later calls with another context reuse the dialog built on the first one.
     */
    protected ProgressDialog progressDialog;

    /** 是否使用 fragment 弹框，而非 Activity 跳转 **/
    private boolean fragmentFlow = false;

    /**
     * onImageLoaded fires after CaptchaBitmapCallback decodes an image; onVerified fires after
     * verifyCaptcha's SMS or email request succeeds.
     */
    public interface CaptchaCallback {
        void onImageLoaded(Bitmap bitmap, String captchaToken);

        void onVerified();
    }

    public interface BooleanCallback {
        void onResult(boolean exists);
    }

    public LoginManager() {
    }

    /**
     * With true, completeLogin dismisses LoginCommonDialogFragment dialogs instead of finishing
     * the hosting activity.
     */
    public LoginManager(boolean fragmentFlow) {
        this.fragmentFlow = fragmentFlow;
    }

    /**
     * Callers invoke this before the network request, so it counts login attempts rather than
     * successes.
     */
    private void logEvent(String identifier) {
        StatsReporter.onLoginWay(identifier);
    }

    /**
     * Builds display strings from the cached user info and sends them to StatsReporter, returning
     * quietly when nobody is logged in or no user info is cached. isSync true reports a login,
     * false an update; setUserProfile runs in both cases.
     */
    public static void reportUserInfo(Context context, boolean isSync) {
        final AccountManager accountManager = AccountManager.getInstance();
        if (!accountManager.isLogin()) {
            return;
        }
        TalvavanUserInFo userInfo = accountManager.getUserInfo();
        if (userInfo == null) {
            return;
        }
        // The marriage code indexes the resource array directly, and codes of 3 and above give an
        // empty string.
        String[] marry = context.getResources().getStringArray(R.array.talvavan_login_marry_array);
        String marryStr;
        if (userInfo.getMarried() >= 3) {
            marryStr = "";
        } else {
            marryStr = marry[userInfo.getMarried()];
        }

        String[] work = context.getResources().getStringArray(R.array.talvavan_login_work_array);
        // Work status 0 stays at index 0 while every other code shifts down by one, so codes 0 and
        // 1 both map to work[0]. Code 9 becomes 8, falls outside 0..7 and gives an empty string.
        int num = userInfo.getWorkStatus();
        if (userInfo.getWorkStatus() != 0) {
            num = userInfo.getWorkStatus() - 1;
        }

        String workStr;
        if (num <= 7 && num >= 0) {
            workStr = work[num];
        } else {
            workStr = "";
        }
        String birStr = UserProfileUtils.formatBirthday(userInfo.getBirthday(), userInfo.getTimezone(), "");
        String sexStr;
        // Gender 2 gives the unknown-gender label, 1 the male label, and every other value,
        // including 0, the female label.
        if (userInfo.getGender() == 2) {
            sexStr = "未知性别";
        } else if (userInfo.getGender() == 1) {
            sexStr = "男";
        } else {
            sexStr = "女";
        }

        if (isSync) {
            StatsReporter.onLoginUserInfo(userInfo, birStr, sexStr, marryStr, workStr);
        } else {
            StatsReporter.onUpdateUserInfo(userInfo, birStr, sexStr, marryStr, workStr);
        }
        StatsReporter.setUserProfile(userInfo);
    }

    /**
     * True for a null context or for an Activity that is finishing or destroyed; any non-Activity
     * context, such as the application context, always counts as alive. Most network callbacks
     * here check this first and then return without closing the dialog or calling the caller.
     */
    public static boolean isContextGone(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
            if (activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Announces a logout: it needs a stored token, broadcasts type 2 on the same action
     * completeLogin uses with type 1, reports the logout and asks AccountApi to clear the server
     * session with that token. setPackage limits the broadcast to this app's own package.
     */
    public static void sendLoginBroadcast(Context context) {
        AccountManager accountManager = AccountManager.getInstance();
        String access_token = accountManager.getToken();
        // Without a token nothing is broadcast and no session request is sent.
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", context.getPackageName());
        intent.putExtra("talvavan_login_type", 2);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);

        StatsReporter.onLogout();
        AccountApi.clearSession(context, access_token);
    }

    public void loginByThirdParty(final Context context, final ThirdUserInFo thirdUserInFo) {
        // The dialog is shown before the platform is logged; platform codes 1 to 5 each log one
        // label and any other code logs nothing.
        showProgress(context);

        // 记录登录方式
        if (thirdUserInFo.getPlatform() == 1) {
            logEvent("wechat");
        } else if (thirdUserInFo.getPlatform() == 2) {
            logEvent("qq");
        } else if (thirdUserInFo.getPlatform() == 3) {
            logEvent("weibo");
        } else if (thirdUserInFo.getPlatform() == 4) {
            logEvent("facebook");
        } else if (thirdUserInFo.getPlatform() == 5) {
            logEvent("google");
        }

        // Looks up the account linked to the third-party identity. Success goes straight to
        // bindThirdParty with empty contact and code, which completes the login. Specific error
        // codes instead open a screen that collects a phone number or email, or the
        // SendErrorFragment screen.
        AccountApi.getThirdPartyUser(context, thirdUserInFo, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                // Code 304026 opens BingPhoneFragment in phone mode with the third-party data,
                // then shows the server message and finishes the current activity.
                if (errorInfo.getCode() == 304026) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", thirdUserInFo);
                    bundle.putString("type", "phone");
                    LoginDisplayActivity.startDisplayWithData(
                            context, BingPhoneFragment.class, bundle);
                    // The toast and finish come after the new screen is started, so the bind
                    // screen takes the place of the current one.
                    ToastUtils.show(context, errorInfo.getMsg());
                    finishActivity(context);

                } else if (errorInfo.getCode() == 304017) {
                    // For code 304017 the email screen opens only when the third-party profile has
                    // no email; when one is present, binding is tried directly with empty contact
                    // and code.
                    if (TextUtils.isEmpty(thirdUserInFo.getEmail())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", thirdUserInFo);
                        bundle.putString("type", "email");
                        LoginDisplayActivity.startDisplayWithData(
                                context, BingPhoneFragment.class, bundle);
                        ToastUtils.show(context, errorInfo.getMsg());
                        finishActivity(context);
                    } else {
                        bindThirdParty(context, thirdUserInFo, "", "");
                    }
                } else if (errorInfo.getCode() == 304025) {
                    // Code 304025 opens SendErrorFragment with the third-party data, but shows no
                    // toast and keeps the current activity open.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", thirdUserInFo);
                    LoginDisplayActivity.startDisplayWithData(
                            context, SendErrorFragment.class, bundle);
                } else {
                    ToastUtils.show(context, errorInfo.getMsg());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // There is no context check or dismissProgress here. bindThirdParty calls
                // showProgress, which returns early while the dialog is already showing, and its
                // own callbacks close the dialog.
                bindThirdParty(context, thirdUserInFo, "", "");
            }
        });
    }

    /**
     * Returns without calling the callback when no token is stored. No progress dialog is shown,
     * and the server response goes to the caller's callback untouched.
     */
    public void uploadAvatar(final Context context, File file, StringCallback responseCallback) {
        AccountManager accountManager = AccountManager.getInstance();
        String access_token = accountManager.getToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        String path = "/auth/user/avatar";
        PostRequest<String> postRequest = MmcHttp.post(AccountApi.apiUrl(path));

        // The HMAC headers are built from the API host, the request method and the same path used
        // in the URL, so path must stay shared by both.
        HttpHeaders headers = PayApi.buildHmacHeaders(AccountApi.getApiHost(),
                postRequest.getMethod().toString(), path);
        postRequest.headers(headers);

        // The token travels as an access_token header next to the HMAC headers, and the file as
        // the "file" form field.
        postRequest.headers("access_token", access_token);
        postRequest.params("file", file);

        postRequest.execute(responseCallback);
    }

    /**
     * Sends nothing, and never calls the callback, unless both the username and the password pass
     * validation. The success body is relayed to the caller untouched and no token is stored here.
     */
    public void loginByAccount(final Context context, String username, String password,
                               final StringCallback callback) {
        final MessageHelper messageHelper = MessageHelper.getInstance();
        // && short-circuits, so a rejected username stops before the password is checked.
        if (InputValidator.checkUsername(context, username) &&
                InputValidator.checkCodeOrPassword(context, true, password)) {
            showProgress(context);
            AccountApi.login(context, false, username, password, new StringCallback() {
                @Override
                public void onError(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    // The caller's onError runs first and sees the raw response; the generic
                    // network-failure message is shown after it.
                    callback.onError(response);
                    messageHelper.showRes(context, R.string.talvavan_login_hint_net_fail);
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    callback.onSuccess(response);
                }
            });
        }
    }

    /**
     * Sends phone and code to AccountApi.cancelAccount, which is not given the context. A body
     * that parses as JSON counts as success and the callback receives an empty string; a body that
     * does not parse is only printed, and the callback is not called.
     */
    public void validateCode(final Context context, String phone, String code,
                             final ResultCallback<String> callback) {
        showProgress(context);
        final MessageHelper messageHelper = MessageHelper.getInstance();
        AccountApi.cancelAccount(phone, code, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                try {
                    // 仅校验返回内容是否为合法 JSON
                    new JSONObject(response.body());
                    callback.onSuccess("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                messageHelper.showText(context, errorInfo.getMsg());
            }
        });
    }

    /**
     * Does nothing when no dialog exists. A dialog whose activity is finishing or destroyed is
     * left alone, and one that is not showing needs no dismissal.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            if (isContextGone(progressDialog.getContext())) {
                return;
            }
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes every LoginCommonDialogFragment in the activity's support FragmentManager;
     * dismissAllowingStateLoss lets this run even after the activity's state has been saved.
     * Contexts that are not a FragmentActivity are ignored.
     */
    protected void dismissLoginDialogs(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof LoginCommonDialogFragment) {
                    ((LoginCommonDialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Only an Activity context is finished; application or service contexts are ignored.
     */
    protected void finishActivity(Context context) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Requires a valid username, password and code, then sends all three to
     * AccountApi.forgetPasswordByEmail. Results are relayed like in loginByAccount: the body is
     * passed on untouched on success, and on error the generic network-failure message is also
     * shown.
     */
    public void registerByAccount(final Context context, String userName, String password,
                                  String vCode, final StringCallback callback) {
        final MessageHelper messageHelper = MessageHelper.getInstance();
        if (InputValidator.checkUsername(context, userName) &&
                InputValidator.checkPassword(context, password) &&
                InputValidator.checkCodeOrPassword(context, true, vCode)) {
            showProgress(context);
            AccountApi.forgetPasswordByEmail(context, userName, password, vCode, new StringCallback() {
                @Override
                public void onError(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    callback.onError(response);
                    messageHelper.showRes(context, R.string.talvavan_login_hint_net_fail);
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    callback.onSuccess(response);
                }
            });
        }
    }

    /**
     * Runs only when the identifier, code, new password and confirmation all pass validation.
     * Success clears the stored login, so the user has to sign in again with the new password,
     * then shows the success message and finishes the activity; errors show the server message.
     */
    public void resetPassword(final Context context, String phoneOrUsername,
                              String vCode, String newPas, String conPas, boolean isPhone) {
        final MessageHelper messageHelper = MessageHelper.getInstance();
        if (InputValidator.checkPhone(context, isPhone, phoneOrUsername) &&
                InputValidator.checkCodeOrPassword(context, true, vCode) &&
                InputValidator.checkPassword(context, newPas) &&
                InputValidator.checkConfirmPassword(context, newPas, conPas)) {
            showProgress(context);
            AccountApi.forgetPasswordByPhone(context, phoneOrUsername, isPhone, vCode, newPas, new StringCallback() {
                @Override
                public void onError(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                    messageHelper.showText(context, errorInfo.getMsg());
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    AccountManager accountManager = AccountManager.getInstance();
                    accountManager.clearLoginInfo(context);
                    messageHelper.showRes(context, R.string.talvavan_login_hint_forgot_succ);
                    finishActivity(context);
                }
            });
        }
    }

    /**
     * Maps the body's "data" field onto AgreementInfo with JsonUtils2 and hands it to the
     * callback. A JSON parse error is only printed and the callback is skipped.
     */
    public void fetchAgreement(final Context context, final ResultCallback<AgreementInfo> callback) {
        showProgress(context);
        final MessageHelper messageHelper = MessageHelper.getInstance();
        AccountApi.getCancelAgreement(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.getString("data");
                    // A missing "data" field throws JSONException, so only a response with it
                    // reaches the callback.
                    AgreementInfo agreementInfo = JsonUtils2.fromJson(data, AgreementInfo.class);
                    callback.onSuccess(agreementInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                messageHelper.showText(context, errorInfo.getMsg());
            }
        });
    }

    /**
     * Needs a stored token: without one it returns before showing the dialog and never calls the
     * callback. Success stores both the raw "data" JSON and the parsed user before notifying the
     * callback; an error shows a toast and calls onFailure. A null callback is allowed.
     */
    public void fetchUserInfo(final Context context, final LoginUserCallback callback) {
        AccountManager accountManager = AccountManager.getInstance();
        String access_token = accountManager.getToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        showProgress(context);
        AccountApi.getUserInfo(context, access_token, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                ToastUtils.show(context, errorInfo.getMsg());
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.getString("data");
                    TalvavanUserInFo userInFo = LoginJsonParser.parseUserInfo(data);
                    AccountManager accountManager = AccountManager.getInstance();
                    // Saved before the callback runs, so reportUserInfo, called from
                    // completeLogin's callback, reads the freshly stored user.
                    accountManager.saveUserInfo(context, data, userInFo);
                    if (callback != null) {
                        callback.onUserInfoLoaded(userInFo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * onlyPhoneLogin decides which identifier check applies (a phone number checked with
     * isOverseas, or a generic account), how checkCodeOrPassword treats the second field, and
     * which login mode AccountApi.login uses.
     */
    public void loginByPhoneOrUsername(final Context context, String account, String password,
                                       boolean isOverseas, final boolean onlyPhoneLogin) {
        if (onlyPhoneLogin) {
            if (!InputValidator.checkPhone(context, isOverseas, account)) {
                return;
            }
        } else {
            if (!InputValidator.checkAccount(context, account)) {
                return;
            }
        }
        if (!InputValidator.checkCodeOrPassword(context, onlyPhoneLogin, password)) {
            return;
        }
        showProgress(context);

        // 记录登录方式
        if (onlyPhoneLogin) {
            logEvent("phone");
        } else {
            logEvent("username");
        }

        AccountApi.login(context, onlyPhoneLogin, account, password, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                // Code 304025 opens SendErrorFragment without data, unlike the third-party path,
                // which passes its ThirdUserInFo.
                if (errorInfo.getCode() == 304025) {
                    LoginDisplayActivity.startDisplay(context, SendErrorFragment.class);
                } else {
                    ToastUtils.show(context, errorInfo.getMsg());
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                // Any exception from parsing or from completeLogin is caught and printed. The
                // analytics events below fire in every case once the response succeeded.
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.getString("data");
                    completeLogin(context, data);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (onlyPhoneLogin) {
                    // The label separates the phone-code login mode from the account-and-password
                    // mode.
                    DeviceInfo2.onEventWithLabel(context, "plug_login_way", "快捷登录");
                } else {
                    DeviceInfo2.onEventWithLabel(context, "plug_login_way", "账号登录");
                }
                DeviceInfo2.onEvent(context, "plug_login_success");
            }
        });
    }

    /**
     * Finishes every successful login from the server's "data" payload. The result of
     * LoginJsonParser.addLoginTime is the string stored as the token, and parseTokenModel turns it
     * into a TokenModel. A null model shows the login-failure message and stores nothing;
     * otherwise the token is saved and fetchUserInfo decides the rest in its callback.
     */
    public void completeLogin(final Context context, String data) {
        final AccountManager accountManager = AccountManager.getInstance();
        final MessageHelper messageHelper = MessageHelper.getInstance();
        String accessToken = LoginJsonParser.addLoginTime(data);
        TokenModel tokenModel = LoginJsonParser.parseTokenModel(accessToken);
        if (tokenModel == null) {
            messageHelper.showRes(context, R.string.talvavan_login_hint_login_fail);
        } else {
            // 保存 TOKEN
            accountManager.clearLoginInfo(context);

            // Old login info is cleared first so it cannot wipe the new token; fetchUserInfo reads
            // the token from AccountManager, so the save must come before the fetch.
            accountManager.saveToken(context, accessToken, tokenModel);

            fetchUserInfo(context, new LoginUserCallback() {
                private void reportEvent() {
                    // Fire-and-forget request without cache; its success body is ignored.
                    AccountApi.reportUmengEvent(context, CacheMode.NO_CACHE, 2, new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                        }
                    });
                }

                @Override
                public void onUserInfoLoaded(TalvavanUserInFo user) {
                    if (isContextGone(context)) {
                        return;
                    }
                    // A null user removes the token saved moments before, so the app is not left
                    // holding a token without user info.
                    if (user == null) {
                        // 清理用户登录信息
                        accountManager.clearLoginInfo(context);
                        messageHelper.showRes(context, R.string.talvavan_login_hint_login_fail);
                        return;
                    }

                    // 判断是否进入中间页
                    String goProfile = OnlineParamsManager.getInstance()
                            .getParamLegacy(context, "login_goProfile", "true");
                    // The online parameter defaults to "true", and only that exact string allows
                    // the profile screen. The screen opens only when UserProfileUtils reports the
                    // profile as incomplete, and the login continues afterwards either way.
                    if (UserProfileUtils.needCompleteProfile(user) && goProfile.equals("true")) {
                        accountManager.getLoginListener().showProfile(context, true);
                    }

                    // isSync true reports this as a login rather than a profile update.
                    reportUserInfo(context, true);

                    reportEvent();

                    // Login broadcast of type 1 on the same action sendLoginBroadcast uses with
                    // type 2, limited to this app's package.
                    Intent intent = new Intent();
                    intent.setAction("mmc.talvavan.login.action");
                    if (context != null &&
                            context.getPackageName() != null) {
                        intent.putExtra("talvavan_login_pkg", context.getPackageName());
                    }

                    intent.putExtra("talvavan_login_type", 1);
                    intent.setPackage(context.getPackageName());

                    context.sendBroadcast(intent);

                    // The activity flow finishes the login screen; the fragment flow dismisses the
                    // login dialogs and keeps the host activity.
                    if (!fragmentFlow) {
                        finishActivity(context);
                    } else {
                        dismissLoginDialogs(context);
                    }
                }

                // fetchUserInfo calls this only from its network-error path after its own toast,
                // so the freshly saved token is removed without a further message.
                @Override
                public void onFailure() {
                    // 清理用户登录信息
                    accountManager.clearLoginInfo(context);
                }
            });
        }
    }

    /**
     * Needs a stored token and three valid inputs. Success shows the same message resetPassword
     * uses and finishes the activity, but the stored login is kept.
     */
    public void changePassword(final Context context, String oldPas, String newPas, String conPas) {
        final MessageHelper messageHelper = MessageHelper.getInstance();
        AccountManager accountManager = AccountManager.getInstance();
        final String access_token = accountManager.getToken();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }
        if (InputValidator.checkCodeOrPassword(context, true, oldPas) &&
                InputValidator.checkPassword(context, newPas) &&
                InputValidator.checkConfirmPassword(context, newPas, conPas)) {
            showProgress(context);
            AccountApi.resetPassword(context, access_token, oldPas, newPas, new StringCallback() {
                @Override
                public void onError(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    // Here the message is shown before the dialog is closed; the other error
                    // handlers close it first.
                    HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                    messageHelper.showText(context, errorInfo.getMsg());
                    dismissProgress();
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    messageHelper.showRes(context, R.string.talvavan_login_hint_forgot_succ);
                    finishActivity(context);
                }
            });
        }
    }

    /**
     * With no token the callback gets onUserInfoLoaded(null) at once. Otherwise the stats report
     * runs, the update is sent, and a successful update refetches user info through fetchUserInfo,
     * which saves it and calls the same callback.
     */
    public void syncUserInfo(final Context context, TalvavanUserInFo user, final LoginUserCallback callback) {
        AccountManager accountManager = AccountManager.getInstance();
        final String access_token = accountManager.getToken();
        if (TextUtils.isEmpty(access_token)) {
            if (callback != null) {
                callback.onUserInfoLoaded(null);
            }
            return;
        }

        // Runs before the request and reads the cached profile, so the reported values come from
        // the stored user info, not from the user argument.
        reportUserInfo(context, false);

        showProgress(context);
        AccountApi.updateUserInfo(context, access_token, user, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                if (callback != null) {
                    callback.onFailure();
                }
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                MessageHelper.getInstance().showText(context, errorInfo.getMsg());
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                // The dialog closed just above is reopened by fetchUserInfo for the refetch.
                fetchUserInfo(context, callback);
            }
        });
    }

    /**
     * Validates the phone number and the captcha token, treating the token as a code, then sends
     * the SMS request with a null region code. Invalid input returns without calling the callback,
     * and no progress dialog is shown.
     */
    public void requestSmsCode(Context context, boolean isOverseas, String phone, String captchaToken, StringCallback callback) {
        if (!(InputValidator.checkPhone(context, isOverseas, phone) &&
                InputValidator.checkCodeOrPassword(context, true, captchaToken))) {
            return;
        }
        AccountApi.sendSms(context, null, captchaToken, phone, isOverseas, callback);
    }

    /**
     * isByUserName picks the identifier check; both modes also need a valid code and password.
     * Username registration only shows success, notifies the listener and finishes. Phone
     * registration logs in at once by storing the returned token, then asks the listener to open
     * the profile screen.
     */
    public void registerUser(final Context context, String account, String vCode, String password,
                             boolean isOversea, final boolean isByUserName) {
        final MessageHelper messageHelper = MessageHelper.getInstance();
        // The listener is read once, before the request, and may be null; both success branches
        // check it.
        final LoginListener loginListener = AccountManager.getInstance().getLoginListener();
        if (isByUserName) {
            if (!InputValidator.checkUsername(context, account) ||
                    !InputValidator.checkCodeOrPassword(context, true, vCode)) {
                return;
            }
        } else {
            if (!InputValidator.checkPhone(context, isOversea, account) ||
                    !InputValidator.checkCodeOrPassword(context, true, vCode)) {
                return;
            }
        }

        if (!InputValidator.checkPassword(context, password)) {
            return;
        }
        showProgress(context);

        AccountApi.registerEncrypted(context, account, vCode, password, isByUserName, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                if (isByUserName) {
                    messageHelper.showRes(context, R.string.talvavan_login_hint_regist_succ);
                    if (loginListener != null) {
                        loginListener.onRegisterSuccess(context);
                    }
                    // 成功后返回到登录界面
                    finishActivity(context);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        String data = jsonObject.getString("data");
                        String access_token = LoginJsonParser.addLoginTime(data);
                        TokenModel tokenModel = LoginJsonParser.parseTokenModel(access_token);
                        // The same token handling as completeLogin, but without fetching user info
                        // or sending the login broadcast.
                        if (tokenModel == null) {
                            messageHelper.showRes(context, R.string.talvavan_login_hint_regist_fail);
                        } else {
                            AccountManager accountManager = AccountManager.getInstance();
                            accountManager.clearLoginInfo(context);
                            accountManager.saveToken(context, access_token, tokenModel);
                            messageHelper.showRes(context, R.string.talvavan_login_hint_regist_succ);
                            StatsReporter.onRegister();

                            if (loginListener != null) {
                                loginListener.showProfile(context, true);
                            }
                            // 成功后返回到登录界面
                            finishActivity(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                messageHelper.showRes(context, R.string.talvavan_login_hint_regist_fail);
            }
        });
    }

    /**
     * Any HTTP success is reported as true and any error as false; the body is not read, so a
     * network failure also reads as false.
     */
    public void checkPhoneRegistered(final Context context, String phoneOrUsername, final BooleanCallback callback) {
        showProgress(context);
        AccountApi.checkAccountState(context, phoneOrUsername, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                callback.onResult(false);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                callback.onResult(true);
            }
        });
    }

    /**
     * Starts captcha loading: requestCaptchaToken fetches a token, CaptchaLoadCallback requests
     * the image for it, and CaptchaBitmapCallback decodes it and calls
     * captchaCallback.onImageLoaded. The dialog is shown and closed once per stage.
     */
    public void fetchCaptcha(final Context context, final CaptchaCallback captchaCallback) {
        final MessageHelper messageHelper = MessageHelper.getInstance();
        requestCaptchaToken(context, new CaptchaLoadCallback(this, context, captchaCallback, messageHelper));
    }

    /**
     * Gets the token through AccountApi.getUuid and extracts it from "data" with
     * LoginJsonParser.parseUuid. An empty token shows the network-failure message instead of
     * calling back, and a parse error is only printed.
     */
    protected void requestCaptchaToken(final Context context, final ResultCallback<String> callback) {
        showProgress(context);
        final MessageHelper messageHelper = MessageHelper.getInstance();
        AccountApi.getUuid(context, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                messageHelper.showText(context, errorInfo.getMsg());
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.getString("data");
                    String captchaToken = LoginJsonParser.parseUuid(data);
                    if (TextUtils.isEmpty(captchaToken)) {
                        messageHelper.showRes(context, R.string.talvavan_login_hint_net_fail);
                    } else {
                        callback.onSuccess(captchaToken);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Input containing "@" is treated as an email and sent with sendEmail, which takes neither
     * region code nor captcha token; any other input goes to sendSms with both. In either branch,
     * error code 304072 calls fetchCaptcha again so a new image is loaded, other errors show the
     * server message, and success calls onVerified when a callback is given.
     */
    public void verifyCaptcha(final Context context, String regionCode, String captchaToken, String input, boolean isOverseas, final CaptchaCallback captchaCallback) {
        showProgress(context);
        final MessageHelper messageHelper = MessageHelper.getInstance();
        if (input.contains("@")) {
            AccountApi.sendEmail(input, new StringCallback() {
                @Override
                public void onError(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                    if (errorInfo.getCode() == 304072) {
                        fetchCaptcha(context, captchaCallback);
                    } else {
                        messageHelper.showText(context, errorInfo.getMsg());
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    if (captchaCallback != null) {
                        captchaCallback.onVerified();
                    }
                }
            });
        } else {
            AccountApi.sendSms(context, regionCode, captchaToken, input, isOverseas, new StringCallback() {
                @Override
                public void onError(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                    if (errorInfo.getCode() == 304072) {
                        fetchCaptcha(context, captchaCallback);
                    } else {
                        messageHelper.showText(context, errorInfo.getMsg());
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (isContextGone(context)) {
                        return;
                    }
                    dismissProgress();
                    if (captchaCallback != null) {
                        captchaCallback.onVerified();
                    }
                }
            });
        }
    }

    /**
     * A dead context returns before anything is created. The dialog is built on the first call and
     * bound to that context; a call while it is already showing does nothing, so chained requests
     * can call this repeatedly.
     */
    public void showProgress(Context context) {
        if (isContextGone(context)) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            String hint = context.getString(R.string.talvavan_login_waiting_text);
            progressDialog.setMessage(hint);
        }

        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    /**
     * Registers or links the third-party account, with a phone number or email and a code when the
     * bind screens collected them, or empty strings otherwise. The server's "data" then goes
     * through completeLogin just like a password login.
     */
    public void bindThirdParty(final Context context, final ThirdUserInFo thirdUserInFo, String phoneOrEmail, String vCode) {
        showProgress(context);
        AccountApi.registerThirdParty(context, thirdUserInFo, phoneOrEmail, vCode, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                ToastUtils.show(context, errorInfo.getMsg());
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isContextGone(context)) {
                    return;
                }
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.getString("data");
                    completeLogin(context, data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Filled by fetchUserInfo: onUserInfoLoaded after a successful parse, onFailure after a
     * network error. syncUserInfo also delivers onUserInfoLoaded(null) when no token is stored.
     */
    public interface LoginUserCallback {
        void onUserInfoLoaded(TalvavanUserInFo user);

        void onFailure();
    }
}
