/*
 * Turns the VIP-info HTTP response into a single list-or-null call on a Kotlin function, so
 * success and failure both end in the same handler.
 */
package app.core;

import com.wz.platform.base.bean.CommonRespBean;
import com.wz.platform.base.pay.vip.UserVipInfoBean;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

/**
 * 获取 VIP 会员信息的网络请求回调。
 * <p>
 * 请求成功后提取 data 列表（响应或响应体为空时为 null）；请求失败时回调 null。
 * </p>
 */
public final class VipInfoCallback
        extends ApiCallback<CommonRespBean<List<UserVipInfoBean>>> {

    final Function1<List<UserVipInfoBean>, Unit> onResult;

    VipInfoCallback(Function1<? super List<UserVipInfoBean>, Unit> onResult) {
        super();
        // The unchecked cast narrows the contravariant function type to one concrete type; the
        // function is only ever invoked with a list or null.
        this.onResult = (Function1<List<UserVipInfoBean>, Unit>) (Function1) onResult;
    }

    @Override
    public void onError(Response response) {
        // super.onError runs before null is delivered.
        super.onError(response);
        onResult.invoke(null);
    }

    @Override
    public void onSuccess(Response response) {
        CommonRespBean responseBean = null;
        // The data field may itself be null, and it is passed on unchanged.
        List listVo = response != null && (responseBean = (CommonRespBean) response.getBody()) != null
                ? (List) responseBean.getData()
                : null;
        onResult.invoke(listVo);
    }
}
