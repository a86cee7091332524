package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;

import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 护身符支付处理器接口
 */
public interface AmuletPayHandler {

    /**
     * 检查支付功能是否可用
     * @param context 上下文
     * @return true 表示可用，false 表示不可用
     */
    boolean canPay(Context context, boolean isEncrypt);

    /**
     * 加载用户信息
     * @param userInfo 用户信息
     */
    void onUserInfoLoaded(AmuletDetailUserInfoBean userInfo);

    /**
     * 打开支付页面
     * @param context 上下文
     */
    void openPayPage(Context context);

    /**
     * 处理支付
     * @param activity FragmentActivity
     * @param payParams 支付参数
     * @param callback 支付结果回调
     */
    void pay(FragmentActivity activity, PayParams payParams, Function2<? super Integer, ? super Intent, Unit> callback);
}
