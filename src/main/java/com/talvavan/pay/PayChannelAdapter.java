/*
 * Binds a list of payment-channel models to rows of a list whose first position is a header. It
 * also tracks one selected channel by index. Each row shows an icon, a name and a description,
 * which a tip's info text can replace. It may also show a recommend label from the tip title and a
 * discount label worded by the price-adjustment type. A click converts the list position to a
 * channel index, redraws so only that row's radio button is checked, and notifies the listener.
 * When the global callback reports not ready, rows hide the description and enlarge the name.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvavan.pay.model.PayChannelModel;

import java.text.DecimalFormat;
import java.util.List;

import app.core.ActivityChecker;
import core.ImageLoaderManager;
import app.core.PayCallback3;

public class PayChannelAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	private Context context;
	private List<PayChannelModel> channels;
	/**
	 * Index into channels, not a list position; starting at 0 means the first channel is checked
	 * before any click.
	 */
	private int selectedPosition = 0;

	private OnChannelSelectedListener listener;
	private DecimalFormat priceFormat;

	public PayChannelAdapter(Context c, List<PayChannelModel> t) {
		context = c;
		channels = t;
		// Prints at most two decimals and drops trailing zeros, e.g. 5.0 becomes "5" and 12.5
		// becomes "12.5".
		priceFormat = new DecimalFormat("0.##");
	}

	public interface OnChannelSelectedListener {
		void onChannelSelected(int position);
	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public PayChannelModel getItem(int position) {
		return channels.get(position);
	}

	public void setOnChannelSelectedListener(OnChannelSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int layout = R.layout.pay_list_item;
		ViewHolder viewHolder = null;
		View view = null;
		// Inflates a row and caches its child views in the tag only when there is no recycled
		// view; recycled rows reuse the cached holder.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(layout, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.setIconView((ImageView) view.findViewById(R.id.pay_mode_icon_img));
			viewHolder.setNameView((TextView) view.findViewById(R.id.pay_mode_name));
			viewHolder.setDescriptionView((TextView) view.findViewById(R.id.pay_mode_description));
			viewHolder.setRecommendView((TextView) view.findViewById(R.id.pay_mode_recommend));
			viewHolder.setRadionButton((RadioButton) view.findViewById(R.id.pay_mode_rbtn));
			viewHolder.setDiscountView((TextView) view.findViewById(R.id.pay_mode_discount));
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}

		PayChannelModel model = getItem(position);

		// The context passed to the constructor must be an Activity, or this cast throws.
		ImageLoaderManager.getInstance().loadUrlImage((Activity) context, model.getIconUrl(), viewHolder.getIconView(), 0);
		viewHolder.getNameView().setText(model.getName());
		viewHolder.getDescriptionView().setText(model.getDescription());

		PayChannelModel.Tip payTip = model.getPayTip();

		// Rows are recycled, so every branch sets visibility and text explicitly; otherwise a row
		// could keep the previous channel's label.
		if (payTip == null) {
			viewHolder.getRecommendView().setVisibility(View.GONE);
		} else {
			String title = payTip.getTitle();
			String info = payTip.getInfo();
			if (!TextUtils.isEmpty(title)) {
				viewHolder.getRecommendView().setVisibility(View.VISIBLE);
				viewHolder.getRecommendView().setText(title);
			} else {
				viewHolder.getRecommendView().setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(info)) {
				viewHolder.getDescriptionView().setText(info);
			} else {
				// Restores the model description when the tip has no info, because a recycled row
				// may still show another channel's info text.
				viewHolder.getDescriptionView().setText(model.getDescription());
			}
		}

		// Both checked and unchecked are set so a recycled row never keeps a stale check.
		if (selectedPosition == position) {
			viewHolder.getRadioButton().setChecked(true);
		} else {
			viewHolder.getRadioButton().setChecked(false);
		}


		PayChannelModel.PriceAdjustment adjustment = model.getAdjustment();

		if (adjustment == null) {
			viewHolder.getDiscountView().setVisibility(View.GONE);
		} else {
			String type = adjustment.getType();
			if (TextUtils.isEmpty(type)) {
				viewHolder.getDiscountView().setVisibility(View.GONE);
			} else {

				// The label is shown for any non-empty type; an unrecognised type leaves it
				// visible but with empty text.
				viewHolder.getDiscountView().setVisibility(View.VISIBLE);
				float n = adjustment.getAmount();

				if ("random".equals(type)) {
					String s = view.getContext().getString(R.string.pay_coupon_dis_random);
					viewHolder.getDiscountView().setText(s);
				} else if ("discount".equals(type)) {

					// The amount is divided by ten: 85 becomes 8.5 and is shown as "8.5". Zero or
					// a negative amount gives 0.0.
					float num = n <= 0 ? 0 : n / 10;
					String s = view.getContext().getString(R.string.pay_coupon_dis_sale, String.valueOf(num));
					viewHolder.getDiscountView().setText(s);
				} else if ("save".equals(type)) {
					// The amount goes through priceFormat, so 5.0 shows as "5".
					String val = priceFormat.format(adjustment.getAmount());
					String s = view.getContext().getString(R.string.pay_coupon_dis_hongbao, val);
					viewHolder.getDiscountView().setText(s);
				} else {
					viewHolder.getDiscountView().setText("");
				}
			}
		}

		PayCallback3 cb = ActivityChecker.getCallback();
		// Only a non-null callback that reports not ready changes the row; a null callback leaves
		// it as bound above.
		if (cb != null && !cb.isReady()) {
			viewHolder.getDescriptionView().setVisibility(View.GONE);
			viewHolder.getNameView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		}

		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position 0 is the list header
		if (position == 0) {
			return;
		}
		// Subtracting one skips the header: tapping list position 3 selects channel index 2.
		selectedPosition = position - 1;
		// Redraws all rows so getView moves the check to the new selection before the listener is
		// told.
		notifyDataSetChanged();
		if (listener != null) {
			listener.onChannelSelected(selectedPosition);
		}
	}

	/**
	 * Caches a row's child views so getView does not look them up again for recycled rows.
	 */
	private static class ViewHolder {
		private ImageView iconView;
		private TextView nameView;
		private TextView descriptionView;
		private TextView recommendView;
		private RadioButton radioButton;
		private TextView discountView;

		public TextView getDiscountView() {
			return discountView;
		}

		public void setDiscountView(TextView discountView) {
			this.discountView = discountView;
		}

		public ImageView getIconView() {
			return iconView;
		}

		public void setIconView(ImageView iconView) {
			this.iconView = iconView;
		}

		public TextView getNameView() {
			return nameView;
		}

		public void setNameView(TextView nameView) {
			this.nameView = nameView;
		}

		public TextView getDescriptionView() {
			return descriptionView;
		}

		public void setDescriptionView(TextView descriptionView) {
			this.descriptionView = descriptionView;
		}

		public TextView getRecommendView() {
			return recommendView;
		}

		public void setRecommendView(TextView recommendView) {
			this.recommendView = recommendView;
		}

		public RadioButton getRadioButton() {
			return radioButton;
		}

		public void setRadionButton(RadioButton radioButton) {
			this.radioButton = radioButton;
		}
	}
}
