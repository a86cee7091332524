// Stand-in for OkGo 3.x (maker's fork): adapter.Call, the synchronous form of a request.
package com.lzy.okgo.adapter;

import com.lzy.okgo.model.Response;

public interface Call<T> {
    /** Runs the request on the calling thread; failures come back in the Response, not thrown. */
    Response<T> execute();
}
