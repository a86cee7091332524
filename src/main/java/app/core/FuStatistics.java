package app.core;

import android.content.Context;

import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.order.PaymentParams;

/** Click events of the amulet detail screen, named like its other "dade_details_*" events. */
public class FuStatistics {

    public static void onHuaFuClick(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_huafu");
    }

    public static void onGongXiaoClick(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_gongxiao");
    }

    /** Talisman home opened from entry 1 (ext_tag 1). */
    public static void trackTagOneEntry(Context context) {
        DeviceInfo2.onEvent(context, "dade_home_entry", "1");
    }

    /** Talisman home opened from entry 2 (ext_tag 2). */
    public static void trackTagTwoEntry(Context context) {
        DeviceInfo2.onEvent(context, "dade_home_entry", "2");
    }

    public static void trackTypeSwitch(Context context, int type) {
        DeviceInfo2.onEvent(context, "dade_home_type", String.valueOf(type));
    }

    public static void trackBoxClick(Context context, int type, int id) {
        DeviceInfo2.onEvent(context, "dade_home_box", type + "_" + id);
    }

    public static void trackMenuClick(Context context) {
        DeviceInfo2.onEvent(context, "dade_home_my_lingfu");
    }

    /** A talisman order paid; the label is the pay type and the talisman's name. */
    public static void trackPayment(Context context, String fuName, PaymentParams.PayType payType) {
        DeviceInfo2.onEvent(context, "dade_pay_success", payType.name() + "_" + fuName);
    }

    /** A free talisman claimed. */
    public static void trackFreeFu(Context context, LingFu fu) {
        DeviceInfo2.onEvent(context, "dade_free_fu", fu.getType() + "_" + fu.getId());
    }

    public static void trackJiachi(Context context, String fuName) {
        DeviceInfo2.onEvent(context, "dade_jiachi", fuName);
    }

    public static void trackKaiguang(Context context, String fuName) {
        DeviceInfo2.onEvent(context, "dade_kaiguang", fuName);
    }

    public static void trackQing(Context context, String fuName) {
        DeviceInfo2.onEvent(context, "dade_qing", fuName);
    }

    public static void trackQingSingle(Context context, String fuName) {
        DeviceInfo2.onEvent(context, "dade_details_qing_single", fuName);
    }

    public static void trackQingList(Context context, String fuName) {
        DeviceInfo2.onEvent(context, "dade_details_qing_list", fuName);
    }

    public static void trackQingListAgain(Context context, String fuName) {
        DeviceInfo2.onEvent(context, "dade_details_qing_list_again", fuName);
    }

    public static void trackQingAgain(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_qingfuagain");
    }

    public static void trackGuideExplain(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_guide_explain");
    }

    public static void trackGuideOther(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_guide_other");
    }

    public static void trackGuideJiaqiang(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_guide_jiaqiang");
    }

    public static void trackWhy(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_lingfuslied_whyforothers_click");
    }

    public static void trackHuafuEnd(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_huafu_end");
    }

    public static void trackTuijian(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_tuijian");
    }

    public static void trackJingpi(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_tuijian_jingpi");
    }

    public static void trackHehun(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_tuijian_hehun");
    }

    public static void trackDoushu(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_tuijian_doushu");
    }

    public static void trackRecommendQing(Context context) {
        DeviceInfo2.onEvent(context, "dade_details_tuijian_qing");
    }
}
