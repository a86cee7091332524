package app.core;

public interface ChinaTrustCallback {
    void onError(String str);

    void onSuccess();
}
