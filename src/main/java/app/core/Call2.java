/*
 * Defines a call that runs either synchronously through execute or asynchronously through enqueue
 * with a Callback2.
 */
package app.core;

import com.lzy.okgo.model.Response;

public interface Call2<T> {
    Response<T> execute() throws Exception;

    void enqueue(Callback2<T> callback);
}
