package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.functions.Function2;

/**
 * Small helpers the screens share: whether a screen is gone, opening links outside the app
 * (browser, store, WeChat), manifest meta-data, sizes and spans.
 */
public final class ActivityUtils {
    private static final String PREFS = "activity_utils";
    private static Function2<? super Context, ? super String, String> paramResolver;

    private ActivityUtils() {
    }

    // ---- is the screen gone ----

    /** True when there is no screen to show things on: none, finishing or destroyed. */
    public static boolean isDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        while (!(context instanceof Activity) && context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() != context) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static boolean isFinishing(Context context) {
        return isDestroyed(context);
    }

    public static boolean isInvalid(Context context) {
        return isDestroyed(context);
    }

    public static boolean isActivityDead(Context context) {
        return isDestroyed(context);
    }

    public static boolean isActivityDestroyed(Context context) {
        return isDestroyed(context);
    }

    public static boolean isContextDestroyed(Context context) {
        return isDestroyed(context);
    }

    /** Its one caller stops when this is true: it answers whether the screen is already gone. */
    public static boolean isAlive(Context context) {
        return isDestroyed(context);
    }

    // ---- links ----

    private static boolean view(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void openInBrowser(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            view(context, Uri.parse(url));
        }
    }

    public static void openUrl(Context context, String url) {
        openInBrowser(context, url);
    }

    /** Leaves the download of the package to the browser. */
    public static boolean downloadApk(Context context, String url) {
        return view(context, Uri.parse(url));
    }

    /** Opens the link in WeChat when it is installed. */
    public static boolean openWeChatLink(Context context, String url, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.tencent.mm");
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static void openAppStore(Context context, String packageName) {
        if (!view(context, Uri.parse("market://details?id=" + packageName))) {
            view(context, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    /** The store page of this app, where the user can rate it. */
    public static void openAppComment(Activity activity) {
        openAppStore(activity, activity.getPackageName());
    }

    /** Remembers that the user was asked to rate the app. */
    public static void markPrompted(Activity activity) {
        activity.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean("comment_prompted", true).apply();
    }

    public static void openMiniProgram(Context context, String wxAppId, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        WXAPIFactory.createWXAPI(context, wxAppId, false).sendReq(req);
    }

    public static void shareBitmap(Activity activity, Bitmap bitmap, Bitmap.CompressFormat format, int quality,
                                   String title, String text, String url) {
        ShareHelper.share(activity, title, text, url, bitmap);
    }

    // ---- manifest meta-data and channel values ----

    /** Where channel values (market id, channel names) come from before the manifest is asked. */
    public static void setParamResolver(Function2<? super Context, ? super String, String> resolver) {
        paramResolver = resolver;
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            return String.valueOf(info.metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getMetaDataFallback(Context context, String key) {
        return paramResolver == null ? null : paramResolver.invoke(context, key);
    }

    public static String getMetaValue(Context context, String key) {
        String value = getMetaDataFallback(context, key);
        return TextUtils.isEmpty(value) ? getMetaData(context, key) : value;
    }

    // ---- sizes, screens, text ----

    public static int dp(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp(context, dp);
    }

    /** 0 for a phone, 1 for a large screen (tablet). */
    public static int getScreenType(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.smallestScreenWidthDp >= 600 ? 1 : 0;
    }

    /** The user agent part that tells the app's web pages who is showing them. */
    public static String buildUserAgent(Context context, String uaName, boolean sslCheck, String scheme,
                                        String version, String uaExtra) {
        StringBuilder ua = new StringBuilder();
        ua.append(TextUtils.isEmpty(uaName) ? context.getPackageName() : uaName);
        if (!TextUtils.isEmpty(version)) {
            ua.append('/').append(version);
        }
        if (!TextUtils.isEmpty(scheme)) {
            ua.append(" scheme/").append(scheme);
        }
        ua.append(" ssl/").append(sslCheck ? 1 : 0);
        if (!TextUtils.isEmpty(uaExtra)) {
            ua.append(' ').append(uaExtra);
        }
        return ua.toString();
    }

    /** Appends text that carries all the given spans. */
    public static void appendSpans(SpannableStringBuilder builder, CharSequence text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
