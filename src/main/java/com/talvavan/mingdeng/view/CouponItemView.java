/*
 * A list row that shows one coupon: its value, its title, a use button and a countdown to expiry.
 * The constructor inflates the row layout into this LinearLayout, and bindCoupon then fills those
 * inflated children. formatCouponValue is static, so the same value text can be built without a
 * view.
 */
package com.talvavan.mingdeng.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvavan.mingdeng.R;
import com.talvavan.pay.model.CouponModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponItemView extends LinearLayout {

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this view, which is
     * what lets bindCoupon find them by id.
     */
    public CouponItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.md_coupon_top_item, this, true);
    }

    /**
     * Must run after construction. tvTime is only written when the coupon has not yet expired, so
     * a reused row keeps its old expiry text for an expired coupon.
     */
    public void bindCoupon(Context context, CouponModel couponModel, View.OnClickListener listener) {
        TextView tvNum = findViewById(R.id.tv_num);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvUse = findViewById(R.id.tv_use);
        TextView tvTime = findViewById(R.id.tv_time);

        tvNum.setText(formatCouponValue(couponModel));
        tvTitle.setText(couponModel.getName());
        tvUse.setOnClickListener(listener);

        String formatEnd = "yyyy-MM-dd HH:mm:ss";
        // Parses expiredAt in the device's default time zone; a string that does not match this
        // pattern throws ParseException, which is only logged and leaves tvTime as it was.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatEnd);
        try {
            Date endData = simpleDateFormat.parse(couponModel.getExpiredAt());
            Date nowDate = new Date(System.currentTimeMillis());
            long time = endData.getTime() - nowDate.getTime();
            if (time > 0) {
                // Whole days are found by truncating integer division: 50 hours left is 180000000
                // ms, then 180000 s, then 50 h, then 2 days. Anything under 24 hours shows as 0
                // days.
                long totalSeconds = time / 1000;
                totalSeconds = totalSeconds / 3600;
                int day = (int) (totalSeconds / 24);
                tvTime.setText(Html.fromHtml("<font color='red'>" + day + "天</font>后过期", Html.FROM_HTML_MODE_LEGACY));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns an empty string for any type other than random, discount or save.
     */
    public static String formatCouponValue(CouponModel couponModel) {
        String type = couponModel.getType();
        NumberFormat numberFormat = new DecimalFormat("0.##");
        // random 随机立减，discount 打折
        if ("random".equals(type)) {
            // Caps the saving at maxSave and formats it with up to two decimals and no trailing
            // zeros: save 12.5 with maxSave 10 gives "10元", and 8.25 gives "8.25元".
            float save = Math.min(couponModel.getSave().floatValue(), couponModel.getMaxSave().floatValue());
            return numberFormat.format(save) + "元";
        } else if ("discount".equals(type)) {
            // The discount is stored as ten times the 折 value: 85 becomes 8.5 and gives "8.5折",
            // while 0 gives "免费".
            return (couponModel.getDiscount() == 0) ? "免费" : numberFormat.format(couponModel.getDiscount() == 0 ? 0 : couponModel.getDiscount().floatValue() / 10.0F) + "折";
        } else if ("save".equals(type)) {
            // Same capping and formatting as the random type.
            float save = Math.min(couponModel.getSave().floatValue(), couponModel.getMaxSave().floatValue());
            return numberFormat.format(save) + "元";
        }
        return "";
    }

}
