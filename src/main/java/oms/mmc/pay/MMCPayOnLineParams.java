package oms.mmc.pay;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.AlipayApi;
import app.core.UnionPayHelper;
import app.core.WeChatApi;
import oms.mmc.R;

/** One pay way offered on the legacy pay screen: its type ("1" Alipay, "2" WeChat, "3" UnionPay, "4" GMPAY) and shown name. */
public class MMCPayOnLineParams {
    public String type;
    public String name;

    public MMCPayOnLineParams(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /** The pay ways listed in payWays (comma separated types), in that order; unknown types are skipped. */
    public static List<MMCPayOnLineParams> load(Context context, String payWays) {
        List<MMCPayOnLineParams> list = new ArrayList<>();
        if (TextUtils.isEmpty(payWays)) {
            return list;
        }
        for (String way : payWays.split(",")) {
            String type = way.trim();
            int name;
            switch (type) {
                case "1": name = R.string.com_velviria_pay_way_alipay; break;
                case "2": name = R.string.com_velviria_pay_way_wechat; break;
                case "3": name = R.string.com_velviria_pay_way_unionpay; break;
                case "4": name = R.string.com_velviria_pay_way_gmpay; break;
                default: continue;
            }
            list.add(new MMCPayOnLineParams(type, context.getString(name)));
        }
        return list;
    }

    /** Drops the Alipay, WeChat and UnionPay ways whose api is null (not initialised). */
    public static List<MMCPayOnLineParams> filterAvailable(List<MMCPayOnLineParams> list, AlipayApi alipayApi, WeChatApi wechatApi, UnionPayHelper unionPayApi) {
        List<MMCPayOnLineParams> result = new ArrayList<>();
        for (MMCPayOnLineParams item : list) {
            if (("1".equals(item.type) && alipayApi == null) || ("2".equals(item.type) && wechatApi == null)
                    || ("3".equals(item.type) && unionPayApi == null)) {
                continue;
            }
            result.add(item);
        }
        return result;
    }
}
