/*
 * Builds and caches one Glide Key per package name, derived from the installed app's version code.
 * getSignature reads the shared map first. On a miss it creates a key through createSignature and
 * keeps whichever key reached the map first. createSignature reads the PackageInfo and wraps the
 * resulting version string in an ObjectKey.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignature {

    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo getPackageInfo2(@NonNull Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return packageInfo;
    }

    @NonNull
    private static String getVersionKey(@Nullable PackageInfo packageInfo) {
        // Without package info a random UUID is used, so each such failed lookup produces a
        // distinct key. A version code of 42 gives the key string "42".
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        ConcurrentMap<String, Key> responseHeaders = signatureCache;
        Key key = responseHeaders.get(packageName);
        if (key == null) {
            key = createSignature(context);
            // putIfAbsent settles races: if another thread stored a key between the get and this
            // line, that stored key is returned instead of the new one, so callers share one key
            // per package.
            Key existing = responseHeaders.putIfAbsent(packageName, key);
            if (existing != null) {
                key = existing;
            }
        }
        return key;
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        String versionKey = getVersionKey(getPackageInfo2(context));
        return new ObjectKey(versionKey);
    }
}
