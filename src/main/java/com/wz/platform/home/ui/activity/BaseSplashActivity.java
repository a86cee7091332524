/*
 * Runs the splash flow: it makes sure the user has accepted the privacy terms, refreshes host
 * data, then shows a splash ad or goes straight to HomeActivity. Subclasses supply the splash view
 * through setupSplash and setSplashView, and supply the tab configuration used on arrival. Control
 * runs onCreate, then checkHostThenLoad, then the privacy dialogs when consent is missing, then
 * refreshHostData, showSplashAd and finally goHome. goHome builds the home intent from deep-link,
 * push-action and ad data and finishes this activity.
 */
package com.wz.platform.home.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.lzy.okgo.utils.MMCHostManage;
import com.wz.platform.home.manager.PreInitApplicationManager;
import com.wz.platform.home.ui.dialog.PrivacyContentDialog;
import com.wz.platform.home.ui.dialog.PrivacyRejectTipDialog;

import app.core.AppExecutors;
import app.core.AppSettings;
import app.core.HomeNavConfig;
import app.core.ObserverStateManager;
import core.SplashRequest;
import kotlin.Unit;

import oms.mmc.bcview.splash.BCSplashView;
import oms.mmc.repository.dto.model.BCData;

import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public abstract class BaseSplashActivity extends FragmentActivity {
    /**
     * Set by subclasses through setSplashView, normally inside setupSplash. If it stays null,
     * showSplashAd starts nothing and goHome is never reached on the ad path, so the screen stays
     * on the splash.
     */
    private BCSplashView splashView;

    public abstract void setupSplash();

    public abstract HomeNavConfig.TabProvider getSplashPageInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupSplash runs before the host check because the host callback can reach showSplashAd,
        // which reads splashView.
        setupSplash();
        checkHostThenLoad();
    }

    private void refreshHostData() {
        // The callback ignores success, hostData and message, so a failed refresh still goes on to
        // the splash ad.
        MMCHostManage.getInstance().refreshLocalHostData((success, hostData, message) -> {
            showSplashAd();
        });
    }

    private void checkHostThenLoad() {
        // Users who agreed earlier skip both dialogs; the flag is only written by the agree branch
        // of the privacy dialog.
        if (AppSettings.Companion.getInstance().isAgreePrivacy()) {
            refreshHostData();
        } else {
            showPrivacyDialog();
        }
    }

    private void initAppAndRefreshHost() {
        // The synchronous init runs on this thread, while the consent-dependent init runs on the
        // shared executor, so it does not hold up the host refresh started right after it.
        PreInitApplicationManager.init(getApplication(), false);
        AppExecutors.getInstance().getExecutor().execute(() -> PreInitApplicationManager.initAfterConsent(getApplication()));
        refreshHostData();
    }

    protected final void setSplashView(BCSplashView view) {
        this.splashView = view;
    }

    private void showSplashAd() {
        // Paid users skip the ad and go home with no ad data.
        if (ObserverStateManager.Companion.getInstance().isPaidEnabled()) {
            goHome(null);
            return;
        }

        SplashRequest request = new SplashRequest();
        request.setPageKey("wz_splash");
        request.setCallback(data -> {
            goHome(data);
            return Unit.INSTANCE;
        });

        if (splashView != null) {
            // The ad's completion callback is the only way this path reaches goHome, passing along
            // the ad's data.
            splashView.show(this, request);
        }
    }

    private void showPrivacyDialog() {
        new PrivacyContentDialog(this,
                agreed -> {
                    // Consent is saved before initialization, so the next launch goes straight to
                    // refreshHostData.
                    if (agreed) {
                        AppSettings.Companion.getInstance().setAgreePrivacy(true);
                        initAppAndRefreshHost();
                    } else {
                        showPrivacyRejectDialog();
                    }
                    return Unit.INSTANCE;
                }).toggle();
    }

    private void showPrivacyRejectDialog() {
        new PrivacyRejectTipDialog(this,
                agreed -> {
                    // Agreeing on the rejection tip reopens the privacy dialog; declining again
                    // finishes this activity.
                    if (agreed) {
                        showPrivacyDialog();
                    } else {
                        finish();
                    }
                    return Unit.INSTANCE;
                }).toggle();
    }

    public void goHome(BCData bcData) {
        // The tab configuration is stored before HomeActivity starts.
        HomeNavConfig.Companion.getInstance().setTabConfig(getSplashPageInfo());
        Intent mainToIntent = new Intent(this, HomeActivity.class);
        // Extras are layered: the deep link writes contentType "model" and a JSON content,
        // copyActionExtras overwrites either key with non-empty push values, and ad data
        // overwrites both last. For example, a VIEW link with modulename=a plus an action extra
        // "web" ends with contentType "web", and content stays the JSON unless actioncontent is
        // non-empty.
        putDeepLinkExtras(mainToIntent);
        copyActionExtras(mainToIntent);
        if (bcData != null) {
            mainToIntent.putExtra("contentType", bcData.getContentType());
            mainToIntent.putExtra("content", bcData.getContent());
        }
        startActivity(mainToIntent);
        // Finishing removes the splash, so pressing back from home does not return to it.
        finish();
    }

    private void putDeepLinkExtras(Intent mainToIntent) {
        if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // A JSONException from building the object is swallowed; because the putExtra
                // calls come after the puts, the intent then gets no deep-link extras.
                try {
                    String modulename = uri.getQueryParameter("modulename");
                    String data = uri.getQueryParameter("data");
                    // A link without modulename adds nothing, even when data is present.
                    if (modulename == null) return;

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("modulename", modulename);
                    jsonObject.put("data", data);

                    String jsonStr = jsonObject.toString();

                    String contentType = "model";
                    mainToIntent.putExtra("contentType", contentType);
                    mainToIntent.putExtra("content", jsonStr);
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void copyActionExtras(Intent mainToIntent) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String action = bundle.getString("action");
            String actionContent = bundle.getString("actioncontent");
            // Empty strings count as missing, so they never overwrite values written by the deep
            // link.
            if (action != null && action.length() != 0) {
                mainToIntent.putExtra("contentType", action);
            }
            if (actionContent != null && actionContent.length() != 0) {
                mainToIntent.putExtra("content", actionContent);
            }
        }
    }
}
