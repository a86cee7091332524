package app.core;

/**
 * 结果回调接口
 */
public interface PayCallback {

    /**
     * 成功回调
     *
     * @param result 结果信息
     */
    void onSuccess(String result);

    /**
     * 失败回调
     *
     * @param error 错误信息
     */
    void onFailure(String error);

    /**
     * 取消回调
     */
    void onCancel();

    /**
     * Called by IapEnvChecker once the IAP environment is ready, with the product context of the
     * order to buy; a callback that does not open the IAP purchase itself leaves it alone.
     */
    default void onPurchaseProduct(android.app.Activity activity, int requestCode, Context productContext) {
    }
}
