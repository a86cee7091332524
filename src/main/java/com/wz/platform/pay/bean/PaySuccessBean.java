/*
 * Immutable, serializable model for the header row of the pay-success list. It holds a title and
 * two flags that mark a first order or a VIP order.
 */
package com.wz.platform.pay.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class PaySuccessBean implements Serializable {
    public static final int $stable = 0;

    private final String title;

    private final boolean isFirstOrder;

    private final boolean isVipOrder;

    public final String getTitle() {
        return this.title;
    }

    public final boolean isFirstOrder() {
        return this.isFirstOrder;
    }

    public final boolean isVipOrder() {
        return this.isVipOrder;
    }

    /**
     * Kotlin default-argument bridge. Mask bit 0x2 forces isFirstOrder to false and 0x4 forces
     * isVipOrder to false, whatever value was passed. For example, mask 6 clears both flags. The
     * title is always used as given.
     */
    public PaySuccessBean(String title, boolean isFirstOrder, boolean isVipOrder, int mask, DefaultConstructorMarker marker) {
        this(title, (0x2 & mask) != 0 ? false : isFirstOrder, (0x4 & mask) != 0 ? false : isVipOrder);
    }

    public PaySuccessBean(String title, boolean isFirstOrder, boolean isVipOrder) {
        super();

        this.title = title;
        this.isFirstOrder = isFirstOrder;
        this.isVipOrder = isVipOrder;
    }
}
