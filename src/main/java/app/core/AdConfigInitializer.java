/*
 * Applies app-wide styling and callbacks to the page, list and BC ad components in one static
 * call, applyConfig, and affects only code that reads these static fields after it runs. Look
 * settings go into plain static fields: back icon, title color, size and bold typeface, bar color,
 * list status layouts, and the ad corner radius and colors. Token lookups, ad clicks and
 * login-guarded actions are installed as method references that the BC configs call later. Each
 * click is tracked through EventTracker, turned into a JumpContentBean and routed by
 * HomeJumpRouter when an activity is available.
 */
package app.core;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.R;
import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.home.controler.HomeJumpRouter;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.repository.dto.model.AdClickModel;
import oms.mmc.repository.dto.model.AdContentModel;
import oms.mmc.repository.dto.model.BCData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class AdConfigInitializer {
    /**
     * The private constructor leaves this as the only instance; every method is static.
     */
    public static final AdConfigInitializer INSTANCE = new AdConfigInitializer();

    private AdConfigInitializer() {
    }

    public static final void applyConfig() {
        PageStyle.backIconRes = R.drawable.base_common_back_black;
        PageStyle.titleColor = ResourceUtils.getColor(R.color.black);
        // White is held in i so the same resource also serves as the BC primary color below.
        int i = R.color.white;
        PageStyle.barColorRes = R.color.white;
        PageStyle.titleSize = ResourceUtils.toPixelSize(17.0f);
        PageStyle.titleTypeface = Typeface.DEFAULT_BOLD;
        FastListConfig.loadingLayoutRes = com.wz.platform.home.R.layout.wz_list_loading_status_view;
        FastListConfig.emptyLayoutRes = com.wz.platform.home.R.layout.wz_list_empty_status_view;
        FastListConfig.networkErrorLayoutRes = com.wz.platform.home.R.layout.wz_list_network_error_status_view;
        BCPageConfig.defaultStyle.setRadius(5.0f);
        BCPageConfig.defaultStyle.setPrimaryColor(ResourceUtils.getColor(i));
        BCPageConfig.defaultStyle.setSecondaryColor(ResourceUtils.getColor(R.color.base_color_999));
        // Each reference binds to a private static method below, so the configs call back into
        // this class on later page loads and clicks.
        BCPageConfig.tokenProvider = AdConfigInitializer::getUserToken;
        BCPageConfig.adClickListener = AdConfigInitializer::handleAdClick;
        BCPageConfig.callbackRunner = AdConfigInitializer::guardLoginClick;
        // Both token providers return the same AccountManager token through separate methods.
        BCConfig.tokenProvider = AdConfigInitializer::getSessionToken;
        BCConfig.clickHandler = AdConfigInitializer::handleBcClick;
        // The BC views (splash, navigation, float view, dialogs) load their pictures through it.
        StateHolder.getInstance().setState(new GlideImageLoader2());
    }

    private static final String getUserToken() {
        return AccountManager.getInstance().getToken();
    }

    /**
     * A null or non-clickable model does nothing; otherwise the click is tracked first and then
     * routed.
     */
    private static final Unit handleAdClick(Activity activity, AdClickModel adClickModel) {
        String title = "";
        if (adClickModel != null && adClickModel.isEnableClick()) {
            String trackPoint = adClickModel.getTrackPoint();
            if (!(trackPoint == null || trackPoint.length() == 0)) {
                // A track point starting with event_record_ is itself the event name; any other
                // non-empty value is recorded as an item under calravio_ad_click.
                if (kotlin.text.StringsKt.startsWith(trackPoint, "event_record_", false)) {
                    EventTracker.trackEvent(trackPoint);
                } else {
                    EventTracker.trackEventWithItem("calravio_ad_click", trackPoint);
                }
            }
            // Only AdContentModel carries a title; other models keep the empty string.
            if (adClickModel instanceof AdContentModel) {
                title = ((AdContentModel) adClickModel).getTitle();
            }
            // Null type and content become empty strings before the bean is built.
            String contentType = adClickModel.getContentType();
            if (contentType == null) {
                contentType = "";
            }
            String content = adClickModel.getContent();
            if (content == null) {
                content = "";
            }
            JumpContentBean jumpContentBean = new JumpContentBean(contentType, content, title, null);
            // Without an activity the click is still tracked; only the jump is skipped.
            if (activity != null) {
                HomeJumpRouter.Companion.getInstance().handleJumpContent(activity, jumpContentBean);
            }
        }
        // Returns Unit so the method reference fits a Kotlin function type.
        return Unit.INSTANCE;
    }

    /**
     * Runs clickListener only for a logged-in user; otherwise it shows a toast asking to log in,
     * starts the login flow and drops the click.
     */
    private static final Unit guardLoginClick(kotlin.jvm.functions.Function0<?> clickListener) {
        Intrinsics.checkNotNull(clickListener, "clickListener");
        if (!AccountManager.getInstance().isLoggedIn()) {
            ToastUtils.show(AppContextHolder.Companion.getInstance().getContext(), "请先登录");
            AccountManager.getInstance().getLoginHandler().startLogin(AppContextHolder.Companion.getInstance().getContext());
        } else {
            clickListener.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final String getSessionToken() {
        return AccountManager.getInstance().getToken();
    }

    /**
     * Unlike handleAdClick, there is no enable-click check and no event_record_ branch, and type,
     * content and title pass to the bean as they are, null included.
     */
    private static final Unit handleBcClick(Activity activity, BCData bcData) {
        Intrinsics.checkNotNull(bcData, "bcData");
        String trackPoint = bcData.getTrackPoint();
        if (!(trackPoint == null || trackPoint.length() == 0)) {
            EventTracker.trackEventWithItem("calravio_ad_click", trackPoint);
        }
        JumpContentBean jumpContentBean = new JumpContentBean(bcData.getContentType(), bcData.getContent(), bcData.getTitle(), null);
        if (activity != null) {
            HomeJumpRouter.Companion.getInstance().handleJumpContent(activity, jumpContentBean);
        }
        return Unit.INSTANCE;
    }
}
