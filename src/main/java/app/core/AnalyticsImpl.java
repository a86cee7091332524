/*
 * Implements Analytics by turning a string payload into an Android Intent and starting it. Each
 * public action calls a matching protected build*Intent factory and does nothing when that factory
 * returns null. Otherwise it adds FLAG_ACTIVITY_NEW_TASK for activities and starts the intent,
 * logging any exception through DebugConfig instead of rethrowing it. Subclasses can override the
 * factories to change targets. buildServiceIntent returns null here, so startService has no effect
 * unless it is overridden.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velviria.core.action.ui.TipDialogActivity;

public class AnalyticsImpl implements Analytics {
    /**
     * onPlaceholder, onSkip and onIdle have empty bodies, so these callbacks have no effect in
     * this class.
     */
    @Override
    public void onPlaceholder(Context context, String data) {
    }

    @Override
    public void onSkip(Context context, String data) {
    }

    @Override
    public void onIdle(Context context, String data) {
    }

    @Override
    public void handleCustomEvent(Context context, String data) {
        DebugConfig.log("actionTestLog", "留待备用的自定义事件");
        // Passes the raw payload and this instance to ActionDispatcher.dispatch.
        ActionDispatcher.dispatch(context, data, this);
    }

    @Override
    public void openUrl(Context context, String data) {
        DebugConfig.log("actionTestLog", "handleMessage(): open url: " + data);
        Intent intent = buildUrlIntent(data);
        if (intent != null) {
            try {
                // The context may not be an Activity, and Android requires NEW_TASK when starting
                // an activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                DebugConfig.logException(e.getMessage(), e);
            }
        }
    }

    @Override
    public void launchApp(Context context) {
        DebugConfig.log("actionTestLog", "handleMessage(): lunach app: " + context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // then nothing is started.
        Intent intent = buildLaunchIntent(context);
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                DebugConfig.logException(e.getMessage(), e);
            }
        }
    }

    /**
     * Returns null by default, which makes startService a no-op.
     */
    protected Intent buildServiceIntent(Context context, String data, boolean saveData) {
        return null;
    }

    @Override
    public void startService(Context context, String data, boolean saveData) {
        Intent intent = buildServiceIntent(context, data, saveData);
        if (intent != null) {
            try {
                context.startService(intent);
            } catch (Exception e) {
                DebugConfig.logException(e.getMessage(), e);
            }
        }
    }

    protected Intent buildActivityIntent(Context context, String data) {
        if (!TextUtils.isEmpty(data)) {
            // Every backslash is removed before parsing, so a payload such as a\/b is parsed as
            // a/b.
            data = data.replace("\\", "");
            ComponentInfo info = ComponentInfo.parse(data);
            // When ComponentInfo cannot parse the payload, no intent is built and openActivity
            // does nothing.
            if (info == null) {
                return null;
            }
            Intent intent = new Intent();
            // setClassName(Context, String) resolves moduleName inside this context's own package,
            // so it must be a fully qualified class name of a component in this app.
            intent.setClassName(context, info.moduleName);
            intent.putExtra("data", info.data);
            return intent;
        }
        return null;
    }

    protected Intent buildMarketIntent(String data) {
        if (!TextUtils.isEmpty(data)) {
            Uri uri = Uri.parse("market://details?id=" + data);
            return new Intent(Intent.ACTION_VIEW, uri);
        }
        return null;
    }

    protected Intent buildDialogIntent(Context context, String data) {
        if (!TextUtils.isEmpty(data)) {
            // The dialog activity receives the payload unparsed as its "data" extra.
            Intent intent = new Intent(context, TipDialogActivity.class);
            intent.putExtra("data", data);
            return intent;
        }
        return null;
    }

    protected Intent buildUrlIntent(String data) {
        // Trimming only decides emptiness: a payload of only spaces yields null, but a non-blank
        // payload is parsed untrimmed.
        if (!TextUtils.isEmpty(data.trim())) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        }
        return null;
    }

    protected Intent buildLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Override
    public void openActivity(Context context, String data) {
        Intent intent = buildActivityIntent(context, data);
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                DebugConfig.logException(e.getMessage(), e);
            }
        }
    }

    @Override
    public void openMarket(Context context, String data) {
        Intent intent = buildMarketIntent(data);
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                DebugConfig.logException(e.getMessage(), e);
            }
        }
    }

    @Override
    public void showDialog(Context context, String data) {
        DebugConfig.log("actionTestLog", "弹提示框");
        Intent intent = buildDialogIntent(context, data);
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                DebugConfig.logException(e.getMessage(), e);
            }
        }
    }

    @Override
    public void openLibrary(Context context, String data) {
        // Only writes a log line and starts nothing.
        DebugConfig.log("actionTestLog", "打开宝库");
    }

    @Override
    public void openLink(Context context, String data) {
        // openLink behaves exactly like openUrl.
        openUrl(context, data);
    }
}
