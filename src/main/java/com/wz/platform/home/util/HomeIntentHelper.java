/*
 * Static navigation entry points for the home module, each building an Intent with extras and
 * starting an activity or routing through another module's helper. Pages that need an account go
 * through checkLoginThen, which runs the navigation only for a logged-in user and otherwise sends
 * them to login. goMonthSubPage and goVipGoodsFetch need a FragmentActivity with a registered
 * launcher so a result can come back. They hand that result to
 * HomeIntentHelper$goMonthSubPage$$inlined$registerForActivityResult$1 and
 * VipGoodsFetchResultCallback respectively.
 */
package com.wz.platform.home.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.bazi.util.BaZiIntentHelper;
import com.wz.platform.common.ui.MonthFortuneSubActivity;
import com.wz.platform.home.R;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.AppMessageActivity;
import com.wz.platform.home.ui.activity.CommonCalraVioActivity;
import com.wz.platform.home.ui.activity.CouponListPagerActivity;
import com.wz.platform.home.ui.activity.DrawPrizeActivity;
import com.wz.platform.home.ui.activity.GoldenBeanExchangeActivity;
import com.wz.platform.home.ui.activity.HomeArchiveDetailActivity;
import com.wz.platform.home.ui.activity.HomeFortuneActivity;
import com.wz.platform.home.ui.activity.OrderListActivity;
import com.wz.platform.home.ui.activity.OrderPagerActivity;
import com.wz.platform.home.ui.activity.PushConfigActivity;
import com.wz.platform.home.ui.activity.SignInActivity;
import com.wz.platform.bazi.ui.activity.BaZiPanTotalSettingActivity;
import com.wz.platform.home.ui.activity.VipActivity;
import com.wz.platform.home.ui.activity.VipGoodsFetchActivity;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import app.core.AccountManager;
import app.core.ActivityResultLauncher2;
import app.core.AppContext;
import app.core.FortuneCalendarHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.OnlineParamsManager;
import app.core.ResourceUtils;
import app.core.ToastUtils;
import kotlin.Unit;

import oms.mmc.actresult.core.ActivityResultApiExKt;

@StabilityInferred(parameters = 1)
public final class HomeIntentHelper {

    public static final HomeIntentHelper INSTANCE = new HomeIntentHelper();

    private HomeIntentHelper() {
    }

    /**
     * Runs callback at once when logged in. Otherwise it shows a tip, opens the login flow and
     * drops the callback, so the user must trigger the action again after logging in.
     */
    private static void checkLoginThen(Context context, Function0<Unit> callback) {
        if (AccountManager.getInstance().isLogin()) {
            callback.invoke();
        } else {
            ToastUtils.show(context, R.string.home_common_login_first_tip);
            AccountManager.getInstance().getLoginProvider().goLogin(context);
        }
    }

    /**
     * Like goDrawPrize, goGoldenBean and goSignIn, this opens its page only for a logged-in user.
     */
    public static void goCouponList(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkLoginThen(context, () -> {
            context.startActivity(new Intent(context, CouponListPagerActivity.class));
            return Unit.INSTANCE;
        });
    }

    public static void openPushConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PushConfigActivity.class);
        context.startActivity(intent);
    }

    /**
     * isMazu picks both the online parameter key, each with a built-in fallback URL, and the
     * matching tab title string; HomeJumpRouter then opens the result as a web page.
     */
    public static void openHuangliTab(Context context, boolean isMazu) {
        Intrinsics.checkNotNullParameter(context, "context");
        String url;
        if (isMazu) {
            url = OnlineParamsManager.getInstance()
                    .getParam("h5_mazu_qian_url", "https://hd.example/appone/overseas/mazulingqian/index");
        } else {
            url = OnlineParamsManager.getInstance()
                    .getParam("h5_hdx_qian_url", "https://hd.example/appone/overseas/huangdaxian");
        }
        String title = isMazu
                ? ResourceUtils.getString(R.string.home_recommend_huangli_tab_mazu)
                : ResourceUtils.getString(R.string.home_recommend_huangli_tab_yaoqian);
        HomeJumpRouter router = HomeJumpRouter.Companion.getInstance();
        // Throws if the online parameter lookup returned null despite the fallback.
        Intrinsics.checkNotNull(url);
        router.openWebUrl(context, url, title);
    }

    public static void goDrawPrize(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkLoginThen(context, () -> {
            context.startActivity(new Intent(context, DrawPrizeActivity.class));
            return Unit.INSTANCE;
        });
    }

    public static void goGoldenBean(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkLoginThen(context, () -> {
            context.startActivity(new Intent(context, GoldenBeanExchangeActivity.class));
            return Unit.INSTANCE;
        });
    }

    /**
     * The archive travels as a Serializable extra under "archive", so ContactArchive must stay
     * serializable.
     */
    public static void openArchiveDetail(Context context, ContactArchive archive) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(archive, "archive");

        Bundle bundle = new Bundle();
        bundle.putSerializable("archive", archive);
        Intent intent = new Intent(context, HomeArchiveDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * When already inside HomeFortuneActivity, only the tab is switched, which avoids a second
     * copy on the back stack, and archive is ignored. Otherwise archive, which is not
     * null-checked, and tabIndex go into the new activity's extras.
     */
    public static void openFortune(Context context, ContactArchive archive, int tabIndex) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (context instanceof HomeFortuneActivity) {
            ((HomeFortuneActivity) context).selectTab(tabIndex);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("archive", archive);
            Intent intent = new Intent(context, HomeFortuneActivity.class);
            intent.putExtra("tabIndex", tabIndex);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /** Opens the fortune page on its first tab. */
    public static void openFortune(Context context, ContactArchive archive) {
        openFortune(context, archive, 0);
    }

    /**
     * Default-argument entry point: bit 4 of defaultsMask stands for tabIndex, so mask 4 opens tab
     * 0 while mask 0 keeps the given index.
     */
    public static void openFortune$default(HomeIntentHelper helper, Context context, ContactArchive archive,
                                           int tabIndex, int defaultsMask, Object marker) {
        helper.openFortune(context, archive, (defaultsMask & 4) != 0 ? 0 : tabIndex);
    }

    /**
     * When FortuneCalendarHelper reports the feature unlocked, this jumps straight to the ZiWei or
     * BaZi monthly page; otherwise it opens the subscription page first.
     */
    public static void goMonthSubPage(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (FortuneCalendarHelper.INSTANCE.isUnlocked()) {
            if (AppContext.Companion.getInstance().isZiWeiPreferred()) {
                ZiWeiIntentHelper.instance.openMonthFortune(context, null);
            } else {
                BaZiIntentHelper.INSTANCE.goMonthAnalysis(context, null);
            }
            return;
        }

        Intent intent = new Intent(context, MonthFortuneSubActivity.class);
        // Only a FragmentActivity gets a result back, and on success the callback repeats the
        // unlocked-path routing. If no launcher is found, nothing opens; other contexts get a
        // plain start with no follow-up.
        if (context instanceof FragmentActivity) {
            ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher((FragmentActivity) context);
            if (launcher != null) {
                launcher.launch(intent, new HomeIntentHelper$goMonthSubPage$$inlined$registerForActivityResult$1<>(context));
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * moduleName is required and passed as the "moduleName" extra.
     */
    public static void openOrderPager(Context context, String moduleName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");

        Intent intent = new Intent(context, OrderPagerActivity.class);
        intent.putExtra("moduleName", moduleName);
        context.startActivity(intent);
    }

    /**
     * 专业工具页面，测算 id 为 677。
     */
    public static void openSpecialTools(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The id and the title string are handed unchanged to CommonCalraVioActivity's launcher.
        CommonCalraVioActivity.launcher.launch(context, "677", "\u4e13\u4e1a\u5de5\u5177");
    }

    public static void goSignIn(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkLoginThen(context, () -> {
            context.startActivity(new Intent(context, SignInActivity.class));
            return Unit.INSTANCE;
        });
    }

    public static void openOrderList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, OrderListActivity.class));
    }

    public static void openPaiPanSetting(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, BaZiPanTotalSettingActivity.class));
    }

    /** 跳转到系统消息 */
    public static void openSystemMessages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AppMessageActivity.class);
        // System and service messages share AppMessageActivity, and only this "type" value differs
        // between the two helpers.
        intent.putExtra("type", "system");
        context.startActivity(intent);
    }

    /** 跳转到服务消息 */
    public static void openServiceMessages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AppMessageActivity.class);
        intent.putExtra("type", "service");
        context.startActivity(intent);
    }

    /**
     * goodsFlag and couponCode go in as extras. successCallback runs only if the fetch page
     * finishes with RESULT_OK, and never when findLauncher returns null, because then no page
     * opens.
     */
    public static void goVipGoodsFetch(final FragmentActivity context, String goodsFlag, String couponCode, Function0<?> successCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goodsFlag, "goodsFlag");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");

        Intent intent = new Intent(context, VipGoodsFetchActivity.class);
        intent.putExtra("goodsFlag", goodsFlag);
        intent.putExtra("couponCode", couponCode);
        ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(context);
        if (launcher != null) {
            launcher.launch(intent, new VipGoodsFetchResultCallback<>(successCallback));
        }
    }

    public static void openVip(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, VipActivity.class));
    }
}
