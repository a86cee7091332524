package core;

import android.content.Context;

/**
 * What the pay SDK (ActivityChecker) asks the app to do: open the VIP page, or close the pay page.
 */
public interface NavigationCallback {
    void openVip(Context context);

    void onClose(Context context);
}
