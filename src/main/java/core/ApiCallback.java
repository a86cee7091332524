package core;

/** The answer of a request that needs a logged-in user: the result, or word that no one is logged in. */
public interface ApiCallback<T> {
    void onNotLoggedIn();

    void onSuccess(T result);
}
