/*
 * Drives the first-order coupon flow for members. loadFirstOrderCoupon asks the server whether the
 * logged-in member qualifies, claims the coupon if they do and hands it to the caller.
 * showCouponDialog then shows either a coupon dialog or a membership guide dialog, or finishes the
 * activity. Both HTTP calls send the account's access token as a header and report back through
 * StringCallback.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;

import java.text.DecimalFormat;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class CouponDialogs {

    /**
     * Nothing happens and the callback never runs unless the user is logged in and is a VIP.
     */
    public static void loadFirstOrderCoupon(final Activity activity, final CouponCallback callback) {
        if (AccountManager.getInstance().isLogin()) {
            if (AccountManager.getInstance().getUserInfo().isVip()){
                // 判断是否有资格领会员首单优惠券，
                getFirstOrder(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the body is not valid JSON or the claim fails, the exception is
                        // printed and the callback is not called, so callers get no signal on
                        // failure.
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // A missing "reward" key reads as false, so no coupon is requested.
                            boolean reward = jsonObject.optBoolean("reward");
                            if (reward){
                                // 领奖
                                requestCoupon("56",new StringCallback(){
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        CouponModel model = JsonUtils2.fromJson(response.body(),CouponModel.class);
                                        // The callback fires only when the claim response parses
                                        // into a CouponModel.
                                        if (null != model){
                                            callback.onCoupon(model);
                                        }
                                    }
                                });
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Type 1 with a non-null coupon shows the coupon dialog and type 2 shows the guide dialog; any
     * other case, including type 1 with a null coupon, finishes the activity.
     */
    public static void showCouponDialog(final Activity activity, int type, final CouponModel coupon){
        // 弹窗，引导弹窗 还是直接关闭；
        if (type == 1 && coupon != null){
            // 优惠券领取弹窗
            DeviceInfo2.onEvent(activity, "v10.0.6_vip_first_dialog_show", "会员首单赠送优惠券弹窗显示:藏宝阁");
            Dialog dialog = new FullScreenDialog(activity);

            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.cbg_vip_get_coupon_dialog,null,false);
            TextView tvTitle = dialogView.findViewById(R.id.tv_title);
            TextView tvNum = dialogView.findViewById(R.id.tv_num);
            TextView tvZhe = dialogView.findViewById(R.id.tv_zhe);
            // The formatted value ends in either 元 or 折; the number and the unit go into separate
            // views. An unknown coupon type gives an empty string, which leaves the number blank
            // and the unit set to 折.
            String yhq = formatCouponValue(coupon);
            tvNum.setText(yhq.replace("元","").replace("折",""));
            tvZhe.setText(yhq.contains("元") ? "元" : "折");
            TextView tvTime = dialogView.findViewById(R.id.tv_time);
            TextView tvOk = dialogView.findViewById(R.id.tv_ok);
            tvTitle.setText(coupon.getName());
            // Takes characters 5–6 as the month and 8–9 as the day, which fits a year-month-day
            // string with a four-digit year; a string shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            tvTime.setText("有效期至:"+coupon.getExpiredAt().substring(5,7) +"月"+coupon.getExpiredAt().substring(8,10)+"日");
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceInfo2.onEvent(activity, "v10.0.6_vip_first_dialog_click", "会员首单赠送优惠券弹窗点击：藏宝阁");
                    // 立即使用
                    if (coupon.getExtend().getType() != null && coupon.getExtend().getAction() != null){
                        if ("url".equals(coupon.getExtend().getType())){
                            // 打开H5
                            String url = coupon.getExtend().getAction();

                            // The coupon code is added as a query parameter: "page?x=1" becomes
                            // "page?x=1&code=" plus the code, while "page" becomes "page?code="
                            // plus the code.
                            if (url.contains("?")){
                                url += "&code=" + coupon.getCode();
                            }else{
                                url += "?code=" + coupon.getCode();
                            }
                            Navigator.from(activity).router().openUrl(activity,url);
                        }else if ("module".equals(coupon.getExtend().getType())){
                            // 打开模块
                            Navigator.from(activity).router().openModule(activity,coupon.getExtend().getAction(),coupon.getExtend().getData());
                        }
                    }else{
                        // 默认打开礼物和优惠券页
                        Navigator.from(activity).router().openModule(activity,"LJMS_NEW_GiftAndCouponCro","");
                    }
                }
            });
            dialog.setContentView(dialogView);
            dialog.show();
        }else if (type == 2){
            DeviceInfo2.onEvent(activity, "v10.0.6_guide_vip_dialog_show", "引导会员弹窗显示：藏宝阁");
            // 引导弹窗
            Dialog dialog = new FullScreenDialog(activity);

            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.cbg_no_vip_guide_dialog,null,false);
            dialogView.findViewById(R.id.iv_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceInfo2.onEvent(activity, "v10.0.6_guide_vip_dialog_click", "引导会员弹窗点击购买：藏宝阁");
                    //  立即开通/跳转会员中心
                    Navigator.from(activity).router().openModule(activity, "ljvip", "1");
                }
            });
            dialogView.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceInfo2.onEvent(activity, "v10.0.6_guide_vip_dialog_click", "引导会员弹窗点击了解：藏宝阁");
                    // 了解更多
                    Navigator.from(activity).router().openModule(activity, "ljvip", "");
                }
            });
            dialog.setContentView(dialogView);
            dialog.show();
        }else{
            // Finishing the activity assumes it exists only to host this dialog.
            activity.finish();
        }
    }

    /**
     * 格式化优惠券值
     */
    private static String formatCouponValue(CouponModel coupon) {
        // Amount types show the smaller of save and maxSave, so save 30 with maxSave 20 shows
        // "20元". A discount of 85 is divided by 10 to give "8.5折". The "0.##" pattern drops
        // trailing zeros, so 20.0 prints as "20".
        String type = coupon.getType();
        String value = "";
        DecimalFormat df = new DecimalFormat("0.##");
        if ("random".equals(type)) {
            // 随机减
            value = df.format(Math.min(coupon.getSave().floatValue(), coupon.getMaxSave().floatValue())) + "元";
        } else if ("discount".equals(type)) {
            // 打折
            value = df.format(
                    coupon.getDiscount().floatValue() !=0 ? coupon.getDiscount().floatValue() / 10f : 0f
            ) + "折";
        } else if ("save".equals(type)) {
            // 满减
            value = df.format(Math.min(coupon.getSave().floatValue(), coupon.getMaxSave().floatValue())) + "元";
        }
        return value;
    }

    public interface CouponCallback{
        void onCoupon(CouponModel model);
    }

    /**
     * Claims the coupon for the given task ID; delegates to the private POST helper.
     */
    static void requestCoupon(String taskId, final StringCallback responseCallback) {
        postCouponRequest(taskId, responseCallback);
    }

    private static void postCouponRequest(String taskId, final StringCallback callback) {
        // The task ID and app ID are sent as form parameters and the access token as a header; the
        // response goes straight to the caller's callback.
        MmcHttp.<String>post("https://appapi.coupon-service.example/v3/activity/coupon")
                .params("task_id", taskId)
                .headers("X-ACCESS-TOKEN", AccountManager.getInstance().getAccessToken())
                .params("mmc_appid", AccountManager.getInstance().getAppInfo().getAppId())
                .execute(callback);

    }


    /**
     * Asks whether the current account qualifies for the first-order reward; the caller reads the
     * boolean "reward" field from the JSON body.
     */
    private static void getFirstOrder(final StringCallback callback){
        MmcHttp.<String>post("https://appapi.coupon-service.example/v3/vip/order/first")
                .headers("X-ACCESS-TOKEN", AccountManager.getInstance().getAccessToken())
                .execute(callback);
    }
}
