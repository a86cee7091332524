/*
 * A payment channel model that adds a balance and a price, with chainable setters and a check that
 * the balance covers the price.
 */
package com.velviria.chatroom.code.ui.pay.model;

import com.talvavan.pay.model.PayChannelModel;

public final class PayWayResult extends PayChannelModel {
    public static final Companion Companion = new Companion();
    public static final String YUANBAOPAY = "yuanbao_app";
    private float balance;
    private float price;

    public static final class Companion {
    }

    public final String getBalance() {
        // Whole balances drop the fraction. For example, 12.0 gives "12" and 12.5 gives "12.5".
        return this.balance % ((float) 1) == 0.0f ? String.valueOf((int) this.balance) : String.valueOf(this.balance);
    }

    /**
     * The comparison is strict, so a balance equal to the price counts as enough.
     */
    public final boolean isNotEnoughBalance() {
        return this.balance < this.price;
    }

    public final PayWayResult setBalance(float balance) {
        this.balance = balance;
        return this;
    }

    public final PayWayResult setPrice(float price) {
        this.price = price;
        return this;
    }
}
