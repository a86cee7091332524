/*
 * Shows today's fortune for the currently selected person. onCreate picks one daily tip index,
 * which stays the same for a calendar day through the default SharedPreferences, then binds the
 * views and calls updateContent. updateContent mixes two kinds of values from JinriYunchengUtils:
 * values computed from today's system date, and values computed from the person's lunar birth
 * data, such as lucky colour, number, score and mascot. It also has fillShiChenGrid fill a
 * twelve-cell grid of two-hour periods. updatePersonInfo reruns updateContent when the selected
 * person changes, so bindViews must already have run.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.constant.Constants;
import oms.mmc.app.eightcharacters.util.JinriYunchengUtils;
import oms.mmc.app.eightcharacters.util.PersonDataUtils;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.LogUtils;
import oms.mmc.util.RandomUtils;

/**
 * 【控制器】今日运程
 */
public class JinriYunchengActivity extends BaseMMCSlidingActivity {

	private TextView riqiTv;
	private TextView nongliTv;
	private TextView ganzhiTv;
	private TextView zhengchongTv;
	private TextView caiweiTv;
	private TextView taohuaweiTv;
	private TextView jixiangseTv;
	private TextView xingyushuTv;
	private TextView yiTv;
	private TextView jiTv;
	private TextView kaiyunshiwuTv;
	private TextView yunshiduanpingTv;
	private TextView yunshidefenTv;
	private TextView shichenjixiongTv;
	private TextView mKaiyunFangfa;
	private GridView shichenjixiongGv;

	private TextView eightcharactersPeishiJianyi;
	private TextView eightcharactersPeishiTips;

	private ImageView productIv;
	private TextView productNameTv;
	private TextView productJieshao;
	private Button shareButton;
	/**
	 * Tip strings loaded from a resource array in onCreate; updateContent shows the entry at
	 * mDateIndex.
	 */
	private String[] mDayInfo;
	/**
	 * Read from the "DATE_INDEX" preference in onCreate, so the stored value must stay below
	 * mDayInfo.length or updateContent fails on the lookup.
	 */
	private int mDateIndex = 0;

	/**
	 * 染色
	 */
	private Spannable spanRed(CharSequence object) {
		// Gives the whole text white letters on a red background; updateContent uses it for the
		// lucky-period label in the grid legend.
		Spannable span = new SpannableString(object);
		span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.eightcharacters_color_yunshi_text_white)), 0, object.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.eightcharacters_yunshi_red)), 0, object.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
	
	private Spannable spanGray(CharSequence object) {
		// Same as spanRed but with a gray background; used for the unlucky-period label.
		Spannable span = new SpannableString(object);
		span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.eightcharacters_color_yunshi_text_white)), 0, object.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.eightcharacters_yunshi_gray)), 0, object.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
	
	/**
	 * 绑定View
	 */
	private void bindViews() {
		// Every field set here is written by updateContent, so this must run first; the share
		// listener is attached only once, here.
		riqiTv = (TextView) findViewById(R.id.riqi_textView_jinri_yuncheng);
		nongliTv = (TextView) findViewById(R.id.nongli_textView_jinri_yuncheng);
		ganzhiTv = (TextView) findViewById(R.id.ganzhi_textView_jinri_yuncheng);
		zhengchongTv = (TextView) findViewById(R.id.zhengchong_textView_jinri_yuncheng);
		caiweiTv = (TextView) findViewById(R.id.caiwei_textView_jinri_yuncheng);
		taohuaweiTv = (TextView) findViewById(R.id.taohua_wei_textView_jinri_yuncheng);
		jixiangseTv = (TextView) findViewById(R.id.jixiang_se_textView_jinri_yuncheng);
		xingyushuTv = (TextView) findViewById(R.id.xingyu_shu_textView_jinri_yuncheng);
		yiTv = (TextView) findViewById(R.id.yi_textView_jinri_yuncheng);
		jiTv = (TextView) findViewById(R.id.ji_textView_jinri_yuncheng);
		kaiyunshiwuTv = (TextView) findViewById(R.id.kaiyun_shiwu_textView_jinri_yuncheng);
		yunshiduanpingTv = (TextView) findViewById(R.id.yunshi_duanping_textView_jinri_yuncheng);
		yunshidefenTv = (TextView) findViewById(R.id.yunshi_defen_textView_jinri_yuncheng);
		shichenjixiongTv = (TextView) findViewById(R.id.shichen_jixiong_textView_jinri_yuncheng);
		mKaiyunFangfa = (TextView) findViewById(R.id.eightcharacters_kaiyun_fangfa);
		shichenjixiongGv = (GridView) findViewById(R.id.shichen_jixiong_gridView_jinri_yuncheng);
		
		eightcharactersPeishiJianyi = (TextView) findViewById(R.id.eightcharacters_peishi_jianyi);
		eightcharactersPeishiTips = (TextView) findViewById(R.id.eightcharacters_peishi_tips);
		
		productIv = (ImageView) findViewById(R.id.shangpin_tupian_imageView_jinri_yuncheng);
		productNameTv = (TextView) findViewById(R.id.shangpin_mingzi_textview_jinri_yuncheng);
		productJieshao = (TextView) findViewById(R.id.shangpin_jieshao_textview_jinri_yuncheng);
		
		shareButton = (Button) findViewById(R.id.yunshi_share_button_jinri_yuncheng);
		shareButton.setOnClickListener(new ShareClickListener(this));
	}
	/**
	 * 更新UI
	 */
	private void updateContent() {
		// App-wide counter; MainActivity.showPromoDialog offers its promo only once this reaches
		// 2.
		BaseApplication.contentViewCount++;

		String key = PersonDataUtils.getCurrentPersonId(getActivity());
		/*
		 * 获得用户信息
		 */
		PersonMap person = PersonStore.getPerson(getActivity(), key);
		// The birth time is turned into a Lunar value, and every call below that takes pan depends
		// on the person.
		long birthday = person.getDateTime();
		Calendar person_cal = Calendar.getInstance();
		person_cal.setTimeInMillis(birthday);

		Lunar pan = LunarConverter.solarToLunar(person_cal);
		
		// The tip is chosen by the per-day index from onCreate, not by the person.
		String kaiYunFangFa = mDayInfo[mDateIndex];
		mKaiyunFangfa.setText(kaiYunFangFa);
		riqiTv.setText(JinriYunchengUtils.getSolarTime(this));// 当前系统时间的 信息，不是用户的
		nongliTv.setText(JinriYunchengUtils.getLunarTime(this));
		ganzhiTv.setText(JinriYunchengUtils.getGanZhi(this));
		zhengchongTv.setText(JinriYunchengUtils.getZhengChong(this));
		caiweiTv.setText(JinriYunchengUtils.getCaiWei(this));
		taohuaweiTv.setText(JinriYunchengUtils.getTaoHuaWei(this));
		
		// Unlike the date-only lines above, these three depend on the person's birth data.
		jixiangseTv.setText(JinriYunchengUtils.getJiXiangSe(this, pan));
		xingyushuTv.setText(JinriYunchengUtils.getXingYuShu(this, pan));
		kaiyunshiwuTv.setText(JinriYunchengUtils.getKaiYunShiWu(this, pan));
		//yiji
		String[] yijis = JinriYunchengUtils.getYiJi(this);
		// getYiJi returns the suitable activities at index 0 and the ones to avoid at index 1.
		yiTv.setText(yijis[0]);
		jiTv.setText(yijis[1]);
		
		// Builds the legend as full-width brackets around the red lucky label and the gray unlucky
		// label, separated by a space.
		SpannableStringBuilder ji = new SpannableStringBuilder();
		ji.append("（");
		ji.append(spanRed(getString(R.string.eightcharacters_jishi_yunshi)));
		ji.append(" ");
		ji.append(spanGray(getString(R.string.eightcharacters_xiongshi_yunshi)));
		ji.append("）");
		shichenjixiongTv.setText(ji);
		
		fillShiChenGrid();

		yunshidefenTv.setText("" + JinriYunchengUtils.getScore(this, pan));
		yunshiduanpingTv.setText(JinriYunchengUtils.getYunShiComment(this, pan));
		yunshiduanpingTv.setText(JinriYunchengUtils.getYunShiDetail(this, pan));
		yunshiduanpingTv.setMovementMethod(LinkMovementMethod.getInstance());

		// 吉祥物
		String[] jxwTips = getResources().getStringArray(R.array.eightcharacters_jixiangwu_tips);
		String[] jxwNames = getResources().getStringArray(R.array.eightcharacters_jixiangwu_mingzi);
		String[] jxwJs = getResources().getStringArray(R.array.eightcharacters_jixiangwu_jieshao);

		// The mascot index comes from the lucky colour. The tips array is read at that index, but
		// the names, introductions and images are read at twice it, so index 3 reads tips[3] but
		// names[6].
		int jixiangWuIndex = JinriYunchengUtils.getJiXiangWuIndex(JinriYunchengUtils.getJiXiangSe(this, pan));
		eightcharactersPeishiJianyi.setText(JinriYunchengUtils.getPeiShiJianYi(this, JinriYunchengUtils.getJiXiangSe(this, pan), jxwNames[(jixiangWuIndex << 1)]));
		eightcharactersPeishiTips.setText(jxwTips[jixiangWuIndex]);
		productIv.setBackgroundResource(Constants.JIXIANGWU_IMAGES[jixiangWuIndex << 1]);
		productIv.setOnClickListener(new ProductImageClickListener(this, jixiangWuIndex));
		productNameTv.setText(jxwNames[(jixiangWuIndex << 1)]);
		productJieshao.setText(jxwJs[(jixiangWuIndex << 1)]);

	}

	/**
	 * Builds one map per two-hour period (twelve in all) and binds them to the grid through
	 * ShiChenJiXiongAdapter.
	 */
	private void fillShiChenGrid() {
		List<Map<String, ?>> data = new ArrayList<Map<String, ?>>();
		
		// Uses today's date with minutes, seconds and milliseconds cleared, so each loop step
		// converts an exact even hour.
		Calendar personCal = Calendar.getInstance();
		personCal.set(Calendar.MINUTE, 0);
		personCal.set(Calendar.SECOND, 0);
		personCal.set(Calendar.MILLISECOND, 0);
		
		for (int i = 0; i < 12; i++) {
			// Hours 0, 2, …, 22; each is converted to lunar to get that period's cyclical (ganzhi)
			// label.
			personCal.set(Calendar.HOUR_OF_DAY, i << 1);
			Lunar p = LunarConverter.solarToLunar(personCal);
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("ganZhi", Lunar.getCyclicalString(getActivity(), p.getCyclicalTime()));
			// The label spans one hour before to one hour after the even hour, wrapping at 24: i=0
			// gives "23-1" and i=6 gives "11-13".
			item.put("shiChen", ((((i << 1) - 1 + 24) % 24) + "-" + ((1 + (i << 1)) % 24)));
			item.put("jiXiong", JinriYunchengUtils.getJiXiong(i));

			data.add(item);
		}

		Calendar now = Calendar.getInstance();
		int nowHour = now.get(Calendar.HOUR_OF_DAY);
		// Maps the current hour to its cell. Hours 23 and 0 both give 0, and hour 13 gives (14 %
		// 24) / 2 = 7, the "13-15" cell.
		int index = ((1 + nowHour) % 24) / 2;
		
		shichenjixiongGv.setTag(index);
		
		// The three keys fill the three item text views in the order given.
		ShiChenJiXiongAdapter adapter = new ShiChenJiXiongAdapter(
				this, getActivity(),
				data,
				R.layout.eightcharacters_shichen_jixiong_item,
				new String[] { "ganZhi", "shiChen", "jiXiong" },
				new int[] { R.id.ganzhi_textView_jichen_item, R.id.time_textView_jichen_item, R.id.jixiong_textView_jichen_item });

		shichenjixiongGv.setAdapter(adapter);
	}
	
	@Override
	protected void initTitle(TextView titleTextView) {
		super.initTitle(titleTextView);
		titleTextView.setText(R.string.eightcharacters_jinri_yuncheng);
	}
	
	@Override
	protected void initRightButton(Button rightButton) {
		super.initRightButton(rightButton);
		// The right title button opens the alarm settings through AlarmClickListener.
		rightButton.setBackgroundResource(R.drawable.eightcharacters_btn_alarm);
		rightButton.setOnClickListener(new AlarmClickListener(this));
	}
	
	@Override
	public void updatePersonInfo() {
		// Called when the chosen person changes; rebuilds all person-dependent content.
		super.updatePersonInfo();
		LogUtils.d((Object) "info", "JinriYunchengActivity.updatePersonInfo()---改变八字");
		updateContent();
	}
	
    /**
     * 点击返回
     */
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
        // Slides back out, the reverse of the animation MainActivity uses to open this screen.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_jinri_yuncheng_activity_layout, null));
		
		// Loaded before the date check because the random index is bounded by this array's length.
		mDayInfo = getResources().getStringArray(R.array.eightcharacter_bazi_day_kaiyun);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
		Calendar nowCal = Calendar.getInstance();
		int year = nowCal.get(Calendar.YEAR);
		int month = nowCal.get(Calendar.MONTH);
		int day = nowCal.get(Calendar.DAY_OF_MONTH);
		String dateInfo = sp.getString("DATAE", null);
		// The date key is year#month#day, with Calendar.MONTH counting from zero, so March gives
		// 2.
		String nowDateInfo = year + "#" + month + "#" + day;
		// On the first run only the date is stored, with no "DATE_INDEX", so the read below falls
		// back to 0.
		if (dateInfo == null) {
			sp.edit().putString("DATAE", nowDateInfo).commit();
		} else {
			// On the first open of a new day a fresh random index is drawn and saved with the
			// date, so the tip stays the same for the rest of that day.
			if (!dateInfo.equals(nowDateInfo)) {
				//当前天数变了
				mDateIndex = RandomUtils.nextInt(mDayInfo.length);
				sp.edit().putString("DATAE", nowDateInfo).putInt("DATE_INDEX", mDateIndex).commit();
			}
		}
		// The index is always reread from preferences, so the value used is the one saved above or
		// from an earlier open that day.
		mDateIndex = sp.getInt("DATE_INDEX", 0);
		
		PersonDataUtils.recordOpen(getActivity());
		com.umeng.analytics.b.b(getActivity(), "今日运程");
		
		// Views must be bound before updateContent writes to them.
		bindViews();
		updateContent();
	}
}
