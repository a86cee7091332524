/*
 * Routes jump requests from content beans, ad clicks and action strings to in-app pages, web
 * pages, dialogs or other activities. One lazily created instance, reached through
 * Companion.getInstance, does the work and holds no state of its own. handleAdClick wraps its
 * model in a JumpContentBean for handleJumpContent, which sorts by content type: web types go to
 * openWebUrl, module types are parsed as JSON and sent to openModule, and "app" starts an activity
 * by class name. handleJumpAction does the same web and module routing from plain strings.
 * openModule maps each module name to a route path, helper call or dialog, and gates pages that
 * need a stored archive behind requireArchiveThen.
 */
package com.wz.platform.home.controler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.base.bean.JumpContentBean;
import com.wz.platform.bazi.util.BaZiIntentHelper;
import com.wz.platform.compass.modules.lubanruler.ui.dialog.ScreenHorizontalTipDialog;
import com.wz.platform.compass.util.CompassIntentHelper;
import com.wz.platform.home.R;
import com.wz.platform.home.ui.activity.CommonCalraVioActivity;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.home.ui.activity.MoreCalraVioActivity;
import com.wz.platform.home.ui.dialog.CourseGuideWechatDialog;
import com.wz.platform.home.ui.dialog.UnknowOrderClickTipDialog;
import com.wz.platform.home.util.HomeIntentHelper;
import com.wz.platform.pay.ui.PaySuccessActivity;
import com.wz.platform.service.modules.AppModuleService;
import com.wz.platform.ziwei.util.ZiWeiIntentHelper;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import app.core.AddressPicker;
import app.core.AppContext;
import app.core.ChatSettingRoute;
import app.core.ContactArchiveManager;
import app.core.HuangliNavigator;
import app.core.OnlineParamsManager;
import app.core.PageRouter;
import app.core.QiMingNavigator;
import app.core.ResourceUtils;
import app.core.ModuleServiceLocator;
import app.core.ShareHelper;
import app.core.ToastUtils;
import app.core.WebNavigator;
import app.core.WxJumpHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;

import oms.mmc.fu.utils.LfIntentHelper;
import oms.mmc.repository.dto.model.AdClickModel;

import org.json.JSONObject;

/**
 * The class is final and its constructor private, so the instance held by instanceLazy is the only
 * one that exists.
 */
@StabilityInferred(parameters = 1)
public final class HomeJumpRouter {
    /**
     * Built through the marker constructor with null, which just forwards to the private
     * no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode makes the first getValue create the router under a lock, so threads that
     * race on first access all receive the same instance.
     */
    private static final Lazy<HomeJumpRouter> instanceLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new HomeJumpRouter());

    private HomeJumpRouter() {
    }

    /**
     * Returns the Lazy holder itself, not the router; Companion.getInstance reads getValue from
     * it, and that first read is what creates the instance.
     */
    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Static shortcut with the same result as Companion.getInstance.
     */
    public static final HomeJumpRouter getInstance() {
        return Companion.getInstance();
    }

    /**
     * The bean must be non-null because its content type is read without a check; "102" is
     * accepted as an alias of "internal-url" and "110" as an alias of "model". Any other type
     * except "app", including a null type, falls through to the not-supported toast.
     */
    public final void handleJumpContent(Context activity, JumpContentBean calraVioAdBean) {
        // 跳转链接
        if (Intrinsics.areEqual("internal-url", calraVioAdBean.getContentType()) || Intrinsics.areEqual("102", calraVioAdBean.getContentType())) {
            String content = calraVioAdBean.getContent();
            String extendInfo = calraVioAdBean.getExtendInfo();
            // The bean's content is the URL and its extendInfo is passed on as openWebUrl's extra
            // string.
            openWebUrl(activity, content, extendInfo);
        } else if (Intrinsics.areEqual("model", calraVioAdBean.getContentType()) || Intrinsics.areEqual("110", calraVioAdBean.getContentType())) {
            try {
                // Malformed content throws JSONException, which the catch below only prints, so
                // the user sees nothing happen.
                JSONObject jSONObject = new JSONObject(calraVioAdBean.getContent());
                // Without a "modulename" key the jump is silently dropped; optString gives "" for
                // a missing "data" key, so openModule receives an empty string rather than null on
                // this path.
                if (jSONObject.has("modulename")) {
                    // Exceptions that openModule rethrows, such as a JSON parse error in the
                    // guide_company_wx_link case, are also caught by this catch block.
                    openModule(activity, jSONObject.getString("modulename"), jSONObject.optString("data"), calraVioAdBean.getArchiveInfo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (Intrinsics.areEqual(calraVioAdBean.getContentType(), "app")) {
                try {
                    // Class.forName checks the named class can be loaded first; a
                    // ClassNotFoundException goes to the catch and no activity is started.
                    Class.forName(calraVioAdBean.getContent());
                    Intent intent = new Intent();
                    // setClassName with a Context resolves the class name inside this app's own
                    // package, so content must be a fully qualified name of an activity in it.
                    intent.setClassName(activity, calraVioAdBean.getContent());
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                // Reached for every content type other than the three handled above.
                ToastUtils.showToast(activity, activity.getString(R.string.home_function_version_not_support));
            }
        }
    }

    /**
     * A null or empty module name returns without any message, unlike an unknown name, which
     * reaches the default toast. archiveInfo may be a ContactArchive, a RelationArchive, or
     * anything else; the body is wrapped so any Throwable is rethrown unchanged to the caller.
     */
    public final void openModule(Context context, String moduleName, String data, Object archiveInfo) {
        try {
            if (moduleName == null || moduleName.length() == 0) {
                return;
            }
            // Each cast yields null unless archiveInfo has that exact type, so at most one of the
            // two archives is non-null; passing a RelationArchive leaves contactArchive null.
            ContactArchive contactArchive = archiveInfo instanceof ContactArchive ? (ContactArchive) archiveInfo : null;
            RelationArchive relationArchive = archiveInfo instanceof RelationArchive ? (RelationArchive) archiveInfo : null;
            if (moduleName == null) {
                ToastUtils.showToast(context, ResourceUtils.getString(R.string.home_function_version_not_support));
                return;
            }
            // Every case returns from the method except "dadefuyun" and "comlyldadefuzhou", which
            // break out to the shared code after the switch.
            switch (moduleName) {
                case "bounty_chat_praise_tea_list":
                    // Shows the upgrade-not-supported string instead of opening anything; every
                    // other case that calls ToastUtils.toast with this string does the same.
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "compass_xunlong":
                    // ChatSettingRoute.navigate takes only a path, so these route-based cases do
                    // not use the passed context.
                    ChatSettingRoute.navigate("/compass/hunt");
                    return;
                case "pay_success_coupon":
                    // Acts only when the caller is the PaySuccessActivity itself; from any other
                    // context the jump is ignored.
                    if (context instanceof PaySuccessActivity) {
                        ((PaySuccessActivity) context).openService(data);
                    }
                    return;
                case "open_url_by_system_browser":
                    if (data != null) {
                        // data is the URL to hand to the system browser; a null data does nothing.
                        openBrowser(context, data);
                    }
                    return;
                case "bounty_question_result":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "ziwei_caiyun_analysis": {
                    // The URL comes from online parameters and falls back to the built-in default
                    // when the parameter is not set.
                    String url = OnlineParamsManager.getInstance()
                            .getParam("ziwei_caiyun_calravio_url",
                                    "https://calravio.example/appftziweicaibogongxp/index?channel=app_gm_111116_tc");
                    // Mask 4 makes openWebUrlDefault drop its extra-string argument, so the page
                    // opens with a null extra string.
                    openWebUrlDefault(this, context, url, null, 4, null);
                    return;
                }
                case "bazi_hehun":
                    // With a relation archive the hehun analysis opens directly; without one the
                    // user is sent to the input page.
                    if (relationArchive != null) {
                        BaZiIntentHelper.INSTANCE.goHeHunAnalysisByRelation(context, relationArchive);
                        return;
                    }
                    BaZiIntentHelper.INSTANCE.goHeHunInput(context);
                    return;
                case "bazi_hepan":
                    BaZiIntentHelper.INSTANCE.goHePanInput(context);
                    return;
                case "bazi_index":
                    BaZiIntentHelper.INSTANCE.goPanIndex(context);
                    return;
                case "ziwei_hehun_analysis":
                    // relationArchive is passed as is, so it is null whenever archiveInfo was not
                    // a RelationArchive.
                    ZiWeiIntentHelper.instance.openHeHunFromRelation(context, relationArchive);
                    return;
                case "unknow_order":
                    new UnknowOrderClickTipDialog(context).toggle();
                    return;
                case "service_order":
                    // Opens the order pager with the fixed page value "tools", whereas the
                    // order_pager case uses data as that value.
                    HomeIntentHelper.INSTANCE.openOrderPager(context, "tools");
                    return;
                case "tools_school":
                    ChatSettingRoute.navigate("/tools/school");
                    return;
                case "compass_fuxingfangua":
                    ChatSettingRoute.navigate("/compass/fuxingfangua");
                    return;
                case "archive_list":
                    ArchiveIntentHelper.goArchiveList(context);
                    return;
                case "bounty_question_publish":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "guide_company_wx_link":
                    // data must contain the text "key" before it is parsed; a string that passes
                    // this check but is not valid JSON throws and is rethrown. Each of key,
                    // defaultPath and link falls back to "" when absent.
                    if (data != null && data.contains("key")) {
                        JSONObject jSONObject = new JSONObject(data);
                        String key = jSONObject.optString("key", "");
                        String defaultPath = jSONObject.optString("defaultPath", "");
                        String link = jSONObject.optString("link", "");
                        WxJumpHelper helper = WxJumpHelper.companion.getInstance();
                        helper.jumpWithFallback(context, key, defaultPath, link);
                    }
                    return;
                case "share_app":
                    ShareHelper.INSTANCE.shareApp(context);
                    return;
                case "dade_mine":
                    LfIntentHelper.goLfMine(context);
                    return;
                case "dadefuyun":
                    // Falls through to the shared code after the switch together with
                    // "comlyldadefuzhou".
                    break;
                case "bounty_publish":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "mingdeng":
                    // "mingdeng", "qfmd_plug" and "none_qfmd" all make this same call with data.
                    com.talvavan.mingdeng.MingdengManager.getInstance().open(context, data);
                    return;
                case "compass_shierchangsheng":
                    ChatSettingRoute.navigate("/compass/shierchangsheng");
                    return;
                case "compass_shuipingyi":
                    ChatSettingRoute.navigate("/compass/level");
                    return;
                case "picture_lib":
                    // Starts the system image picker with plain startActivity, so no picked result
                    // comes back to this class.
                    context.startActivity(new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                    return;
                case "ziwei_pan_daily":
                    // The gate checks only that the archive manager holds at least one archive;
                    // the contactArchive given to the callback is the one cast from archiveInfo
                    // and may still be null.
                    requireArchiveThen(context, () -> {
                        ZiWeiIntentHelper.instance.openDailyPan(context, contactArchive);
                        return Unit.INSTANCE;
                    });
                    return;
                case "ziwei_course":
                    ZiWeiIntentHelper.instance.openClassroomCourse(context);
                    return;
                case "ziwei_fortune_year":
                    requireArchiveThen(context, () -> {
                        ZiWeiIntentHelper.instance.openYearFortune(context, contactArchive);
                        return Unit.INSTANCE;
                    });
                    return;
                // Accepted but does nothing; "ziwei_fortune_daily" behaves the same way.
                case "message_total":
                    return;
                case "course_guide_wechat":
                    // A null data is replaced by "" before the dialog is built.
                    new CourseGuideWechatDialog(context, data == null ? "" : data).toggle();
                    return;
                case "compass_xunlongjue":
                    ChatSettingRoute.navigate("/compass/xunlong");
                    return;
                case "compass_fs_xinggua":
                    ChatSettingRoute.navigate("/compass/xinggua_total");
                    return;
                case "ziwei_paipan":
                    requireArchiveThen(context, () -> {
                        ZiWeiIntentHelper.openPaiPanDefaults(ZiWeiIntentHelper.instance, context, contactArchive, 0, 4, null);
                        return Unit.INSTANCE;
                    });
                    return;
                case "compass_lock_setting":
                    ChatSettingRoute.navigate("/app_feixing/compass_setting");
                    return;
                case "bazi_fortune_year":
                    requireArchiveThen(context, () -> {
                        BaZiIntentHelper.INSTANCE.goYearAnalysis(context, contactArchive);
                        return Unit.INSTANCE;
                    });
                    return;
                case "calravio_more":
                    // Starts only with non-empty data; null or "" is ignored without a message.
                    if (data != null && data.length() != 0) {
                        MoreCalraVioActivity.companion.start(context, data);
                    }
                    return;
                case "calravio_page":
                    if (data != null && data.length() != 0) {
                        // Passes data as the page id and null as the title, whereas the two
                        // classroom cases pass a fixed id and a fixed title.
                        CommonCalraVioActivity.launcher.launch(context, data, null);
                    }
                    return;
                case "huangli_calendar":
                    PageRouter.INSTANCE.openCalendar(context);
                    return;
                case "qiming_index":
                    QiMingNavigator.INSTANCE.openInput(context);
                    return;
                case "compass_laigongwuxing":
                    ChatSettingRoute.navigate("/compass/laigongwuxing");
                    return;
                case "compass_ersitianxing":
                    ChatSettingRoute.navigate("/compass/ersitianxing");
                    return;
                case "community_vip":
                    HomeIntentHelper.INSTANCE.openVip(context);
                    return;
                case "compass_dimujiuxing":
                    ChatSettingRoute.navigate("/compass/dimujiuxing");
                    return;
                case "chat_order_manager":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "dade_detail":
                    LfIntentHelper.goLfHomeWithAmulet(context, null, data);
                    return;
                case "compass_lubanchi":
                    // Navigation is handed to the dialog as a callback instead of being done here,
                    // so the route opens only when the dialog invokes it.
                    new ScreenHorizontalTipDialog(context, () -> {
                        ChatSettingRoute.navigate("/compass/lubanchi");
                        return Unit.INSTANCE;
                    }).toggle();
                    return;
                case "tab_change":
                    // Only a HomeActivity can switch tabs; from any other context the request is
                    // ignored. For data "2", toIntOrNull gives 2 and selectTab(2) runs; for "abc"
                    // or null the index stays -1 and nothing happens.
                    if (context instanceof HomeActivity) {
                        Integer tabIndex;
                        int index;
                        // -1 marks a missing or non-numeric tab index
                        if (data != null && (tabIndex = StringsKt.toIntOrNull(data)) != null) {
                            index = tabIndex;
                        } else {
                            index = -1;
                        }
                        if (index != -1) {
                            ((HomeActivity) context).selectTab(index);
                            return;
                        }
                    }
                    return;
                case "compass_lijichi":
                    ChatSettingRoute.navigate("/compass/lijichi_introduction");
                    return;
                case "luopan_dingwei": {
                    // The service locator may return null, in which case nothing happens;
                    // otherwise this case only clears the module cache and opens no page.
                    AppModuleService appModuleService = ModuleServiceLocator.getInstance().getAppModuleService();
                    if (appModuleService != null) {
                        appModuleService.clearModuleCache(context);
                    }
                    return;
                }
                case "order_list_pager":
                    HomeIntentHelper.INSTANCE.openOrderList(context);
                    return;
                case "zhaizhu_analysis":
                    ChatSettingRoute.navigate("/house/confirm_position");
                    return;
                case "vip":
                    HomeIntentHelper.INSTANCE.openVip(context);
                    return;
                case "kefu":
                    WebNavigator.openCustomerService(context);
                    return;
                case "ziwei_mingshu":
                    requireArchiveThen(context, () -> {
                        // A null data becomes "" and the helper is called with false and mask 8
                        // through its default-argument bridge.
                        ZiWeiIntentHelper.openMingShuDefaults(ZiWeiIntentHelper.instance, context, contactArchive, data == null ? "" : data, false, 8, null);
                        return Unit.INSTANCE;
                    });
                    return;
                case "ljvip":
                    HomeIntentHelper.INSTANCE.openVip(context);
                    return;
                case "qfmd_plug":
                    com.talvavan.mingdeng.MingdengManager.getInstance().open(context, data);
                    return;
                case "draw_prize":
                    HomeIntentHelper.INSTANCE.goDrawPrize(context);
                    return;
                case "test_decibel":
                    PageRouter.INSTANCE.openDecibelTest(context);
                    return;
                case "qifutai": {
                    // Same pattern as ziwei_caiyun_analysis: an online parameter with a built-in
                    // default URL, opened with a null extra string.
                    String url = OnlineParamsManager.getInstance().getParam("h5_qufitai_url", "https://events.example/qifutaihaiwai/index");
                    openWebUrlDefault(this, context, url, null, 4, null);
                    return;
                }
                case "ziwei_fortune_daily":
                    return;
                case "ziwei_classroom":
                    // Uses a fixed page id and title in place of data; bazi_classroom does the
                    // same with its own pair.
                    CommonCalraVioActivity.launcher.launch(context, "679", "紫微学堂");
                    return;
                case "ziwei_fortune_month":
                    requireArchiveThen(context, () -> {
                        ZiWeiIntentHelper.instance.openMonthFortune(context, contactArchive);
                        return Unit.INSTANCE;
                    });
                    return;
                case "qiming_list":
                    // Needs a ContactArchive in archiveInfo; a null record id becomes "" and a
                    // missing archive makes the case do nothing.
                    if (contactArchive != null) {
                        QiMingNavigator helper = QiMingNavigator.INSTANCE;
                        String recordId = contactArchive.getRecordId();
                        helper.openNameListFromArchive(context, recordId == null ? "" : recordId);
                    }
                    return;
                case "archive_detail":
                    // Opens archive details only when archiveInfo was a ContactArchive.
                    if (contactArchive != null) {
                        HomeIntentHelper.INSTANCE.openArchiveDetail(context, contactArchive);
                    }
                    return;
                case "compass_smart_tip":
                    ChatSettingRoute.navigate("/compass/smart_tip");
                    return;
                case "compass_index":
                    CompassIntentHelper.INSTANCE.openCompassIndex(context);
                    return;
                case "ziwei_rili":
                    PageRouter.INSTANCE.openCalendar(context);
                    return;
                case "ziwei_pan_bazi_tools":
                    requireArchiveThen(context, () -> {
                        // The service is looked up inside the callback, so the lookup happens only
                        // after the archive check passes; a null service does nothing.
                        AppModuleService appModuleService = ModuleServiceLocator.getInstance().getAppModuleService();
                        if (appModuleService != null) {
                            appModuleService.openFeature(context, null, data == null ? "" : data);
                        }
                        return Unit.INSTANCE;
                    });
                    return;
                case "ying_cai_shen":
                    PageRouter.INSTANCE.openWealthGod(context);
                    return;
                case "compass_clothes":
                    ChatSettingRoute.navigate("/tools/clothes_guide");
                    return;
                case "cbg_mine":
                    // Only an Activity context is accepted; other contexts are ignored without a
                    // message.
                    if (context instanceof Activity) {
                        AddressPicker.openMine(context);
                    }
                    return;
                case "cbg_plug":
                    if (context instanceof Activity) {
                        // For data "3", openPluginPage gets index 3; null or non-numeric data
                        // falls back to the plain plugin page.
                        Integer pluginIndex = data != null ? StringsKt.toIntOrNull(data) : null;
                        if (pluginIndex != null) {
                            AddressPicker.openPluginPage((Activity) context, pluginIndex);
                            return;
                        }
                        AddressPicker.openPlugin((Activity) context);
                    }
                    return;
                case "month_sub_page":
                    HomeIntentHelper.INSTANCE.goMonthSubPage(context);
                    return;
                case "community_gold_bean_exchange":
                    HomeIntentHelper.INSTANCE.goGoldenBean(context);
                    return;
                case "module_bounty_community":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "none_qfmd":
                    com.talvavan.mingdeng.MingdengManager.getInstance().open(context, data);
                    return;
                case "bounty_gold_withdraw":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "ziwei_hepan_result":
                    ZiWeiIntentHelper.instance.openHePanFromRelation(context, relationArchive);
                    return;
                case "comlyldadefuzhou":
                    break;
                case "ziwei_hepan_analysis":
                    ZiWeiIntentHelper.instance.openHePanAnalysis(context, relationArchive);
                    return;
                case "community_sign":
                    HomeIntentHelper.INSTANCE.goSignIn(context);
                    return;
                case "shengxiao_yunshi":
                    PageRouter.INSTANCE.openZodiacFortune(context);
                    return;
                case "mobile_my_setting": {
                    AppContext.AppEnvironmentType appEnvironmentType = AppContext.environment;
                    // The current app id is compared with two known app ids and chooses the
                    // matching settings route; when it matches neither, nothing opens.
                    String s = appEnvironmentType.getInstance().getCurrentApp();
                    String s2 = appEnvironmentType.getInstance().getXunLongApp();
                    String s3 = appEnvironmentType.getInstance().getFengShuiApp();
                    if (Intrinsics.areEqual(s, s2)) {
                        ChatSettingRoute.navigate("/app_xunlong/more_setting");
                        return;
                    }
                    if (Intrinsics.areEqual(s, s3)) {
                        ChatSettingRoute.navigate("/app_fengshui/mine_settings");
                    }
                    return;
                }
                case "bazi_paipan":
                    requireArchiveThen(context, () -> {
                        BaZiIntentHelper.INSTANCE.goPaiPanTab(context, contactArchive, data == null ? "" : data);
                        return Unit.INSTANCE;
                    });
                    return;
                case "bazi_classroom":
                    CommonCalraVioActivity.launcher.launch(context, "678", "八字学堂");
                    return;
                case "bounty_yuanbao_page":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "bazi_fortune_daily":
                    requireArchiveThen(context, () -> {
                        // Passes the contact archive, while fortune_daily and fortune_total below
                        // pass null.
                        HomeIntentHelper.openFortune(context, contactArchive);
                        return Unit.INSTANCE;
                    });
                    return;
                case "bazi_fortune_month":
                    requireArchiveThen(context, () -> {
                        BaZiIntentHelper.INSTANCE.goMonthAnalysis(context, contactArchive);
                        return Unit.INSTANCE;
                    });
                    return;
                case "huangli_page":
                    HuangliNavigator.INSTANCE.openHuangli(context);
                    return;
                case "huangli_zeri":
                    HuangliNavigator.INSTANCE.openZeRi(context);
                    return;
                case "fortune_daily":
                    requireArchiveThen(context, () -> {
                        HomeIntentHelper.openFortune(context, null);
                        return Unit.INSTANCE;
                    });
                    return;
                case "fortune_month":
                    requireArchiveThen(context, () -> {
                        // fortune_month and fortune_year differ from fortune_daily only by the
                        // extra int argument, 2 here and 3 there.
                        HomeIntentHelper.INSTANCE.openFortune(context, null, 2);
                        return Unit.INSTANCE;
                    });
                    return;
                case "fortune_total":
                    requireArchiveThen(context, () -> {
                        HomeIntentHelper.openFortune(context, null);
                        return Unit.INSTANCE;
                    });
                    return;
                case "jiajv_analysis":
                    ChatSettingRoute.navigate("/jiajvfengshui/confirm_position");
                    return;
                case "bazi_hehun_analysis":
                    BaZiIntentHelper.INSTANCE.goHeHunAnalysisByRelation(context, relationArchive);
                    return;
                case "compass_upgrade_notice":
                    ChatSettingRoute.navigate("/compass/upgrade_intro");
                    return;
                case "compass_caiwei":
                    ChatSettingRoute.navigate("/compass/caiweiluopan");
                    return;
                case "compass_course":
                    CompassIntentHelper.INSTANCE.openCourse(context);
                    return;
                case "dapai_mahjong":
                    PageRouter.INSTANCE.openMahjong(context);
                    return;
                case "daily_qian": {
                    // true only when the default locale's country code is exactly "TW"; every
                    // other region passes false.
                    boolean z = Intrinsics.areEqual(Locale.getDefault().getCountry(), "TW");
                    HomeIntentHelper.INSTANCE.openHuangliTab(context, z);
                    return;
                }
                case "compass_smart_info":
                    ChatSettingRoute.navigate("/compass/smart_info");
                    return;
                case "compass_setting":
                    // Opens customer service, as "kefu" and "kefu_center" do.
                    WebNavigator.openCustomerService(context);
                    return;
                case "daily_hours_detail":
                    BaZiIntentHelper.INSTANCE.goFortuneDailyHourDetail(context);
                    return;
                case "bazi_mingshu":
                    requireArchiveThen(context, () -> {
                        BaZiIntentHelper.INSTANCE.goMingShuAnalysis(context, contactArchive, data == null ? "" : data);
                        return Unit.INSTANCE;
                    });
                    return;
                case "ziwei_pan_total_page":
                    requireArchiveThen(context, () -> {
                        AppModuleService appModuleService = ModuleServiceLocator.getInstance().getAppModuleService();
                        if (appModuleService != null) {
                            appModuleService.openFeatureWithArgs(context, null, data == null ? "" : data);
                        }
                        return Unit.INSTANCE;
                    });
                    return;
                case "festivalList":
                    PageRouter.INSTANCE.openFestivalList(context);
                    return;
                case "compass_shijing":
                    ChatSettingRoute.navigate("/compass/shijing_enter");
                    return;
                case "bounty_master_certification":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "ziwei_hehun":
                    ZiWeiIntentHelper.instance.openHeHunInput(context);
                    return;
                case "ziwei_hepan":
                    if (relationArchive != null) {
                        ZiWeiIntentHelper.instance.openHePanFromRelation(context, relationArchive);
                        return;
                    }
                    ZiWeiIntentHelper.instance.openHePan(context);
                    return;
                case "ziwei_index":
                    ZiWeiIntentHelper.instance.openIndex(context);
                    return;
                case "huangli_twelveHour":
                    PageRouter.INSTANCE.openTwelveHours(context);
                    return;
                case "bounty_question_detail":
                    ToastUtils.toast(this, ResourceUtils.getString(R.string.home_function_upgrade_not_support));
                    return;
                case "order_pager":
                    if (data != null) {
                        HomeIntentHelper.INSTANCE.openOrderPager(context, data);
                    }
                    return;
                case "kefu_center":
                    WebNavigator.openCustomerService(context);
                    return;
                case "fortune_year":
                    requireArchiveThen(context, () -> {
                        HomeIntentHelper.INSTANCE.openFortune(context, null, 3);
                        return Unit.INSTANCE;
                    });
                    return;
                default:
                    // Any module name not listed above shows the version-not-supported toast.
                    ToastUtils.showToast(context, ResourceUtils.getString(R.string.home_function_version_not_support));
                    return;
            }
            // "dadefuyun" and "comlyldadefuzhou": open the detail page when data is given, else the default page
            String detail = data == null ? "" : data;
            if (detail.length() > 0) {
                LfIntentHelper.goLfHomeWithAmulet(context, null, detail);
                return;
            }
            LfIntentHelper.goLfHome(context, null);
        } catch (Throwable throwable) {
            // sneakyThrow throws the original Throwable itself, so checked exceptions such as
            // JSONException leave this method unwrapped even though it declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs the callback at once when at least one archive is stored. Otherwise it shows the
     * add-archive tip and opens the add-or-select page; the callback is dropped, not queued, so
     * the user has to trigger the jump again after adding an archive.
     */
    private final void requireArchiveThen(Context context, Function0<Unit> callback) {
        if (!ContactArchiveManager.Companion.getInstance().getArchiveList().isEmpty()) {
            callback.invoke();
            return;
        }
        ToastUtils.showToastRes(context, R.string.home_common_add_archive_first_tip);
        ArchiveIntentHelper.goArchiveAddOrSelect(context);
    }

    /**
     * Default-argument bridge: when bit 8 is set in mask, archiveInfo is replaced by null; for
     * mask 8, 8 & 8 = 8, so the archive is cleared. marker is never read.
     */
    public static void openModuleDefault(HomeJumpRouter homeJumpRouter, Context context, String moduleName, String data, Object archiveInfo, int mask, Object marker) {
        if ((mask & 8) != 0) {
            archiveInfo = null;
        }
        homeJumpRouter.openModule(context, moduleName, data, archiveInfo);
    }

    /**
     * Default-argument bridge: when bit 4 is set in i, the extra string is replaced by null; for i
     * = 4, 4 & 4 = 4, so str becomes null. obj is never read.
     */
    public static void openWebUrlDefault(HomeJumpRouter homeJumpRouter, Context context, String url, String str, int i, Object obj) {
        if ((i & 4) != 0) {
            str = null;
        }
        homeJumpRouter.openWebUrl(context, url, str);
    }

    /**
     * Both content type and content must be non-null, or the click is ignored; the built bean has
     * null extendInfo and archiveInfo, so ad clicks never carry an archive into openModule.
     */
    public final void handleAdClick(Context activity, AdClickModel adClickModel) {
        String contentType = adClickModel.getContentType();
        String content = adClickModel.getContent();
        if (contentType != null && content != null) {
            handleJumpContent(activity, new JumpContentBean(contentType, content, null, null));
        }
    }

    public final void openWebUrl(Context context, String url, String str) {
        // The extra string is passed on unchanged, null included.
        WebNavigator.openWebPage(context, url, str);
    }

    public final void openBrowser(Context context, String url) {
        Uri parse = Uri.parse(url);
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
        // which openModule's wrapper passes on to its caller.
        context.startActivity(new Intent("android.intent.action.VIEW", parse));
    }

    /**
     * Accepts the same type codes as handleJumpContent but has no "app" branch and no
     * not-supported toast, so other actions are silently ignored. A null content still opens a web
     * page, with "" as the URL.
     */
    public final void handleJumpAction(Context context, String action, String content, String str) {
        if (Intrinsics.areEqual("102", action) || Intrinsics.areEqual("internal-url", action)) {
            openWebUrl(context, content == null ? "" : content, str);
        } else if ((Intrinsics.areEqual("110", action) || Intrinsics.areEqual("model", action)) && content != null) {
            try {
                // Empty content is skipped; a missing "modulename" key makes getString throw, and
                // the catch below only prints it.
                if (content.length() != 0) {
                    JSONObject jSONObject = new JSONObject(content);
                    // Mask 8 clears the archive argument, so modules opened this way never receive
                    // an archive.
                    openModuleDefault(this, context, jSONObject.getString("modulename"), jSONObject.optString("data"), null, 8, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is, and the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Marker constructor used only by the static Companion field; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final HomeJumpRouter getInstance() {
            // The first call creates the router through the lazy holder; later calls return that
            // same instance.
            return (HomeJumpRouter) HomeJumpRouter.getInstanceLazy().getValue();
        }
    }
}
