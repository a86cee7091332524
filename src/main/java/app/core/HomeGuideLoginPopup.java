/*
 * Decides whether to show the home guide-login dialog. It returns null when the user is logged in,
 * when the online isStartToLogin flag is true, or when the dialog was shown less than 86400000 ms
 * ago. Otherwise it stores the current time and returns a new dialog.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.wz.platform.home.ui.dialog.HomeGuideLoginDialog;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class HomeGuideLoginPopup extends BaseCheck {
    public HomeGuideLoginPopup(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    @Nullable
    public BasePopupView createPopupView(@NonNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean startToLogin = false;
        String json = OnlineParamsManager.getInstance().getParam("isStartToLogin", null);
        JSONObject jsonObject = null;
        if (json != null) {
            JSONObject parsed = StringUtils3.parseObject(json);
            jsonObject = parsed;
            if (parsed != null) {
                // optBoolean yields false when the key is missing, so an absent or unparsable
                // parameter leaves the dialog allowed.
                startToLogin = jsonObject.optBoolean("isStartToLogin");
            }
        }
        if (AccountManager.getInstance().isLoggedIn() || startToLogin) {
            return null;
        }
        AppSettings.Companion companion = AppSettings.Companion;
        // A stored time of 0 or less counts as never shown.
        long lastShownTime = companion.getInstance().getLastShowGuideLoginDialogTime();
        // Show the guide at most once per day
        if (lastShownTime > 0 && System.currentTimeMillis() - lastShownTime < 86400000) {
            return null;
        }
        // The time is saved before the dialog is returned. A check one hour later sees 3600000 <
        // 86400000 and returns null.
        companion.getInstance().setLastShowGuideLoginDialogTime(System.currentTimeMillis());
        return new HomeGuideLoginDialog(activity);
    }
}
