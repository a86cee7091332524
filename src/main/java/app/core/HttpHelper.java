package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.interceptor.HostOverrideInterceptor;
import com.velviria.base.http.HttpRequest;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends an HttpRequest (GET with the params in the query, POST as a form) on the shared OkHttp
 * client and answers on the main thread: onSuccess with the body or onError, then onFinish.
 */
public class HttpHelper {
    private static HttpHelper instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpHelper() {
    }

    public static synchronized HttpHelper getInstance(Context context) {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    public void request(HttpRequest request, HttpCallback<String> callback) {
        requestWithTag(request, callback, null);
    }

    public void requestWithTag(HttpRequest request, final HttpCallback<String> callback, Object tag) {
        Request.Builder builder = new Request.Builder().tag(tag);
        if (request.getMethod() == 1) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : request.getParams().entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            builder.url(request.getUrl()).post(form.build());
        } else {
            HttpUrl.Builder url = HttpUrl.get(request.getUrl()).newBuilder();
            for (Map.Entry<String, String> e : request.getParams().entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(url.build()).get();
        }
        OkHttpClient.Builder client = MmcHttp.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(HostOverrideInterceptor.INSTANCE)
                .retryOnConnectionFailure(request.getMaxRetries() > 0);
        if (request.getTimeoutMs() > 0) {
            client.callTimeout(request.getTimeoutMs(), TimeUnit.MILLISECONDS);
        }
        client.build().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                deliver(callback, null, ApiResponse.fillNetworkError(new ApiResponse()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    if (call.isCanceled()) return;
                    deliver(callback, null, ApiResponse.fillNetworkError(new ApiResponse()));
                    return;
                }
                if (response.isSuccessful()) {
                    deliver(callback, body, null);
                } else {
                    deliver(callback, null, new ApiResponse(response.code(), response.message()));
                }
            }
        });
    }

    private void deliver(final HttpCallback<String> callback, final String body, final ApiResponse error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess(body);
                } else {
                    callback.onError(error);
                }
                callback.onFinish();
            }
        });
    }

    /** Cancels the queued and running requests sent with this tag; their callbacks are not called. */
    public void cancel(Object tag) {
        OkHttpClient client = MmcHttp.getInstance().getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) call.cancel();
        }
    }
}
