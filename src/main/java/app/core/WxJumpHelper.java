/*
 * Sends a user, chosen by feature key, either into a mini program or to a transfer web page.
 * Remote config read through OnlineParamsManager drives the choice, with built-in defaults when no
 * remote value exists. jumpWithFallback is the entry point: it may first ask for permission in a
 * confirm dialog and store the answer as a preference, then read the per-key link config. Until
 * the count for a key reaches maxJumpWxCount it calls jumpToMiniProgram and bumps the count; after
 * that it opens the link. Counts live in a map of the single lazily built instance and are not
 * saved by this code.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.XPopup;
import com.wz.platform.base.util.MiniProgramManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.TuplesKt;

@StabilityInferred(parameters = 0)
public final class WxJumpHelper {
    private static final String transferUrl = "https://im.example/customer_acquisition/transfer/livecode";
    /**
     * Per-key mini program paths that win over the defaultPath argument. A key not listed here
     * falls back to that argument.
     */
    private final Map<String, String> defaultPaths = MapsKt.mapOf(TuplesKt.to("unlock_compass", "pages/temp2/index?type=65"), TuplesKt.to("course_tab", "pages/gouke/index?type=16"), TuplesKt.to("vip_tool", "pages/temp2/index?type=65"), TuplesKt.to("bounty_community_certification", "/pages/temp1/index?type=5"));
    /**
     * Per-key query strings used to build the default link config. For a key not listed here, the
     * link argument is used instead.
     */
    private final Map<String, String> companyLinks = MapsKt.mapOf(TuplesKt.to("unlock_compass", "link_id=cawcde243cf4767be2&id=103"), TuplesKt.to("course_tab", "link_id=cawcde1de2850c26e1&id=104"), TuplesKt.to("vip_tool", "link_id=cawcde0ef12bc049d0&id=164"));
    /**
     * Jump counts per key, created on first use and held only in memory.
     */
    private final Lazy jumpCounts = LazyKt.lazy(WxJumpHelper::newJumpCounts);
    private static final Lazy<WxJumpHelper> instance = LazyKt.lazy(WxJumpHelper::createInstance);

    public static final WxJumpHelper.Companion companion = new WxJumpHelper.Companion();
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public final WxJumpHelper getInstance() {
            return WxJumpHelper.getInstanceLazy().getValue();
        }

    }

    public static final Lazy<WxJumpHelper> getInstanceLazy() {
        return instance;
    }

    private static final Map newJumpCounts() {
        return new LinkedHashMap();
    }

    private final Map<String, Integer> getJumpCounts() {
        return (Map)this.jumpCounts.getValue();
    }

    private final boolean isPermitAppJumpWx() {
        return PreferenceStore.getBoolean("key_is_permit_app_jump_wx", false);
    }

    /**
     * Runs when the user confirms. It stores the permission first, so the re-entered
     * jumpWithFallback skips the dialog and goes on to the jump.
     */
    private static final void onJumpPermitted(WxJumpHelper this$0, Context activity, String key, String defaultPath, String link) {
        this$0.setPermitAppJumpWx(true);
        this$0.jumpWithFallback(activity, key, defaultPath, link);
    }

    private static final WxJumpHelper createInstance() {
        return new WxJumpHelper();
    }

    private final void openLink(Context activity, String link) {
        if (TextUtils.isEmpty(link)) return;
        // The link is appended as the query string; a link of a=1&b=2 gives the transfer URL
        // followed by ?a=1&b=2.
        String url = WxJumpHelper.transferUrl + "?" + link;
        WebNavigator.open(activity, url);
    }

    private final void jumpToMiniProgram(Context activity, String key, String defaultPath, boolean defaultIsNeedJump) {
        try {
            // Puts the key into the template; vip_tool gives V100_vip_tool_wx_mini_program_config.
            String configKey = StringsKt.replace("V100_%miniProgramKey_wx_mini_program_config", "%miniProgramKey", key, false);
            // Default config whose data field is itself a JSON string holding the path. It is used
            // when no remote value exists.
            String defaultJson = StringsKt.replace("{\"data\":\"{\\\"path\\\":\\\"%miniProgramPath\\\"}\"}", "%miniProgramPath", defaultPath, false);
            OnlineParamsManager configStore = OnlineParamsManager.getInstance();
            String configJson = configStore.getParam(configKey, defaultJson);
            JSONObject config = new JSONObject(configJson);
            // A missing isNeedJump takes the caller's default, and both calls here pass true.
            if (!config.optBoolean("isNeedJump", defaultIsNeedJump)) return;
            String paramsJson = config.optString("data", "");
            if (TextUtils.isEmpty(paramsJson)) return;
            try {
                String path;

                Boolean isJumpByMiddleH5;
                // A plain substring test on the raw text. Without a path, the path comes from the
                // shared V100_mini_program_config, and data is appended after isPay= only when
                // that config itself has no path.
                if(StringsKt.contains(paramsJson, "path", false)) {
                    JSONObject paramsJsonObject = new JSONObject(paramsJson);
                    path = paramsJsonObject.optString("path", "pages/group/index?isPay=false");
                    isJumpByMiddleH5 = paramsJsonObject.optBoolean("isJumpByMiddleH5", false);
                } else {
                    String json = OnlineParamsManager.getInstance().getParam("V100_mini_program_config", "{\"path\":\"pages/group/index?isPay=\"}");
                    JSONObject paramsJsonObject = new JSONObject(json);
                    path = paramsJsonObject.optString("path", "pages/group/index?isPay=" + paramsJson);
                    isJumpByMiddleH5 = paramsJsonObject.optBoolean("isJumpByMiddleH5", false);
                }

                MiniProgramManager.Companion.getInstance().open(activity, path, isJumpByMiddleH5);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void setPermitAppJumpWx(boolean allow) {
        PreferenceStore.putBoolean("key_is_permit_app_jump_wx", allow);
    }

    public final void jumpWithFallback(Context activity, String key, String defaultPath, String link) {
        // 检查是否允许App跳转微信
        String confStr = OnlineParamsManager.getInstance().getParam("V109_apply_for_user_permit_config", "{\"isShowConfirmDialog\":false}");

        // The dialog appears only when the remote config asks for it and no permission is stored
        // yet. Once the permission is stored, later calls skip straight to the jump.
        if(JsonExtKt.getBooleanField(confStr, "isShowConfirmDialog", Boolean.FALSE) && !isPermitAppJumpWx()) {
            new XPopup.Builder(activity)
                .maxWidth(ResourceUtils.dp(345))
                .asConfirm("温馨提醒", "是否允许前往微信添加老师？", () ->
                    onJumpPermitted(this, activity, key, defaultPath, link))
                .show();
            // Only the confirm callback carries the jump on.
            return ;
        }

        // course_tab gives V100_course_tab_company_wx_link_config.
        var linkConfigKey = StringsKt.replace("V100_%companyLinkKey_company_wx_link_config", "%companyLinkKey", key, false);
        Object companyLinkPath = this.companyLinks.get(key);
        if (companyLinkPath == null) {
                companyLinkPath = link;
            }
        // The default link config allows two mini program jumps before the link is used.
        String defaultLinkJson = StringsKt.replace("{\"data\":\"{\\\"path\\\":\\\"%companyLinkPath\\\",\\\"maxJumpWxCount\\\":2}\"}", "%companyLinkPath", (String )companyLinkPath, false);
        String linkConfig = OnlineParamsManager.getInstance().getParam(linkConfigKey, defaultLinkJson);
        // isNeedJump defaults to true, so a config without it still jumps.
        if(!Boolean.valueOf(JsonExtKt.getBooleanField(linkConfig, "isNeedJump", Boolean.TRUE))) return ;
        String paramData = JsonExtKt.getStringField(linkConfig, "data", "");
        if(TextUtils.isEmpty(paramData)) return ;

        JSONObject dataObject = StringUtils3.parseObject(paramData);
        // When parseObject gives null, nothing happens.
        if((dataObject) == null) return;

        String linkParams = dataObject.optString("path", "");
        // With no path there is no link to fall back to, so the call always goes to the mini
        // program and the count is left alone.
        if(TextUtils.isEmpty(linkParams)) {
            Object fallbackPath = this.defaultPaths.get(key);
            if(fallbackPath == null) {
                fallbackPath = defaultPath;
            }

            this.jumpToMiniProgram(activity, key, (String)fallbackPath, true);
            return ;
        }

        // With the default of 2, the first call for a key sees count 0 and the second sees 1; both
        // go to the mini program. The third sees 2 and opens the link.
        int maxJumpWxCount = dataObject.optInt("maxJumpWxCount", 2);
        Object savedCount = this.getJumpCounts().get(key);
        if(savedCount == null) savedCount = 0;

        int count = ((Number)savedCount).intValue();
        if(count < maxJumpWxCount) {
            Object fallbackPath = this.defaultPaths.get(key);
            if(fallbackPath == null) {
                fallbackPath = defaultPath;
            }

            this.jumpToMiniProgram(activity, key, (String)fallbackPath, true);
            // The count is bumped only after jumpToMiniProgram returns, so a throw leaves the
            // count unchanged.
            this.getJumpCounts().put(key, count + 1);
        } else {
            this.openLink(activity, linkParams);
        }

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
