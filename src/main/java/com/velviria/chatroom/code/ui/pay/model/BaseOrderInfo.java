package com.velviria.chatroom.code.ui.pay.model;

import java.io.Serializable;

import kotlin.text.StringsKt;

public interface BaseOrderInfo extends Serializable {
    public static final class  AmountFormatter  {
        public static String format(BaseOrderInfo info) {
            // Amounts that can't be parsed become 0. Example: "12.0" gives "12", "12.5" stays
            // "12.5".
            Double it = StringsKt.toDoubleOrNull(info.getAmount());
            double amount = it != null ? it.doubleValue() : 0.0d;
            return amount % ((double) 1) == 0.0d ? String.valueOf((int) amount) : String.valueOf(amount);
        }
    }

    String getAmount();

    String getAmountInfo();

    String getId();

    String getOrderId();

    String getServerIntro();

    String getServerName();
}
