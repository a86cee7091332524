package app.core;

/** A screen driven by a {@link BasePresenter}: shows and hides its loading state. */
public interface BaseView {
    void showLoading();

    void dismissLoading();
}
