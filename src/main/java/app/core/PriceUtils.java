/*
 * Static price helpers that delegate to OrderUtils.calculatePrice and differ only in the boolean
 * they pass. getVipPrice passes true and getNormalPrice passes false.
 */
package app.core;

import oms.mmc.fu.module.order.OrderUtils;
import oms.mmc.fu.module.order.PaymentParams;

public class PriceUtils {

    /**
     * 计算【普通用户价格】
     *
     */
    public static float getVipPrice(int fu_system_id, int price_id, PaymentParams.PayType payType) {
        return OrderUtils.calculatePrice(fu_system_id, price_id, payType, true);
    }

    /**
     * 计算【VIP用户价格】
     *
     */
    public static float getNormalPrice(int fu_system_id, int price_id, PaymentParams.PayType payType) {
        return OrderUtils.calculatePrice(fu_system_id, price_id, payType, false);
    }


    /**
     * 根据用户的vip状态计算价格
     *
     */
    public static float getPrice(int fu_system_id, int price_id,PaymentParams.PayType payType) {
        // Only a logged-in user with non-null info marked VIP gets the false-flag price. Users who
        // are logged out, have no info, or are not VIP get the true-flag price.
        if (AccountManager.getInstance().isLogin() && AccountManager.getInstance().getUserInfo() != null && AccountManager.getInstance().getUserInfo().isVip()) {
            return getNormalPrice(fu_system_id, price_id, payType);
        }else{
            return getVipPrice(fu_system_id, price_id, payType);
        }
    }
}
