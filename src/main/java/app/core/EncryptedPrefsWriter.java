/*
 * Encrypts a value with CipherUtil's key and stores it as one string entry in the named
 * preferences file. A blank file name or key, or a null context, skips the write, and any failure
 * during encryption or saving is swallowed.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class EncryptedPrefsWriter {
    public static synchronized void saveEncrypted(Context context, String prefsTranslatedArgs, String rawKey, String plainValue) {
        if (StringUtils.isEmpty(prefsTranslatedArgs) || StringUtils.isEmpty(rawKey) || context == null) return;
        try {
            String encrypted = CipherUtil.encrypt(CipherUtil.getKey(), plainValue);
            Map<String, String> map = new HashMap<String, String>();
            map.put(rawKey, encrypted);
            PrefsHelper.putPrefs(context, prefsTranslatedArgs, map);
        } catch (Throwable t) {}
    }
}
