package app.core;

/** A screen that can cover itself with a loading indicator while work runs. */
public interface LoadingView {
    void showLoading();

    void dismissLoading();
}
