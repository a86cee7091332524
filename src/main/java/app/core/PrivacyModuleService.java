/*
 * Feature-module settings that return fixed answers: isEnabled and isPhoneLoginOnly return true,
 * while isSupported, canShowLogin, isAvailable and isEnabledFor return false. showPrivacy and
 * openWebPage launch screens. ZiweiModuleService installs an instance as the AccountManager login
 * config.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.PrivacyWebActivity;

import oms.mmc.web.WebIntentParams;

public class PrivacyModuleService extends DefaultFeatureModule {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSupported(Context context) {
        return false;
    }

    @Override
    public boolean canShowLogin(Context context) {
        return false;
    }

    @Override
    public void showPrivacy(Activity context, int type) {
        // The type argument reaches PrivacyWebActivity as the int extra "index".
        Intent cIntent = new Intent(context, PrivacyWebActivity.class);
        cIntent.putExtra("index", type);
        context.startActivity(cIntent);
    }

    @Override
    public void onLogout(Context context) {
        super.onLogout(context);
    }

    @Override
    public void onExit(Context context) {
        super.onExit(context);
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public void showQuickLogin(Context context) {
        // Delegates to the inherited showLogin.
        showLogin(context);
    }

    @Override
    public boolean isPhoneLoginOnly() {
        return true;
    }

    @Override
    public void openWebPage(Context context, String url) {
        WebIntentParams params = WebNavigator.instance.newParams(true);
        params.setShowTitleBar(true);
        params.setUrl(url);
        // Opens the url through HomeJumpRouter, passing the value of AppInfoUtils.getAppName as
        // the third argument.
        HomeJumpRouter.getInstance().openWebUrl(context, url, AppInfoUtils.getAppName(context));
    }

    @Override
    public boolean isEnabledFor(Context context) {
        return false;
    }
}
