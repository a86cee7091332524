/*
 * Shows the yearly (liunian) analysis for a birth time and a year, both passed in the launching
 * Intent. onCreate sets the layout, binds the two text views and calls updateContent.
 * updateContent converts "key_person_datetime" to a Lunar value and passes it, with "key_liunian",
 * to LiunianUtils for the analysis text and the message text.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.util.LiunianUtils;
import oms.mmc.app.eightcharacters.util.PersonDataUtils;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

/**
 * 【控制器】流年分析，详情页
 */
public class LiunianFenxiActivity extends BaseMMCActivity {
	
	private TextView fenxiTv;
	
	private TextView messageTv;

	private void bindViews() {
		fenxiTv = (TextView) findViewById(R.id.liunian_fenxi_textView_liunian_fenxi);
		messageTv = (TextView) findViewById(R.id.liunian_fenxi_message_textView_liunian_fenxi);
	}

	private void updateContent() {
		// Shares the app-wide counter that MainActivity checks before offering its promo dialog.
		BaseApplication.contentViewCount++;
		// 获得出生年月日
		long birthday = getIntent().getLongExtra("key_person_datetime", 0);

		Calendar calBirth = Calendar.getInstance();
		calBirth.setTimeInMillis(birthday);

		Lunar pan = LunarConverter.solarToLunar(calBirth);

		// Defaults to 0 when the caller passes no year.
		int liunian = getIntent().getIntExtra("key_liunian", 0);

		fenxiTv.setText(LiunianUtils.getLiunianFenxi(this, pan, liunian));

		messageTv.setText(LiunianUtils.getLiunianMessage(this, pan, liunian));
	}
	
	@Override
	protected void initTitle(TextView titleTextView) {
		super.initTitle(titleTextView);
		titleTextView.setText(R.string.eightcharacters_liunian_fenxi);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_liunian_fenxi_activity_layout);
		com.umeng.analytics.b.b(getActivity(), "流年运程");
		
		PersonDataUtils.recordOpen(getActivity());
		
		// Views are bound before updateContent fills them.
		bindViews();
		updateContent();
	}

}
