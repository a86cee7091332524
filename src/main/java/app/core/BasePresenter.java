package app.core;

/** Holds the screen it drives until the screen releases it on destroy. */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;

    protected BasePresenter(V view) {
        this.view = view;
    }

    public void release() {
        view = null;
    }
}
