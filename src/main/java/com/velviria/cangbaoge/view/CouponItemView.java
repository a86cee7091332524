/*
 * Shows one coupon as an inflated row: an amount, its unit, a name, a tappable use label and the
 * days left until expiry. formatCoupon turns a CouponModel into a display string, and bind splits
 * that string back into number and unit.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 优惠券子View
 */
public class CouponItemView extends LinearLayout {
    public CouponItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cangbaoge_coupon_top_item, this, true);
    }

    /**
     * The random and save types both show the smaller of save and maxSave, so save 15 with maxSave
     * 10 gives "10元". For discount the value is divided by 10, so 85 gives "8.5折" and 0 gives
     * "免费". Any other type gives an empty string.
     */
    public static String formatCoupon(CouponModel coupon) {
        String type = coupon.getType();

        DecimalFormat decimalFormat = new DecimalFormat("0.##");//格式化小数
        if ("random".equals(type)) {
            return decimalFormat.format(Math.min(coupon.getSave().floatValue(), coupon.getMaxSave().floatValue())) + "元";
        } else if ("discount".equals(type)) {
            if (coupon.getDiscount() == 0) {
                return "免费";
            }
            float f = (coupon.getDiscount() == 0) ? 0 : coupon.getDiscount() / 10f;
            return decimalFormat.format(f) + "折";
        } else if ("save".equals(type)) {
            return decimalFormat.format(Math.min(coupon.getSave().floatValue(), coupon.getMaxSave().floatValue())) + "元";
        }
        return "";
    }

    public void bind(Context activity, CouponModel couponModel, View.OnClickListener onClickListener) {
        TextView mTvNum = (TextView) findViewById(R.id.tv_num);
        TextView mTvZhe = (TextView) findViewById(R.id.tv_zhe);
        TextView mTvTitleHint = (TextView) findViewById(R.id.tv_title);
        TextView mTvTitleHint2 = (TextView) findViewById(R.id.tv_use);
        TextView mTvTime = (TextView) findViewById(R.id.tv_time);
        if (formatCoupon(couponModel).equals("免费")) {
            mTvNum.setText("免费");
            mTvNum.setTextSize(40);
            mTvZhe.setText("");
        } else {
            mTvNum.setText(formatCoupon(couponModel).replace("折", "").replace("元", ""));
            // The unit is read back from the formatted string, so an unknown type shows an empty
            // number with the 元 unit.
            mTvZhe.setText((formatCoupon(couponModel).contains("折")) ? "折" : "元");
        }
        mTvTitleHint.setText(couponModel.getName());
        mTvTitleHint2.setOnClickListener(onClickListener);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date SystemDate = new Date(System.currentTimeMillis());
            Date compareDate = df.parse(couponModel.getExpiredAt());
            Long dex = compareDate.getTime() - SystemDate.getTime();//差值为毫秒
            if (dex > 0) {
                // Whole days come from integer division, so 36 hours left shows 1 and anything
                // under a day shows 0. An expired coupon or an unparsable date leaves the time
                // text unchanged.
                int days = (int) (dex / 3600 / 24 / 1000);
                mTvTime.setText(Html.fromHtml("<font color='red'>" + days + "天</font>" + "后过期", Html.FROM_HTML_MODE_LEGACY));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
