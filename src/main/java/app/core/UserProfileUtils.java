package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers of the login module's profile pages: the birthday text and time zones, whether a
 * profile still lacks required fields, the password field's show/hide state, and the avatar
 * picture files (in the app's cache directory).
 */
public final class UserProfileUtils {

    /** Hours of Beijing time ahead of UTC, the zone the fortune services count from. */
    private static final int BEIJING_OFFSET = 8;
    /** The user center's "unknown" gender. */
    private static final int GENDER_UNKNOWN = 2;
    private static final int NICK_NAME_MAX = 16;

    private UserProfileUtils() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Empty, or the "null" the server sends for an absent value. */
    public static boolean isEmptyValue(String text) {
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text);
    }

    /** This device's time zone as whole hours ahead of UTC. */
    public static int getTimezone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /** Hours this device's time zone is ahead of Beijing time. */
    public static int getTimeZoneDiff() {
        return getTimezone() - BEIJING_OFFSET;
    }

    /** A birthday (seconds) as "yyyy-MM-dd HH" in the time zone it was entered in. */
    public static String formatBirthday(long birthdaySeconds, int timezone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", timezone)));
        return format.format(new Date(birthdaySeconds * 1000L));
    }

    /** As formatBirthday, or unset when the birthday was never given (0). */
    public static String formatBirthday(long birthdaySeconds, int timezone, String unset) {
        return birthdaySeconds == 0 ? unset : formatBirthday(birthdaySeconds, timezone);
    }

    /** Nick name, birthday and gender are required. */
    public static boolean isInfoIncomplete(TalvavanUserInFo userInfo) {
        return userInfo == null || isEmptyValue(userInfo.getNickName()) || userInfo.getBirthday() == 0
                || userInfo.getGender() == GENDER_UNKNOWN;
    }

    public static boolean needCompleteProfile(TalvavanUserInFo userInfo) {
        return userInfo != null && isInfoIncomplete(userInfo);
    }

    public static boolean isValidNickName(String nickName) {
        if (nickName == null || nickName.trim().isEmpty()) {
            MessageHelper.getInstance().showMessage(AppContextHolder.getInstance().getContext(),
                    com.velviria.talvavan.login.R.string.talvavan_profile_nick_name_hint3);
            return false;
        }
        return nickName.trim().length() <= NICK_NAME_MAX;
    }

    /** Shows or hides the typed password; the eye icon is selected while it shows. */
    public static void setPasswordVisible(EditText editText, ImageView eye, boolean visible) {
        int selection = editText.getSelectionEnd();
        editText.setInputType(InputType.TYPE_CLASS_TEXT
                | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (selection >= 0 && selection <= editText.length()) {
            editText.setSelection(selection);
        }
        if (eye != null) {
            eye.setSelected(visible);
        }
    }

    public static void updatePasswordView(EditText editText, ImageView eye, boolean visible) {
        setPasswordVisible(editText, eye, visible);
    }

    private static File pictureDir() {
        Context context = AppContextHolder.getInstance().getContext();
        File dir = new File(context.getCacheDir(), "profile");
        dir.mkdirs();
        return dir;
    }

    /** A new file for a photo to be taken or copied. */
    public static File createPhotoFile() {
        return new File(pictureDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }

    /** Copies the stream into the file; the caller closes the stream. */
    public static void copyStreamToFile(InputStream in, File file) throws FileNotFoundException {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static Bitmap loadBitmap(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Saves the cropped avatar as a JPEG; the path, or null when it could not be written. */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(pictureDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
