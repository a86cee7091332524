package oms.mmc.pay;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * What the caller hands the legacy pay screen (as an Intent extra) and gets back with the result:
 * the product, the service it buys, the enabled pay ways, the prize coupon, and the order made.
 */
public class PayIntentParams implements Parcelable {
    /** Pay way types in list order, comma separated: "1" Alipay, "2" WeChat, "3" UnionPay, "4" GMPAY. */
    public String payWays = "1,2,3";
    public boolean enableAlipay = true;
    public boolean enableWeChat = true;
    public boolean enableUnionPay = true;
    public String productId;
    public String productName;
    public String productCode;
    public String serviceId;
    public MMCPayController.ServiceContent serviceContent;
    public String onlineOrderId;
    public String onlineServerId;
    public String orderSn;
    public int checkType;
    public String originalPrice;
    public String couponPrice;
    public boolean useCustomName;
    public boolean hidePrice;
    public boolean requestPhoneState;
    public boolean showPrize;
    public String prizeId;
    public String userId;
    public String channel;

    public PayIntentParams() {
    }

    /** An order already made online, named by its online order id. */
    public static boolean isOnlineOrder(PayIntentParams params) {
        return params != null && !TextUtils.isEmpty(params.onlineOrderId);
    }

    protected PayIntentParams(Parcel in) {
        payWays = in.readString();
        enableAlipay = in.readInt() != 0;
        enableWeChat = in.readInt() != 0;
        enableUnionPay = in.readInt() != 0;
        productId = in.readString();
        productName = in.readString();
        productCode = in.readString();
        serviceId = in.readString();
        serviceContent = in.readParcelable(MMCPayController.ServiceContent.class.getClassLoader());
        onlineOrderId = in.readString();
        onlineServerId = in.readString();
        orderSn = in.readString();
        checkType = in.readInt();
        originalPrice = in.readString();
        couponPrice = in.readString();
        useCustomName = in.readInt() != 0;
        hidePrice = in.readInt() != 0;
        requestPhoneState = in.readInt() != 0;
        showPrize = in.readInt() != 0;
        prizeId = in.readString();
        userId = in.readString();
        channel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payWays);
        dest.writeInt(enableAlipay ? 1 : 0);
        dest.writeInt(enableWeChat ? 1 : 0);
        dest.writeInt(enableUnionPay ? 1 : 0);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(productCode);
        dest.writeString(serviceId);
        dest.writeParcelable(serviceContent, flags);
        dest.writeString(onlineOrderId);
        dest.writeString(onlineServerId);
        dest.writeString(orderSn);
        dest.writeInt(checkType);
        dest.writeString(originalPrice);
        dest.writeString(couponPrice);
        dest.writeInt(useCustomName ? 1 : 0);
        dest.writeInt(hidePrice ? 1 : 0);
        dest.writeInt(requestPhoneState ? 1 : 0);
        dest.writeInt(showPrize ? 1 : 0);
        dest.writeString(prizeId);
        dest.writeString(userId);
        dest.writeString(channel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayIntentParams> CREATOR = new Creator<PayIntentParams>() {
        @Override
        public PayIntentParams createFromParcel(Parcel in) {
            return new PayIntentParams(in);
        }

        @Override
        public PayIntentParams[] newArray(int size) {
            return new PayIntentParams[size];
        }
    };
}
