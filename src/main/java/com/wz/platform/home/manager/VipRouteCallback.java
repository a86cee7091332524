/*
 * Navigation callback given to ActivityChecker in initNetwork. openVip opens the "vip" module
 * through HomeJumpRouter with empty data, and onClose closes the current web page through
 * WebNavigator.
 */
package com.wz.platform.home.manager;

import android.content.Context;

import com.wz.platform.home.controler.HomeJumpRouter;

import core.NavigationCallback;
import app.core.WebNavigator;

public final class VipRouteCallback implements NavigationCallback {
    VipRouteCallback() {
    }

    @Override
    public void openVip(Context context) {
        // Mask 8 leaves the fourth argument at its default value.
        HomeJumpRouter.openModuleDefault(HomeJumpRouter.Companion.getInstance(), context, "vip", "", null, 8, null);
    }

    @Override
    public void onClose(Context context) {
        // Delegates closing to WebNavigator with the given context.
        WebNavigator.close(context);
    }
}
