package app.core;

public interface Call2<T> {
    /**
     * execute returns the response directly and may throw; enqueue reports it through the
     * callback.
     */
    HttpResponse<T> execute() throws Exception;

    void enqueue(Callback2<T> callback);
}
