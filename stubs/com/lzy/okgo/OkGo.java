// Stand-in for OkGo 3.x (maker's fork): the static request factories. The fork's singleton is the
// project's app.core.MmcHttp, which holds the client, common headers/params and defaults.
package com.lzy.okgo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;
import com.lzy.okgo.utils.MMCHostManage;

public class OkGo {
    private OkGo() {
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> HeadRequest<T> head(String url) {
        return new HeadRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> OptionsRequest<T> options(String url) {
        return new OptionsRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> PatchRequest<T> patch(String url) {
        return new PatchRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }

    public static <T> TraceRequest<T> trace(String url) {
        return new TraceRequest<>(MMCHostManage.getInstance().checkMMCHost(url));
    }
}
