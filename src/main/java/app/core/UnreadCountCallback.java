/*
 * Turns an unread-count reply into an Integer for a Kotlin callback; errors run the base
 * ApiCallback handling and then report 0.
 */
package app.core;

import com.wz.platform.base.bean.CommonRespBean;
import com.wz.platform.home.bean.SystemMessageUnreadBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class UnreadCountCallback extends ApiCallback<CommonRespBean<SystemMessageUnreadBean>> {
    final Function1<Integer, Unit> callback;

    UnreadCountCallback(Function1<? super Integer, Unit> function1) {
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override
    public void onError(Response<CommonRespBean<SystemMessageUnreadBean>> response) {
        super.onError(response);
        this.callback.invoke(0);
    }

    @Override
    public void onSuccess(Response<CommonRespBean<SystemMessageUnreadBean>> response) {
        // Only a successful response reads getUnreadCount; a missing body or data also yields 0,
        // so 0 stands both for no unread messages and for any failure.
        if (response != null && response.isSuccessful()) {
            Function1<Integer, Unit> function1 = this.callback;
            CommonRespBean<SystemMessageUnreadBean> data = response.getData();
            SystemMessageUnreadBean data2 = data != null ? data.getData() : null;
            function1.invoke(Integer.valueOf(data2 != null ? data2.getUnreadCount() : 0));
            return;
        }
        this.callback.invoke(0);
    }
}
