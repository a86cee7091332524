/*
 * Sends the amulet feature's HTTP requests and hands each result to a Kotlin function supplied by
 * the caller. Every public method appends a path to the host from getBaseUrl, attaches the channel
 * code from the DaDeManager config, and passes the request to MmcHttp with a callback object that
 * turns the library response into a simpler value. Writes use post with a String response and
 * report a Boolean, and reads use get with a typed response bean and report the unwrapped data or
 * null. The class keeps no copy of config, so the sandbox flag and channel code are read again on
 * each call.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import kotlin.jvm.functions.Function1;

import oms.mmc.fu.DaDeManager;
import oms.mmc.fu.bean.AmuletDetailDataBean;
import oms.mmc.fu.bean.AmuletDetailResBean;
import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import oms.mmc.fu.bean.AmuletListResBean;
import oms.mmc.fu.bean.AmuletListTypeBean;
import oms.mmc.fu.bean.MyAmuletInfoResBean;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class AmuletApi {

    /**
     * Single shared instance; the class has no fields of its own, so every request reads the
     * config fresh.
     */
    public static final AmuletApi instance = new AmuletApi();

    private AmuletApi() {}

    /**
     * The host is chosen per request, so changing the config's sandbox flag affects the next call
     * without rebuilding anything.
     */
    private final String getBaseUrl() {
        return DaDeManager.Companion.getInstance().getConfig().isSandbox()
                ? "https://sandbox.amulet-service.example" : "https://amulet-service.example";
    }

    /**
     * 提交护身符许愿。
     *
     * @param listId       护身符分区 id
     * @param wishName     姓名，可空
     * @param wishAddress  所在地，可空
     * @param wishBirthday 生日，可空
     * @param wishContent  许愿内容，可空
     * @param extraInfoJson 附加信息 JSON，可空
     * @param callback     结果回调 (success, msg)
     */
    public final void submitWish(
            String listId,
            String wishName,
            String wishAddress,
            String wishBirthday,
            String wishContent,
            String extraInfoJson,
            final Function2<? super Boolean, ? super String, Unit> callback
    ) {
        String url = getBaseUrl() + "/amulet/user/wish";
        HttpParams params = new HttpParams();
        // The empty boolean array fills the varargs slot of put, so no replace flag is passed and
        // the library default applies.
        params.put("channel_code", DaDeManager.Companion.getInstance().getConfig().getChannelCode(), new boolean[0]);
        params.put("list_id", listId, new boolean[0]);
        // Each optional field is sent only when non-empty; an empty string leaves the key out of
        // the form rather than sending a blank value.
        if (wishName.length() > 0) params.put("wish_name", wishName, new boolean[0]);
        if (wishAddress.length() > 0) params.put("wish_address", wishAddress, new boolean[0]);
        if (wishContent.length() > 0) params.put("wish_content", wishContent, new boolean[0]);
        if (wishBirthday.length() > 0) params.put("wish_birthday", wishBirthday, new boolean[0]);
        if (extraInfoJson.length() > 0) params.put("extra_info", extraInfoJson, new boolean[0]);
        // WishCallback reports (success, message), with the message empty on success and taken
        // from HttpErrorUtil otherwise.
        MmcHttp.<String>post(url).params(params).execute(new WishCallback(callback));
    }

    /** 绑定账号。 callback(success) */
    public final void bindAccount(final Function1<? super Boolean, Unit> callback) {
        String url = getBaseUrl() + "/bind/account";
        // The response body is not used; BindCallback decides success from the HTTP status alone.
        MmcHttp.<String>post(url)
                .params("channel_code", DaDeManager.Companion.getInstance().getConfig().getChannelCode(), new boolean[0])
                .execute(new BindCallback(callback));
    }

    /** 护身符详情。 callback(data: AmuletDetailDataBean?) */
    public final void getAmuletDetail(
            String amuletId,
            final Function1<? super AmuletDetailDataBean, Unit> callback
    ) {
        String url = getBaseUrl() + "/amulet/detail";
        // get is used for the read endpoints; the detail, list and my-amulets requests all go
        // through it.
        MmcHttp.<AmuletDetailResBean>get(url)
                .params("amulet_id", amuletId, new boolean[0])
                .params("channel_code", DaDeManager.Companion.getInstance().getConfig().getChannelCode(), new boolean[0])
                .execute(new AmuletDetailCallback(callback));
    }

    /** 护身符分区列表。 callback(data: List<AmuletListTypeBean>?) */
    public final void getAmuletList(final Function1<? super List<AmuletListTypeBean>, Unit> callback) {
        String url = getBaseUrl() + "/amulet/list";
        // AmuletListCallback forwards cache hits through onSuccess too, so its callback can be fed
        // from cache as well as from the network.
        MmcHttp.<AmuletListResBean>get(url)
                .params("channel_code", DaDeManager.Companion.getInstance().getConfig().getChannelCode(), new boolean[0])
                .execute(new AmuletListCallback(callback));
    }

    /** 我的护身符列表。 callback(data: List<AmuletDetailUserInfoBean>?) */
    public final void getMyAmulets(final Function1<? super List<AmuletDetailUserInfoBean>, Unit> callback) {
        String url = getBaseUrl() + "/amulet/user";
        // NO_CACHE here pairs with MyAmuletCallback, which, unlike the detail and list callbacks,
        // has no onCacheSuccess override forwarding cached data.
        MmcHttp.<MyAmuletInfoResBean>get(url)
                .params("channel_code", DaDeManager.Companion.getInstance().getConfig().getChannelCode(), new boolean[0])
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new MyAmuletCallback(callback));
    }

    /** 清空护身符。 callback(success) */
    public final void clearAmulets(String listId, final Function1<? super Boolean, Unit> callback) {
        String url = getBaseUrl() + "/amulet/clear";
        // ClearCallback turns both onError and a non-successful status into false, so the caller
        // cannot tell a network failure from a rejected request.
        MmcHttp.<String>post(url)
                .params("list_id", listId, new boolean[0])
                .params("channel_code", DaDeManager.Companion.getInstance().getConfig().getChannelCode(), new boolean[0])
                .execute(new ClearCallback(callback));
    }

    /** 同步护身符。 callback(success) */
    public final void syncAmulets(final Function1<? super Boolean, Unit> callback) {
        String url = getBaseUrl() + "/amulet/sync";
        // Same shape as bindAccount: only the channel code is sent, and only the HTTP status
        // decides the Boolean.
        MmcHttp.<String>post(url)
                .params("channel_code", DaDeManager.Companion.getInstance().getConfig().getChannelCode(), new boolean[0])
                .execute(new SyncCallback(callback));
    }
}
