/*
 * Base for loaders that fetch a user's service records over the network, cache them under a
 * subclass key, and hand them to a callback. fetchRecords returns cached data once loaded is set.
 * Otherwise it guards against an expired token and against a request already running, optionally
 * shows a progress dialog, and sends the request. Both the success and error paths dismiss the
 * dialog after a short delay, invoke the callback, and clear the loading flag. reload,
 * reloadAfterLogout and unlockService all reset loaded and go through fetchRecords.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;
import com.lzy.okgo.request.GetRequest;
import com.wz.platform.pay.ui.dialog.RecordUpdateErrorDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import com.lzy.okgo.model.Response;

@StabilityInferred(parameters = 0)
public abstract class RecordLoader {
    /**
     * Main-looper Handler, created on first use and used only to delay dismissing the dialog.
     */
    private final Lazy handler;
    private ProgressLoadingDialog loadingDialog;
    /**
     * True while a request is in flight; fetchRecords skips new requests while it is set.
     */
    private boolean loading;
    /**
     * Set only after a successful response, after which fetchRecords answers from records without
     * a request.
     */
    private boolean loaded = false;
    /**
     * Listeners are notified once with the new records after a successful fetch and are then
     * removed.
     */
    private final List<RecordListener> listeners = new ArrayList();
    /**
     * Runs during superclass construction, so getCacheKey must not depend on subclass fields,
     * which are not yet assigned at that point.
     */
    private List<RecordModel> records = RecordRepository.getInstance().getCachedRecords(getCacheKey());

    public abstract String getCacheKey();

    public abstract String getFilter();

    public static final List getListeners(RecordLoader loader) {
        return loader.listeners;
    }

    public static final void setRecords(RecordLoader loader, List records) {
        loader.records = records;
    }

    public static final void setLoading(RecordLoader loader, boolean z) {
        loader.loading = z;
    }

    public static final void setLoaded(RecordLoader loader, boolean z) {
        loader.loaded = z;
    }

    /**
     * Empties the current list object in place, so any caller holding that same list sees it
     * emptied too.
     */
    private final void clearRecords() {
        this.records.clear();
    }

    /**
     * Waits 200 ms before dismissing. The dialog field is not cleared afterwards, so a later fetch
     * without a loading dialog dismisses the earlier one again.
     */
    private final void scheduleDismiss() {
        if (this.loadingDialog != null) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    RecordLoader.dismissDialog(RecordLoader.this);
                }
            }, 200L);
        }
    }

    private static final void dismissDialog(RecordLoader recordLoader) {
        ProgressLoadingDialog loadingDialog2 = recordLoader.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
    }

    private final Handler getHandler() {
        return (Handler) this.handler.getValue();
    }

    public final List<RecordModel> getRecords() {
        return this.records;
    }

    private static final Handler createHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private static final Unit ignoreRecords(List list) {
        return Unit.INSTANCE;
    }

    public RecordLoader() {
        this.handler = kotlin.LazyKt.lazy(() -> createHandler());
    }

    /**
     * Synchronized on the loader. When loaded is false, the token is expired, or a request is
     * already running, it only logs and returns, and the callback is not invoked at all in those
     * two guarded cases.
     */
    public final synchronized void fetchRecords(ServiceConfig serviceConfig, Function1<? super List<? extends RecordModel>, Unit> function1) {
        if (this.loaded) {
            DebugConfig.info("已获取接口数据信息，使用缓存的服务项数据");
            function1.invoke(this.records);
            return;
        }
        boolean loggedIn = AccountManager.getInstance().isLogin();
        boolean tokenValid = AccountManager.getInstance().isTokenValid();
        // Only a logged-in user with an invalid token is stopped; a logged-out user still fetches.
        if (loggedIn && !tokenValid) {
            DebugConfig.info("用户Token过期，跳过服务项获取，刷新Token后，再尝试");
        } else if (this.loading) {
            DebugConfig.info("获取服务项接口中，请勿重复调用");
        } else {
            this.loading = true;
            final FragmentActivity activity = serviceConfig.getActivity();
            if (serviceConfig.isShowLoading()) {
                ProgressLoadingDialog newDialog = new ProgressLoadingDialog(activity);
                this.loadingDialog = newDialog;
                newDialog.setMessage("请稍后....");
                ProgressLoadingDialog shownDialog = this.loadingDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }
            }
            String deviceId = DeviceKeyUtils.getDeviceId(activity);
            String deviceKey = DeviceKeyUtils.getDeviceKey(activity);
            String userId = AccountManager.getInstance().getUserId();
            // Asks for page 1 with up to 1000 items in descending order, filtered by the
            // subclass's getFilter value.
            final GetRequest request = PayApi.getRecords(activity, getClass().getSimpleName(), deviceId, deviceKey, userId, "", getFilter(), "desc", 1, 1000);
            DebugConfig.info("开始获取服务项接口信息");
            request.execute(new RecordResponseConverter() {
                @Override
                public void onSuccess(Response<ResultModel<RecordModel>> httpResponse) {
                    List<RecordModel> list;
                    if (httpResponse.isSuccessful()) {
                        DebugConfig.info("获取服务项接口信息成功");
                        ResultModel<RecordModel> result = httpResponse.body();
                        // A missing body or list becomes an empty list, so callers never receive
                        // null records from a success.
                        if (result == null || (list = result.getList()) == null) {
                            list = new ArrayList<>();
                        }
                        RecordLoader.this.records = list;
                        RecordRepository.getInstance().saveRecords(RecordLoader.this.getCacheKey(), RecordLoader.this.getRecords());
                        RecordLoader.this.loaded = true;
                        for (RecordListener recordListener : RecordLoader.this.listeners) {
                            recordListener.onRecordsLoaded(RecordLoader.this.getRecords());
                        }
                        RecordLoader.this.listeners.clear();
                    }
                    RecordLoader.dismissLoading(RecordLoader.this);
                    function1.invoke(RecordLoader.this.getRecords());
                    // loading is cleared only after the callback. A fetchRecords call made from
                    // inside the callback therefore sees loading set and is skipped.
                    RecordLoader.this.loading = false;
                }

                @Override
                public void onError(Response<ResultModel<RecordModel>> httpResponse) {
                    Throwable error;
                    DebugConfig.info("获取服务项接口信息失败");
                    PayApi.logError(activity, request, httpResponse);
                    RecordLoader.dismissLoading(RecordLoader.this);
                    function1.invoke(RecordLoader.this.getRecords());
                    RecordLoader.this.loading = false;
                    if (serviceConfig.isShowErrorDialog()) {
                        RecordLoader recordLoader = RecordLoader.this;
                        FragmentActivity errorActivity = serviceConfig.getActivity();
                        String str;
                        // Falls back to a fixed message when the response carries no exception or
                        // the exception has no message.
                        if ((error = httpResponse.getException()) == null || (str = error.getMessage()) == null) {
                            str = "未知加载失败";
                        }
                        RecordLoader.showRecordErrorDialog(recordLoader, errorActivity, str, serviceConfig, function1);
                    }
                }
            });
        }
    }

    public static final void showRecordErrorDialog(RecordLoader loader, Context context, String str, ServiceConfig serviceConfig, Function1 function1) {
        loader.displayRecordErrorDialog(context, str, serviceConfig, function1);
    }

    private final void displayRecordErrorDialog(Context context, String str, final ServiceConfig serviceConfig, final Function1<? super List<? extends RecordModel>, Unit> function1) {
        // The dialog's action calls retryFetch, which records an analytics event and runs
        // fetchRecords again with the same config and callback.
        new RecordUpdateErrorDialog(context, str, () -> retryFetch(this, serviceConfig, function1)).toggle();
    }

    private static final void retryFetch(RecordLoader recordLoader, ServiceConfig serviceConfig, Function1 function1) {
        EventTracker.trackEventWithItem("V448_home_request_record_error|V448_首页_请求服务项解锁纪录失败", "同步修复");
        recordLoader.fetchRecords(serviceConfig, function1);
    }

    /**
     * Clears the current records before reloading. Callers therefore see an empty list on failure
     * or when a fetch is skipped, rather than the previous user's data.
     */
    public final void reloadAfterLogout(ServiceConfig serviceConfig, Function1<? super List<? extends RecordModel>, Unit> function1) {
        DebugConfig.info("退出登录，重新请求获取服务项接口");
        clearRecords();
        reload(serviceConfig, function1);
    }

    public static final void dismissLoading(RecordLoader loader) {
        loader.scheduleDismiss();
    }

    /**
     * When z is false, it appends a local record with one service named str and invokes the
     * callback at once. It then reloads with a no-op callback, so the server result replaces
     * records quietly on success. When z is true, it just reloads and passes the server result to
     * the callback.
     */
    public final void unlockService(String str, boolean z, ServiceConfig serviceConfig, Function1<? super List<? extends RecordModel>, Unit> function1) {
        DebugConfig.info("解锁服务项信息");
        if (!z) {
            DebugConfig.info("本地直接解锁，然后获取服务项数据，不通知刷新");
            RecordModel recordModel = new RecordModel();
            ResultModel<ServiceModel> resultModel = new ResultModel<>();
            ServiceModel serviceModel = new ServiceModel();
            serviceModel.setName(str);
            resultModel.setList(kotlin.collections.CollectionsKt.mutableListOf(serviceModel));
            recordModel.setServices(resultModel);
            this.records.add(recordModel);
            function1.invoke(this.records);
            reload(serviceConfig, list -> ignoreRecords(list));
            return;
        }
        reload(serviceConfig, function1);
    }

    /**
     * Clearing loaded makes fetchRecords skip the cached branch, but the token and in-progress
     * checks still apply.
     */
    public final void reload(ServiceConfig serviceConfig, Function1<? super List<? extends RecordModel>, Unit> function1) {
        DebugConfig.info("重新加载服务项信息");
        this.loaded = false;
        fetchRecords(serviceConfig, function1);
    }
}
