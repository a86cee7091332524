/*
 * Restores a login by reading a token and user info exposed by other apps' login content
 * providers. The matching providers come from the LoginListener's package map. The first app that
 * yields a parsable pair is saved into AccountManager.
 */
package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginJsonParser;
import com.velviria.talvavan.login.http.TokenModel;

public class LoginProviderUtils {
    
    public static String queryUserToken(Context context, String authorities) {
        Uri uri = ContentUris.withAppendedId(Uri.parse("content://" + authorities + ".login.user.provider").buildUpon().appendPath("user").build(), 1L);
        return context.getContentResolver().getType(uri);
    }

    
    public static String queryUserInfo(Context context, String authorities) {
        Uri uri = ContentUris.withAppendedId(Uri.parse("content://" + authorities + ".login.user.provider").buildUpon().appendPath("user").build(), 2L);
        return context.getContentResolver().getType(uri);
    }

    
    /**
     * An existing login wins immediately. Without a LoginListener or any provider keys, the result
     * is false.
     */
    public static boolean restoreLogin(Context context) {
        AccountManager accountManager = AccountManager.getInstance();
        if (accountManager.isLoggedIn()) {
            return true;
        }
        LoginListener loginListener = accountManager.getLoginListener();
        if (loginListener == null) {
            return false;
        }
        ArrayMap<String, String> providers = loginListener.getOtherAppPacks(context);
        if (providers != null && providers.size() > 0) {
            for (String key : providers.keySet()) {
                String token = queryUserToken(context, key);
                String userinfo = queryUserInfo(context, key);
                // Keys whose token or info is empty, or fails to parse, are skipped, and the loop
                // moves on. For example, if key A has an empty token and key B parses, B's data is
                // saved and true is returned.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userinfo)) {
                    TokenModel model = LoginJsonParser.parseTokenModel(token);
                    TalvavanUserInFo inFo = LoginJsonParser.parseUserInfo(userinfo);
                    if (model != null && inFo != null) {
                        // User info carrying a non-empty third-party extra stops the whole search
                        // with false. Remaining keys are not tried, and nothing is saved.
                        if (inFo.getExtra() != null && inFo.getExtra().getThird() != null && !inFo.getExtra().getThird().isEmpty()) {
                            return false;
                        }
                        accountManager.saveToken(context, token, model);
                        accountManager.saveUserInfo(context, userinfo, inFo);
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }
}
