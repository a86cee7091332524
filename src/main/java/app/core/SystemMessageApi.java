/*
 * Singleton client for the system-message endpoints: fetch a page, fetch the unread count, clear
 * all, and mark one read. Every call picks a service URL when messageType is "service" and a
 * general URL otherwise, attaches headers built for that method and URL, and hands the result to a
 * callback object that turns the reply into a simple value.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.wz.platform.home.bean.SystemMessageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class SystemMessageApi {
    public static final SystemMessageApi INSTANCE = new SystemMessageApi();

    private SystemMessageApi() {
    }

    /**
     * The Kotlin check fails fast if the unique id is null, so every request carries a device_sn.
     */
    private final String getDeviceSn() {
        String uniqueId = AppInfo2.getUniqueId(AppContextHolder.Companion.getInstance().getContext());
        Intrinsics.checkNotNullExpressionValue(uniqueId, "getUniqueId(...)");
        return uniqueId;
    }

    private final String getObjId() {
        return AppContext.Companion.getInstance().getUserConfig().getObjId();
    }

    /**
     * Headers depend only on the base URL, the method name and the request URL, never on the
     * params, so setting them before or after params gives the same headers.
     */
    private final HttpHeaders buildHeaders(HttpMethod method, String url) {
        HttpHeaders genDefaultHeads = ApiUrls.buildHeaders(ApiUrls.getApiBaseUrl(), method.toString(), url);
        Intrinsics.checkNotNullExpressionValue(genDefaultHeads, "genDefaultHeads(...)");
        return genDefaultHeads;
    }

    /**
     * Sends a GET with device_sn, obj_id, page and per_page; the callback receives the page data,
     * or null on error or an empty reply.
     */
    public final void fetchSystemMessages(String messageType, int page, int perPage, Function1<? super SystemMessageData, Unit> callback) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpParams params = new HttpParams();
        // The empty boolean array passes no replace flag, so HttpParams applies its own default.
        params.put("device_sn", getDeviceSn(), new boolean[0]);
        params.put("obj_id", getObjId(), new boolean[0]);
        params.put("page", page, new boolean[0]);
        params.put("per_page", perPage, new boolean[0]);
        // Any messageType other than exactly "service", including one that differs only in case,
        // selects the general message URL.
        String url = Intrinsics.areEqual("service", messageType) ? MessageUrls.INSTANCE.getServiceMessagesUrl() : MessageUrls.INSTANCE.getMessagesUrl();
        ((GetRequest) ((GetRequest) MmcHttp.get(url).headers(buildHeaders(HttpMethod.GET, url))).params(params)).execute(new SystemMessagePageCallback(callback));
    }

    /**
     * Sends a GET with device_sn and obj_id only; the callback receives the unread count, or 0 on
     * any failure.
     */
    public final void fetchUnreadCount(String messageType, Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = Intrinsics.areEqual("service", messageType) ? MessageUrls.INSTANCE.getServiceUnreadCountUrl() : MessageUrls.INSTANCE.getUnreadCountUrl();
        ((GetRequest) ((GetRequest) ((GetRequest) MmcHttp.get(url).headers(buildHeaders(HttpMethod.GET, url))).params("device_sn", getDeviceSn(), new boolean[0])).params("obj_id", getObjId(), new boolean[0])).execute(new UnreadCountCallback(callback));
    }

    /**
     * Sends a POST with device_sn and obj_id; the callback receives true only when the server's
     * data is TRUE.
     */
    public final void clearMessages(String messageType, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = Intrinsics.areEqual("service", messageType) ? MessageUrls.INSTANCE.getServiceClearUrl() : MessageUrls.INSTANCE.getClearUrl();
        HttpParams params = new HttpParams();
        params.put("device_sn", getDeviceSn(), new boolean[0]);
        params.put("obj_id", getObjId(), new boolean[0]);
        ((PostRequest) ((PostRequest) MmcHttp.post(url).params(params)).headers(buildHeaders(HttpMethod.POST, url))).execute(new ClearMessagesCallback(callback));
    }

    /**
     * Sends a POST with device_sn and message_id; the callback receives true only when the server
     * confirms with TRUE.
     */
    public final void markMessageRead(String messageType, String messageId, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String url = Intrinsics.areEqual("service", messageType) ? MessageUrls.INSTANCE.getServiceMarkReadUrl() : MessageUrls.INSTANCE.getMarkReadUrl();
        HttpParams params = new HttpParams();
        params.put("device_sn", getDeviceSn(), new boolean[0]);
        params.put("message_id", messageId, new boolean[0]);
        ((PostRequest) ((PostRequest) MmcHttp.post(url).params(params)).headers(buildHeaders(HttpMethod.POST, url))).execute(new MarkReadCallback(callback));
    }
}
