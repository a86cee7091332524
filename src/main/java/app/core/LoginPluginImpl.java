/*
 * Implements the login plugin contract with mostly fixed answers and screen launches. Each show
 * method opens LoginDisplayActivity with a fragment class and, where needed, a Bundle of extras,
 * starting it for a result when an Activity and request code are used. loadOtherPacks pairs two
 * string-array resources into a package-to-name map of sibling apps, which getOtherAppPacks merges
 * into a shared field. verifyAndSaveToken refreshes a token through AccountApi and reports the
 * outcome to a callback as one boolean.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.fragment.CancellationConfirmAgreementFragment;
import com.velviria.talvavan.login.fragment.CancellationConfirmFragment;
import com.velviria.talvavan.login.fragment.EmailForgetFragment;
import com.velviria.talvavan.login.fragment.ForgetFragment;
import com.velviria.talvavan.login.fragment.ImgCropFragment;
import com.velviria.talvavan.login.fragment.LoginFragment;
import com.velviria.talvavan.login.fragment.ModifiedFragment;
import com.velviria.talvavan.login.fragment.PhoneFragment;
import com.velviria.talvavan.login.fragment.PrivacyFragment;
import com.velviria.talvavan.login.fragment.ProfileFragment;
import com.velviria.talvavan.login.fragment.QuickLoginFragment;
import com.velviria.talvavan.login.fragment.RegisterFragment;
import com.velviria.talvavan.login.http.LoginJsonParser;
import com.velviria.talvavan.login.http.TokenModel;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class LoginPluginImpl implements LoginListener {
    /**
     * This map is only ever added to, never cleared here, and getOtherAppPacks returns it
     * directly, so callers share one growing map.
     */
    protected ArrayMap<String, String> otherAppMap = new ArrayMap<>();

    /**
     * The capability answers are fixed: disabled overall yet available, login shown but
     * registration not, and phone login not the only option.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void openCustomerService(Context context) {
        Toast.makeText(context, "打开客服", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void showPhoneLogin(Context context, boolean isShowWx, int requestCode) {
        // The flag travels under ext_data. With an Activity the screen starts for a result with
        // requestCode; otherwise requestCode is ignored and a plain start is used.
        Bundle data = new Bundle();
        data.putBoolean("ext_data", isShowWx);
        if (context instanceof Activity) {
            LoginDisplayActivity.startDisplayForResult((Activity) context, PhoneFragment.class, data, requestCode);
        } else {
            LoginDisplayActivity.startDisplayWithData(context, PhoneFragment.class, data);
        }
    }

    @Override
    public ArrayMap<String, String> getOtherAppPacks(Context context) {
        // Reloads the resources on every call and merges them in. Entries with the same package
        // are overwritten, and older entries are kept.
        otherAppMap.putAll(loadOtherPacks(context));
        return otherAppMap;
    }


    /**
     * 获取兄弟app的包名与名称
     * @param context context
     * @return 包名与应用名的映射
     */
    public SimpleArrayMap<String, String> loadOtherPacks(Context context) {
        // The two arrays are matched by index. A names array shorter than the packages array
        // throws ArrayIndexOutOfBoundsException, extra names are ignored, and a package listed
        // twice keeps its last name.
        SimpleArrayMap<String, String> packs = new ArrayMap<>();
        String packName = context.getPackageName();
        Resources res = context.getResources();
        String[] others = res.getStringArray(R.array.talvavan_login_other_packs);
        String[] otherNames = res.getStringArray(R.array.talvavan_login_other_packs_name);
        String otherPack, otherName;
        for (int i = 0; i < others.length; i++) {
            otherPack = others[i];
            otherName = otherNames[i];
            // 不加入自己,只添加其他兄弟apk
            if (!otherPack.equals(packName)) {
                packs.put(otherPack, otherName);
            }
        }
        return packs;
    }

    @Override
    public String getPlatformId() {
        return "1";
    }

    /**
     * The context must be an Activity, since it is cast unchecked. Only the classes of the two
     * fragments are used, not the instances. The confirm fragment's class name goes into the
     * Bundle if that fragment is given. The agreement screen uses the given fragment's class, or
     * CancellationConfirmAgreementFragment when none is given.
     */
    @Override
    public void showCancellationConfirm(final Context context, String logoutAccount, int requestCode, Fragment cancellationConfirmAgreementFragment, Fragment cancellationConfirmFragment) {
        Bundle data = new Bundle();
        data.putString("LOGOUT_ACCOUNT", logoutAccount);
        if (cancellationConfirmFragment != null) {
            data.putString("CANCELLATION_CONFIRM_FRAGMENT", cancellationConfirmFragment.getClass().getName());
        }
        if (null == cancellationConfirmAgreementFragment) {
            LoginDisplayActivity.startDisplayForResult((Activity) context,
                    CancellationConfirmAgreementFragment.class, data, requestCode);
        } else {
            LoginDisplayActivity.startDisplayForResult((Activity) context,
                    cancellationConfirmAgreementFragment.getClass(), data, requestCode);
        }
    }

    @Override
    public void showProfile(Context context, boolean isShowA) {
        Bundle data = new Bundle();
        data.putBoolean("ext_data", isShowA);
        LoginDisplayActivity.startDisplayWithData(context, ProfileFragment.class, data);
    }

    @Override
    public boolean canShowLogin(Context context) {
        return true;
    }

    @Override
    public boolean canShowRegister(Context context) {
        return false;
    }

    @Override
    public void showPrivacy(Activity context, int requestCode) {
        // requestCode is not used; the privacy screen is started without waiting for a result.
        LoginDisplayActivity.startDisplay(context, PrivacyFragment.class);
    }

    @Override
    public void showImageCrop(Activity activity, String picUri, int requestCode) {
        Bundle data = new Bundle();
        // The picture URI is passed as text under ext_uri, and the crop screen starts for a
        // result.
        data.putString("ext_uri", picUri);
        LoginDisplayActivity.startDisplayForResult(activity, ImgCropFragment.class, data, requestCode);
    }

    @Override
    public void onLogout(Context context) {

    }

    @Override
    public void showRegister(Context context) {
        LoginDisplayActivity.startDisplay(context, RegisterFragment.class);
    }

    @Override
    public void showLogin(Context context) {
        Bundle data = new Bundle();
        // The only extra sent is this flag, set to true for the login fragment.
        data.putBoolean("display_fragment_is_login", true);
        LoginDisplayActivity.startDisplayWithData(context, LoginFragment.class, data);
    }

    @Override
    public void showModifyPassword(Context context) {
        LoginDisplayActivity.startDisplay(context, ModifiedFragment.class);
    }

    @Override
    public void showForgetPassword(Context context) {
        LoginDisplayActivity.startDisplay(context, ForgetFragment.class);
    }

    @Override
    public void onExit(Context context) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public String getExtraText(Context context) {
        return "";
    }

    @Override
    public void showQuickLogin(Context context) {
        LoginDisplayActivity.startDisplay(context, QuickLoginFragment.class);
    }

    @Override
    public void showEmailForget(Context context) {
        LoginDisplayActivity.startDisplay(context, EmailForgetFragment.class);
    }

    /**
     * 在网络刷新token，保存token数据并刷新本地登录状态
     *
     * @param context  context
     * @param token    token
     * @param loginUid loginUid
     * @param callback 结果回调
     */
    @Override
    public void verifyAndSaveToken(final Context context, String token, String loginUid, final AccountManager.TokenCallback callback) {
        // The callback may be null and receives at most one result. It gets false on a network
        // error, a destroyed context, an unparsable body or a null token model, and true only
        // after the token has been saved.
        AccountApi.refreshToken(context, token, loginUid, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Checked before parsing, so nothing is saved once the context is destroyed.
                if (ActivityUtils.isDestroyed(context)) {
                    if (!(null == callback)) {
                        callback.onResult(false);
                    }
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response.getBody());
                    String str = obj.getString("data");
                    // The stored string is the data value after addLoginTime, not the raw server
                    // text, and both saveToken arguments come from it.
                    str = LoginJsonParser.addLoginTime(str);
                    TokenModel userModel = LoginJsonParser.parseTokenModel(str);
                    if (userModel != null) {
                        AccountManager.getInstance().saveToken(context, str, userModel);
                        if (!(null == callback)) {
                            callback.onResult(true);
                        }
                    } else {
                        if (!(null == callback)) {
                            callback.onResult(false);
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not JSON or has no data key ends here and reports false.
                    e.printStackTrace();
                    if (!(null == callback)) {
                        callback.onResult(false);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!(null == callback)) {
                    callback.onResult(false);
                }
            }
        });
    }

    @Override
    public boolean isPhoneLoginOnly() {
        return false;
    }

    @Override
    public void openWebPage(Context context, String url) {
        Toast.makeText(context, "打开网页", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isEnabledFor(Context context) {
        return true;
    }
}
