/*
 * Lazy singleton that posts the device serial, plus the user id when logged in, to the
 * async-result URL with encrypted params. send resets the attempt count and posts. Each post
 * increments the count and attaches a RetryCallback, which re-posts through the static accessors
 * until a post succeeds or three attempts have failed, then runs the caller's callback.
 */
package app.core;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

/**
 * 重试信息提交接口
 */
@StabilityInferred(parameters = 0)
public final class RetryPostSender {

    public static final int STABILITY_BITS = 8;

    /**
     * Companion.getInstance resolves the lazy singleton.
     */
    public static final RetryPostSender.Companion COMPANION = new RetryPostSender.Companion(null);

    /**
     * Attempts made since the last send; RetryCallback reads it to cap retries.
     */
    private int retryCount;

    /**
     * Kotlin's default lazy is synchronized, so the first getValue() creates the single instance
     * that every caller then shares.
     */
    private static final Lazy<RetryPostSender> instanceLazy = kotlin.LazyKt.lazy(() -> {
        return RetryPostSender.createInstance();
    });

    private RetryPostSender() {
    }

    public static final int getRetryCount(RetryPostSender sender) {
        return sender.retryCount;
    }

    public static final void retry(RetryPostSender sender, Function0<Unit> callback) {
        sender.post(callback);
    }

    private final void post(final Function0<Unit> callback) {
        final ApiConfig apiConfig = ApiConfig.INSTANCE;
        String url = apiConfig.getAsyncResultUrl();
        HttpHeaders headers = ApiUrls.buildHeaders(ApiUrls.getBaseUrl(), HttpMethod.POST.toString(), url);
        HttpParams params = new HttpParams();
        params.put("device_sn", AppInfo2.getDeviceSn(AppContextProvider.COMPANION.getInstance().getContext()), new boolean[0]);

        // user_id is added only for a logged-in account.
        if (AccountManager.getInstance().isLoggedIn()) {
            params.put("user_id", AccountManager.getInstance().getUserId(), new boolean[0]);
        }

        // Incremented before the request goes out, so the first attempt counts as 1.
        retryCount++;

        ((PostRequest) ((PostRequest) MmcHttp.post(url).headers(headers))
            .params(ParamEncryptor.encrypt(params, Boolean.TRUE)))
            .execute(new RetryCallback(callback, this));
    }

    public final void send(Function0<Unit> callback) {
        // Resetting here gives each send a fresh three attempts, even after an earlier send used
        // them up.
        retryCount = 0;
        // The wrapper accepts a null callback and returns Unit, so RetryCallback can always invoke
        // it.
        post(() -> invokeCallback(callback));
    }

    public static final Lazy getLazyInstance() {
        return instanceLazy;
    }

    /**
     * Always returns Unit.INSTANCE so the wrapper fits Function0<Unit>.
     */
    private static final Unit invokeCallback(Function0<Unit> callback) {
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final RetryPostSender createInstance() {
        return new RetryPostSender();
    }

    public static final class Companion {
        private Companion() {
        }

        public final RetryPostSender getInstance() {
            return (RetryPostSender) getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
