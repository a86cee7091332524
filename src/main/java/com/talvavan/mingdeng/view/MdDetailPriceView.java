/*
 * A horizontal row of equal-width price options for a lamp, with exactly one option selected.
 * setPayModels filters the options by validity and VIP status unless groupLamp is set, rebuilds
 * one child view per remaining option, and picks the option whose default_pay is "true". The
 * selection is kept as an index into payList. refreshSelection marks the selected option by
 * disabling its container, and clicking an option moves the index. Callers read the result through
 * getCurrentSelectedIndex or getCurrentSelectedPayInfo.
 */
package com.talvavan.mingdeng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.AppInstance;
import com.talvavan.mingdeng.model.LampDetailPay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.core.ViewFinder;

public final class MdDetailPriceView extends LinearLayout {

    /**
     * Kept parallel to payList: the view at position i shows the option at position i, and
     * setPayModels rebuilds both together.
     */
    private final ArrayList<View> priceItemViews = new ArrayList<>();
    private final ArrayList<LampDetailPay> payList = new ArrayList<>();
    /**
     * Starts at 0 and is not reset by setPayModels, so when no option has default_pay "true" the
     * previous index carries over and may point past the new list.
     */
    private int selectedIndex;
    private boolean showAll = true;

    private boolean groupLamp;

    public MdDetailPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Orientation 0 is LinearLayout.HORIZONTAL, so the options sit side by side.
        setOrientation(0);
    }

    /**
     * Drops a trailing ".0" only: 30.0f gives "30", and 29.9f stays "29.9".
     */
    private String formatPrice(float price) {
        String priceString = String.valueOf(price);
        if (priceString.endsWith(".0")) {
            priceString = priceString.substring(0, priceString.indexOf("."));
        }
        return priceString;
    }

    private void refreshSelection() {
        int index = 0;
        Iterator<View> it = priceItemViews.iterator();
        while (it.hasNext()) {
            View view = it.next();
            int i2 = index + 1;
            View container = view.findViewById(R.id.MdPriceItemLlContainer);
            if (container != null) {
                // The selected container is disabled and all the others are enabled; a container
                // the layout lacks is skipped without error.
                container.setEnabled(index != selectedIndex);
            }
            index = i2;
        }
    }


    /**
     * Replaces all current options each time it is called; groupLamp must already be set, because
     * it decides the filtering.
     */
    public final void setPayModels(List<LampDetailPay> payModels, boolean showAll) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The local named vip holds isPriceShown and only decides whether prices are displayed;
        // isVip is read separately and drives the filtering.
        boolean vip = AppInstance.getInstance().isPriceShown();
        List<LampDetailPay> validityMap = new ArrayList<>(payModels.size());

        boolean isVip = AppInstance.getInstance().isVip();
        if (groupLamp) {
            validityMap.addAll(payModels);
        } else {
            for (LampDetailPay pay : payModels) {
                // Validity is compared in seconds: 259200 is 3×24×3600 and 31536000 is
                // 365×24×3600. An option of 86400 is kept only for VIPs, one above 31536000 only
                // for non-VIPs, and anything in between for everyone.
                if (pay.getValidity() <= 259200) {
                    if (isVip) {
                        validityMap.add(pay);
                    }
                } else if (pay.getValidity() > 31536000) {
                    if (!isVip) {
                        validityMap.add(pay);
                    }
                } else {
                    validityMap.add(pay);
                }
            }
        }
        payList.clear();
        payList.addAll(validityMap);
        removeAllViews();
        priceItemViews.clear();
        // Width 0 with weight 1 gives every option an equal share of the row; -2 is WRAP_CONTENT
        // for the height, and every child also gets 3.5dp margins on both sides.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0f);
        params.setMarginStart(ViewFinder.dpToPx(getContext(), 3.5f));
        params.setMarginEnd(ViewFinder.dpToPx(getContext(), 3.5f));

        int i = 0;
        for (LampDetailPay lampDetailPay : validityMap) {
            int i2 = i + 1;

            View view = inflater.inflate(R.layout.qfmd_view_detail_price_item, null);
            TextView qfmd_mdPriceItemTvTitle = view.findViewById(R.id.MdPriceItemTvTitle);
            TextView qfmd_mdPriceItemTvPrice = view.findViewById(R.id.MdPriceItemTvPrice);
            TextView qfmd_mdPriceItemTvVipPrice = view.findViewById(R.id.MdPriceItemTvVipPrice);
            ImageView qfmd_mdPriceItemIvVipFreeFlag = view.findViewById(R.id.MdPriceItemIvVipFreeFlag);

            if (vip) {
                Float all = lampDetailPay.getPrice();
                // A null price shows as "¥0".
                String price = formatPrice(all != null ? all : 0);
                qfmd_mdPriceItemTvPrice.setVisibility(VISIBLE);
                qfmd_mdPriceItemTvVipPrice.setVisibility(GONE);
                qfmd_mdPriceItemTvPrice.setText(Intrinsics.stringPlus("¥", price));

            } else {
                qfmd_mdPriceItemTvPrice.setVisibility(GONE);
                qfmd_mdPriceItemTvVipPrice.setVisibility(GONE);
                // With prices hidden, the title alone fills the item: its background is cleared
                // and it is shown at 20sp, since unit 2 is TypedValue.COMPLEX_UNIT_SP.
                qfmd_mdPriceItemTvTitle.setBackgroundColor(0);
                qfmd_mdPriceItemTvTitle.setTextSize(2, 20.0f);
            }
            qfmd_mdPriceItemTvTitle.setText(lampDetailPay.getExplain());
            if (AppInstance.getInstance().isFreeFlagEnabled()) {
                // The free flag shows only when the feature is enabled, the showAll argument is
                // true and the validity is exactly 2592000 seconds (30 days).
                if (showAll && lampDetailPay.getValidity() == 30 * 24 * 60 * 60) {
                    qfmd_mdPriceItemIvVipFreeFlag.setVisibility(VISIBLE);
                } else {
                    qfmd_mdPriceItemIvVipFreeFlag.setVisibility(GONE);
                }
            } else {
                qfmd_mdPriceItemIvVipFreeFlag.setVisibility(GONE);
            }

            addView(view, params);
            // Compares against the text "true"; if several options match, the last one wins. The
            // index counts only the options left after filtering.
            if (Intrinsics.areEqual(lampDetailPay.getDefault_pay(), "true")) {
                selectedIndex = i;
            }
            priceItemViews.add(view);
            i = i2;
        }
        // Applies the selection once before any click listener exists, so the default shows right
        // away.
        refreshSelection();
        int i3 = 0;
        for (View view2 : priceItemViews) {
            int i4 = i3 + 1;
            // Each view captures its own position in a separate effectively-final variable, so a
            // click selects that view's option.
            int finalI4 = i3;
            view2.setOnClickListener(v -> {
                selectedIndex = finalI4;
                refreshSelection();
            });
            i3 = i4;
        }
    }

    public final int getCurrentSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns null for an out-of-range index, for example an empty list or an index left over from
     * a longer earlier list.
     */
    public final LampDetailPay getCurrentSelectedPayInfo() {
        int i = selectedIndex;
        if (i < 0 || i >= payList.size()) {
            return null;
        }
        return payList.get(selectedIndex);
    }

    /**
     * Only stores the flag; the change takes effect on the next setPayModels call.
     */
    public final void setGroupLamp(boolean groupLamp) {
        this.groupLamp = groupLamp;
    }
}
