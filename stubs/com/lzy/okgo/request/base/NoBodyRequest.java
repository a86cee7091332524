// Stand-in for OkGo 3.x (maker's fork): request.base.NoBodyRequest; the parameters go in the query.
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }

    @Override
    protected okhttp3.Request.Builder generateRequestBuilder(RequestBody requestBody) {
        url = createUrlFromParams(baseUrl, params.urlParamsMap);
        return new okhttp3.Request.Builder().url(url).method(getMethod().name(), null);
    }
}
