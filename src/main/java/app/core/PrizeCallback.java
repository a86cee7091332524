package app.core;

/** Logs the outcome of marking a free coupon used; nothing waits on it. */
public class PrizeCallback implements HttpCallback<String> {

    @Override
    public void onSuccess(String data) {
        DebugConfig.log("消耗优惠券成功：" + data);
    }

    @Override
    public void onError(ApiResponse error) {
        DebugConfig.log("消耗优惠券失败：" + error.getMessage());
    }

    @Override
    public void onFinish() {
    }
}
