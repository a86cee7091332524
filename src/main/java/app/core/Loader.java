package app.core;

/**
 * Outcome of a list load: the loaded data, an empty result, or a failure.
 */
public interface Loader<T> {

    void onSuccess(T data);

    void onEmpty();

    void onError();
}
