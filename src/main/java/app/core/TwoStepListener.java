package app.core;

/**
 * 2步监听器
 */
public interface TwoStepListener {
    /**
     * 结果
     */
    void onResult(String accessCode, String status);

    /**
     * 准备好
     */
    void onReady();
}
