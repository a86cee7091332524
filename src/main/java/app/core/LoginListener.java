package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

/**
 * The login module's pages and settings as the app configures them (set on AccountManager by the
 * start-up): which login ways are offered, the login, register, profile and privacy pages, and
 * the token refresh. LoginPluginImpl is the default implementation.
 */
public interface LoginListener {

    boolean isEnabled();

    boolean isAvailable();

    boolean isEnabledFor(Context context);

    boolean isPhoneLoginOnly();

    boolean canShowLogin(Context context);

    boolean canShowRegister(Context context);

    String getPlatformId();

    String getExtraText(Context context);

    /** Package names and names of the sister apps whose accounts can log in here. */
    ArrayMap<String, String> getOtherAppPacks(Context context);

    void openCustomerService(Context context);

    void openWebPage(Context context, String url);

    void showLogin(Context context);

    void showQuickLogin(Context context);

    void showPhoneLogin(Context context, boolean isShowWx, int requestCode);

    void showRegister(Context context);

    void showProfile(Context context, boolean isShowA);

    void showModifyPassword(Context context);

    void showForgetPassword(Context context);

    void showEmailForget(Context context);

    /** type 1 is the user agreement, 2 the privacy policy. */
    void showPrivacy(Activity context, int type);

    void showImageCrop(Activity activity, String picUri, int requestCode);

    /** The fragments, when given, replace the default agreement and confirm pages. */
    void showCancellationConfirm(Context context, String logoutAccount, int requestCode,
                                 Fragment agreementFragment, Fragment confirmFragment);

    void verifyAndSaveToken(Context context, String token, String loginUid, AccountManager.TokenCallback callback);

    void onLogout(Context context);

    void onExit(Context context);

    void onResume(Activity activity);

    default boolean isSupported(Context context) {
        return false;
    }

    default boolean isEnabled2() {
        return isEnabled();
    }

    default boolean isAvailable(Context context) {
        return isAvailable();
    }

    /** Overseas builds log in with Facebook and Google and use the "ES" region. */
    default boolean isOverseas() {
        return false;
    }

    /** True makes the gallery pick go through the storage permission instead of the photo picker. */
    default boolean requiresMediaPermission() {
        return false;
    }

    /** The third-party login ways; none are offered unless the implementation says so. */
    default boolean canWeixinLogin(Context context) {
        return false;
    }

    default boolean canQQLogin(Context context) {
        return false;
    }

    default boolean canWeiboLogin(Context context) {
        return false;
    }

    default boolean canFacebookLogin(Context context) {
        return false;
    }

    default boolean canGoogleLogin(Context context) {
        return false;
    }

    default ServiceHandler createServiceHandler() {
        return new DefaultServiceHandler();
    }

    default void onRegisterSuccess(Context context) {
    }

    default void onSkipLogin(Context context) {
    }

    default void onLoginClosed(Context context) {
    }

    default void goOrder(Context context) {
    }
}
