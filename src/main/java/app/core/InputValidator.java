package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.velviria.talvavan.login.R;

/**
 * Checks of what the user typed on the login pages. Each check tells the user what is wrong
 * (a toast) and answers false, or answers true when the input can be sent.
 */
public final class InputValidator {

    private InputValidator() {
    }

    private static boolean fail(Context context, int resId) {
        MessageHelper.getInstance().showRes(context, resId);
        return false;
    }

    private static boolean fail(Context context, String text) {
        MessageHelper.getInstance().showText(context, text);
        return false;
    }

    /** isMainland: the number must be a mainland mobile number (11 digits, starting with 1). */
    public static boolean checkPhone(Context context, boolean isMainland, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return fail(context, R.string.talvavan_login_hint_phone);
        }
        boolean valid = isMainland ? phone.matches("1\\d{10}") : phone.matches("\\d{5,20}");
        return valid || fail(context, R.string.talvavan_login_hint_phone);
    }

    /** An account for password login: a phone number, user name or e-mail address. */
    public static boolean checkAccount(Context context, String account) {
        return !TextUtils.isEmpty(account) || fail(context, R.string.talvavan_login_hint_phone2);
    }

    public static boolean checkUsername(Context context, String username) {
        return checkAccount(context, username);
    }

    /** The phone number in the mainland tab, any account otherwise. */
    public static boolean validateAccount(Context context, boolean isChinaSelected, String account) {
        return isChinaSelected ? checkPhone(context, true, account) : checkAccount(context, account);
    }

    /** isCode: the text is a verification code (else a password). */
    public static boolean checkCodeOrPassword(Context context, boolean isCode, String text) {
        if (!TextUtils.isEmpty(text)) {
            return true;
        }
        return fail(context, isCode ? R.string.talvavan_login_hint_quick_number : R.string.talvavan_login_hint_password_1);
    }

    public static boolean checkPassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            return fail(context, R.string.talvavan_login_hint_password_1);
        }
        return (password.length() >= 6 && password.length() <= 16) || fail(context, R.string.talvavan_login_hint_password_2);
    }

    public static boolean checkConfirmPassword(Context context, String password, String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            return fail(context, R.string.talvavan_login_hint_password_4);
        }
        return confirm.equals(password) || fail(context, R.string.talvavan_login_hint_password_7);
    }

    public static boolean validatePictureCode(Context context, String code) {
        return !TextUtils.isEmpty(code) || fail(context, "请输入图形验证码");
    }

    public static boolean checkEmail(Context context, String email) {
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())
                || fail(context, "请输入正确的邮箱地址");
    }

    public static boolean isValidEmail(Context context, String email) {
        return checkEmail(context, email);
    }
}
