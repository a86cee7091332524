/*
 * Binds one prize entry to a list row: the rule id's big type picks the gift icon and background,
 * the usage status sets the action label and may swap the background, and the title and expiry
 * date are formatted from the entity. It relies on MMCPrizeType.getPrizeType, which falls back to
 * a default type for a malformed rule id, so convert never switches on a null type.
 */
package oms.mmc.pay.prize;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oms.mmc.R;
import oms.mmc.app.adapter.CommonAdapter;
import oms.mmc.app.adapter.ViewHolder;

/**
 * 功能：奖品adapter
 */
public class MMCPrizeAdapter extends CommonAdapter<MMCPrizeEntity> {

	/**
	 * Kept for resolving string resources in convert.
	 */
	private Context mContext ;
	public MMCPrizeAdapter(Context context, int layoutId) {
		super(context, layoutId);
		mContext = context;
	}

	public MMCPrizeAdapter(Context context, List<MMCPrizeEntity> datas, int layoutId) {
		super(context, datas, layoutId);
		mContext = context;
	}

	@Override
	public void convert(ViewHolder viewHolder, MMCPrizeEntity entity) {
		// Overwritten by every branch of the switch below; an unparsable rule id yields the
		// default type, big type FU, and so the default branch.
		int iconResource_new = R.drawable.oms_mmc_prize_gift_app;
		int iconResource_used = R.drawable.oms_mmc_prize_item_no_use_nor;
		MMCPrizeType prizeType = MMCPrizeType.getPrizeType(entity.getPrizeruleid());

		switch (prizeType.getBigType()) {
			case MMCPrizeType.BigType.ZAIXIAN:
				iconResource_new = R.drawable.oms_mmc_prize_gift_wap;
				iconResource_used = R.drawable.oms_mmc_prize_item_no_use_act;
				break;
			case MMCPrizeType.BigType.SHOP:
			case MMCPrizeType.BigType.SHIWU:
				iconResource_new = R.drawable.oms_mmc_prize_gift_shop;
				iconResource_used = R.drawable.oms_mmc_prize_item_no_use_act;
				break;
			default:
				iconResource_new = R.drawable.oms_mmc_prize_gift_app;
				iconResource_used = R.drawable.oms_mmc_prize_item_no_use_nor;
				break;
		}

		viewHolder.setImageResource(R.id.lingji_prize_listview_item_icon, iconResource_new);
		LinearLayout layout = viewHolder.getView(R.id.lingji_prize_listview_item_container);
		TextView useNowView = viewHolder.getView(R.id.lingji_prize_listview_item_use);

		//使用状态显示,0=可使用，1=已使用，2=使用中 3=已过期,4=等待激活
		if (entity.getPrizestatus() == 0) {
			//使用
			useNowView.setText(R.string.oms_mmc_prize_text_use);
		} else if (entity.getPrizestatus() == 1) {
			// Used and expired prizes (status 1 and 3) swap the background for the used drawable
			// whatever the big type; other statuses keep the type's background.
			iconResource_used = R.drawable.oms_mmc_prize_item_used;
			useNowView.setText(R.string.oms_mmc_prize_text_used);
		} else if (entity.getPrizestatus() == 2) {
			useNowView.setText(R.string.oms_mmc_prize_text_using);
		} else if (entity.getPrizestatus() == 3) {
			iconResource_used = R.drawable.oms_mmc_prize_item_used;
			useNowView.setText(R.string.oms_mmc_prize_text_over_time);
		}else if(entity.getPrizestatus() == 4){
			useNowView.setText(R.string.oms_mmc_prize_text_wait_active);
		}

		layout.setBackgroundResource(iconResource_used);

		int num = (int) entity.getNum();
		// A price type of "1" with a non-zero count shows name, count and the coupon suffix;
		// otherwise the text from getSaleDiscount is appended with 折, or the bare name is shown
		// when that text is empty.
		if ("1".equals(entity.getPriceType()) && num != 0) {
			viewHolder.setText(R.id.lingji_prize_listview_item_title,
					entity.getPrizename() + num + mContext.getString(R.string.com_velviria_pay_act_time_coupon));
		} else {
			String saleText = MMCPrizeEntity.getSaleDiscount(entity.getNum());
			if(TextUtils.isEmpty(saleText)) {
				viewHolder.setText(R.id.lingji_prize_listview_item_title, entity.getPrizename());
			} else {
				viewHolder.setText(R.id.lingji_prize_listview_item_title, entity.getPrizename() + saleText + "折");
			}
		}


		// Overtime is read as seconds and scaled to milliseconds for Date; a null or non-numeric
		// value makes parseLong throw.
		long overtime = Long.parseLong(entity.getOvertime()) * 1000;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		String date = mContext.getString(R.string.oms_mmc_prize_text_limit_time) + formatter.format(new Date(overtime));

		viewHolder.setText(R.id.lingji_prize_listview_item_date, date);
	}
}
