/*
 * Shows a full-screen VIP upsell dialog to users who are not platform VIPs and reports whether it
 * was shown.
 */
package app.core;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velviria.cangbaoge.R;

public class VipBackDialogHelper {
    public static boolean showVipBackDialog(Activity activity, String title, String content, String productPrice,String vipPrice) {
        // Existing VIPs get no dialog and false; every other path returns true after showing it.
        if (VipManager.getInstance().isPlatformVip()) {
            return false;
        }
        FullScreenDialog show = new FullScreenDialog(activity);
        // Because the root is null, the layout's top-level layout parameters are not applied.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.lingji_vip_back_dialog, null);
        dialogView.findViewById(R.id.tv_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                DeviceInfo2.onEvent(activity, "V10.0.0_vip_back_dialog", "点击了解：" + title);
                // Both buttons dismiss first, log to DeviceInfo2 with the title and open the ljvip
                // module; the learn-more button passes an empty argument and the buy button passes
                // "1".
                Navigator.from(activity).router().openModule(activity, "ljvip", "");
                StatReporter.reportStat(activity,"藏宝阁_卡_返回弹窗_了解会员：v1024_cbg_card_detail_back_knowvip" );
            }
        });
        dialogView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatReporter.reportStat(activity,"藏宝阁_卡_返回弹窗_成为会员：v1024_cbg_card_detail_back_vip" );
                show.dismiss();
                DeviceInfo2.onEvent(activity, "V10.0.0_vip_back_dialog", "点击马上成为会员：" + title);
                Navigator.from(activity).router().openModule(activity, "ljvip", "1");
            }
        });
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvMsg = dialogView.findViewById(R.id.tv_msg);
        TextView tvPrice = dialogView.findViewById(R.id.tv_price);
        TextView tvVipPrice = dialogView.findViewById(R.id.tv_vipPrice);
        tvTitle.setText(title);
        tvMsg.setText(content);
        tvPrice.setText(productPrice);
        tvVipPrice.setText(vipPrice);
        show.setContentView(dialogView);
        // The strike-through marks the regular price next to the VIP price.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        show.show();
        // The shown event is logged only after show(), so it is never recorded for VIP users, who
        // return early.
        DeviceInfo2.onEvent(activity, "V10.0.0_vip_back_dialog", "展示：" + title);
        return true;
    }
}
