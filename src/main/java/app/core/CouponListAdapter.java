/*
 * Shows a list of coupons through a BaseAdapter, one recycled row per coupon with its value, name,
 * minimum spend and expiry date. setCoupons replaces the rows and asks the list to redraw. getView
 * then chooses the value text by coupon type, multiplies every money amount by discountRate, and
 * formats it with the shared DecimalFormat and currency symbol.
 */
package app.core;

import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvavan.pay.R;
import com.talvavan.pay.model.CouponModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseAdapter {
    private List<CouponModel> coupons;
    DecimalFormat priceFormat;
    private String currencySymbol;
    private float discountRate;

    public CouponListAdapter(DecimalFormat priceFormat, String currencySymbol, float discountRate) {
        this.priceFormat = priceFormat;
        this.currencySymbol = currencySymbol;
        this.discountRate = discountRate;
        // For the "NT$" symbol the passed-in DecimalFormat object itself is switched to a
        // whole-number pattern, so every amount shows with no decimals, e.g. 99.6 is shown as 100.
        if (currencySymbol.equals("NT$")) {
            priceFormat.applyPattern("0");
        }
        coupons = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public CouponModel getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        int pay_coupon_list_item = R.layout.pay_coupon_list_item;
        // A row is inflated only when no recycled view is offered; the holder kept in the view's
        // tag saves repeated findViewById calls when a row is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(pay_coupon_list_item, parent, false);
            holder = new ViewHolder2();
            holder.saleText = convertView.findViewById(R.id.pay_coupon_list_item_sale);
            holder.nameText = convertView.findViewById(R.id.pay_coupon_list_item_text);
            holder.limitText = convertView.findViewById(R.id.pay_coupon_list_item_limit);
            holder.dateText = convertView.findViewById(R.id.pay_coupon_list_item_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        CouponModel c = getItem(position);
        String type = c.getType();
        // Both the amount and its cap are scaled by discountRate, and for "random" and "save" the
        // smaller one is shown, e.g. save 20, maxSave 15, rate 1 shows 15.
        float sale = c.getSave() * discountRate;
        float maxSale = c.getMaxSave() * discountRate;

        if ("random".equals(type)) {
            float minResult = Math.min(sale, maxSale);
            SpanTextBuilder saleBuilder = new SpanTextBuilder();
            saleBuilder.append(priceFormat.format(minResult), new RelativeSizeSpan(2F));
            saleBuilder.append(currencySymbol);
            holder.saleText.setText(saleBuilder);
        } else if ("discount".equals(type)) {
            float discount;
            // A discount of 0 shows the free text with no number.
            if (c.getDiscount() == 0) {
                SpanTextBuilder saleBuilder = new SpanTextBuilder();
                saleBuilder.append(parent.getContext().getString(R.string.pay_coupon_free), new RelativeSizeSpan(2F));
                holder.saleText.setText(saleBuilder);
            } else {
                // The stored discount is divided by ten and shown with the 折 suffix, e.g. 85 is
                // shown as 8.5折.
                discount = (c.getDiscount() == 0 ? 0 : (c.getDiscount() / 10f));
                SpanTextBuilder saleBuilder = new SpanTextBuilder();
                saleBuilder.append(priceFormat.format(discount), new RelativeSizeSpan(2F));
                saleBuilder.append("折");
                holder.saleText.setText(saleBuilder);
            }
        } else if ("save".equals(type)) {
            float minResult = Math.min(sale, maxSale);
            SpanTextBuilder saleBuilder = new SpanTextBuilder();
            saleBuilder.append(priceFormat.format(minResult), new RelativeSizeSpan(2F));
            saleBuilder.append(currencySymbol);
            holder.saleText.setText(saleBuilder);
        } else {
            // Any other type clears the value text so a recycled row does not keep the previous
            // coupon's value.
            holder.saleText.setText("");
        }

        holder.nameText.setText(c.getName());
        CouponModel.ScopeModel scope = c.getScope();
        // getScope() is used without a null check, so every coupon needs a scope; the minimum
        // spend is scaled by discountRate like the other amounts.
        String limitStr = String.format("满 %1$s%2$s 可用", currencySymbol, priceFormat.format(scope.getAmount() * discountRate));
        holder.limitText.setText(limitStr);

        String limitFormat = parent.getContext().getString(R.string.pay_coupon_limit);
        // The expiry string is split on single spaces: a value of exactly two parts shows its
        // first part after the limit label, and any other shape hides the date row.
        String[] split = c.getExpiredAt().split("[ ]");
        if (split.length == 2) {
            holder.dateText.setVisibility(View.VISIBLE);
            holder.dateText.setText(String.format("%s%s", limitFormat, split[0]));
        } else {
            holder.dateText.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setCoupons(List<CouponModel> coupons) {
        // The adapter keeps its own list and copies the given items into it, so later changes to
        // the caller's list are not shown until setCoupons is called again.
        this.coupons.clear();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    public static class ViewHolder2 {
        public TextView dateText;
        public TextView nameText;
        public TextView limitText;
        public TextView saleText;
    }
}
