/*
 * Shows the current person's eight dayun rows and, for the selected dayun, ten xiaoyun rows with
 * year, age and sui labels, plus a chart of yunshi points. onCreate binds every view in findViews
 * and then calls refreshViews. refreshViews loads the person, fills the dayun rows, picks the
 * current dayun with getCurrentDayunIndex, and passes it to selectDayun, which fills the xiaoyun
 * rows. selectDayun stores selectedDayunIndex, and openXiaoyunDetail later reads it to build the
 * index it sends to LiunianFenxiActivity. onClick turns each row's view id into a dayun or xiaoyun
 * index, and updatePersonInfo runs refreshViews again when the person changes.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.controller.ActivityController;
import oms.mmc.app.eightcharacters.model.BaziPerson;
import oms.mmc.app.eightcharacters.utils.DayunLiunianUtils;
import oms.mmc.app.eightcharacters.utils.PersonDataUtils;
import oms.mmc.app.eightcharacters.view.ChartDrawer;
import oms.mmc.listener.ResultListener;
import oms.mmc.numerology.BaziNumerology;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.DisplayUtils;
import oms.mmc.util.LogUtils;
import oms.mmc.widget.graphics.SimpleAnimView;
import oms.mmc.widget.graphics.draw.DrawManager;

public class DayunLiunianActivity extends BaseMMCSlidingActivity implements
		ResultListener, View.OnClickListener {
	/**
	 * Set again from the controller on each refreshViews and each onSuccess, always for the person
	 * currently held in person.
	 */
	private BaziPerson personBazi;
	/**
	 * Loaded in refreshViews. selectDayun and openXiaoyunDetail read its birth time and gender, so
	 * both need refreshViews to have run first.
	 */
	private PersonMap person;

	/**
	 * Chart view; its DrawManager is reset and filled with parameters at the end of refreshViews.
	 */
	private SimpleAnimView plottingView;

	/**
	 * The eight dayun year labels, filled in order from the array returned by getDayunYears.
	 */
	private TextView dayunYear1Text, dayunYear2Text, dayunYear3Text,
			dayunYear4Text, dayunYear5Text, dayunYear6Text, dayunYear7Text,
			dayunYear8Text;

	private TextView dayunAge1Text, dayunAge2Text, dayunAge3Text, dayunAge4Text,
			dayunAge5Text, dayunAge6Text, dayunAge7Text, dayunAge8Text;

	/**
	 * selectDayun builds its array from dayunLayout1 to dayunLayout8 in this order, so array index
	 * j is row j+1. The onClick ids use the same mapping. xuetangLayout opens BaziXuetangActivity.
	 */
	private LinearLayout dayunLayout1, dayunLayout2, dayunLayout3,
			dayunLayout4, dayunLayout5, dayunLayout6, dayunLayout7,
			dayunLayout8, xuetangLayout;

	/**
	 * Created in onCreate before refreshViews, because refreshViews calls getBaziPerson on it.
	 */
	private ActivityController controller;

	/**
	 * 
	 * @func 选择大运
	 * 
	 */
	private void selectDayun(int i) {
		// Stored before anything else, so a later xiaoyun click computes its year offset from this
		// dayun.
		selectedDayunIndex = i;
		LinearLayout[] dayunLayouts = { dayunLayout1, dayunLayout2,
				dayunLayout3, dayunLayout4, dayunLayout5, dayunLayout6,
				dayunLayout7, dayunLayout8 };
		// Gives the selection drawable to row i and resets the other rows to the plain background.
		// If i falls outside 0..7, this loop highlights no row.
		for (int j = 0; j < dayunLayouts.length; j++) {
			if (i == j) {
				dayunLayouts[j].setBackgroundResource(R.drawable.eightcharacters_bg_select);
			} else {
				dayunLayouts[j].setBackgroundColor(getResources().getColor(
						R.color.eightcharacters_color_backgroud));
			}
		}

		// Turns the stored birth time in milliseconds into a Calendar and then a Lunar date.
		// refreshViews and openXiaoyunDetail repeat the same conversion.
		long time = person.getDateTime();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		int sex = person.getGender();
		Lunar lunar = LunarConverter.solarToLunar(cal);
		// Indexes 0 to 9 are read below, so the returned array needs at least ten entries; a
		// shorter array throws ArrayIndexOutOfBoundsException partway through filling the labels.
		SpannableStringBuilder[] yearStrings = DayunLiunianUtils.getXiaoyunYears(
				DayunLiunianActivity.this, lunar, sex, i);
		xiaoyunYear1Text.setText(yearStrings[0]);
		xiaoyunYear2Text.setText(yearStrings[1]);
		xiaoyunYear3Text.setText(yearStrings[2]);
		xiaoyunYear4Text.setText(yearStrings[3]);
		xiaoyunYear5Text.setText(yearStrings[4]);
		xiaoyunYear6Text.setText(yearStrings[5]);
		xiaoyunYear7Text.setText(yearStrings[6]);
		xiaoyunYear8Text.setText(yearStrings[7]);
		xiaoyunYear9Text.setText(yearStrings[8]);
		xiaoyunYear10Text.setText(yearStrings[9]);

		// This ages array also drives the highlight loop at the end of this method.
		String[] ages = DayunLiunianUtils.getXiaoyunAges(DayunLiunianActivity.this,
				lunar, sex, i);
		xiaoyunAge1Text.setText(ages[0]);
		xiaoyunAge2Text.setText(ages[1]);
		xiaoyunAge3Text.setText(ages[2]);
		xiaoyunAge4Text.setText(ages[3]);
		xiaoyunAge5Text.setText(ages[4]);
		xiaoyunAge6Text.setText(ages[5]);
		xiaoyunAge7Text.setText(ages[6]);
		xiaoyunAge8Text.setText(ages[7]);
		xiaoyunAge9Text.setText(ages[8]);
		xiaoyunAge10Text.setText(ages[9]);

		// Sui labels for the same ten xiaoyun rows, taken from getXiaoyunSuis with the same lunar
		// date, gender and dayun index.
		String[] suis = DayunLiunianUtils.getXiaoyunSuis(getActivity(),
				lunar, sex, i);
		xiaoyunSui1Text.setText(suis[0]);
		xiaoyunSui2Text.setText(suis[1]);
		xiaoyunSui3Text.setText(suis[2]);
		xiaoyunSui4Text.setText(suis[3]);
		xiaoyunSui5Text.setText(suis[4]);
		xiaoyunSui6Text.setText(suis[5]);
		xiaoyunSui7Text.setText(suis[6]);
		xiaoyunSui8Text.setText(suis[7]);
		xiaoyunSui9Text.setText(suis[8]);
		xiaoyunSui10Text.setText(suis[9]);

		LinearLayout[] xiaoyunLayouts = { xiaoyunLayout1, xiaoyunLayout2,
				xiaoyunLayout3, xiaoyunLayout4, xiaoyunLayout5, xiaoyunLayout6,
				xiaoyunLayout7, xiaoyunLayout8, xiaoyunLayout9, xiaoyunLayout10 };
		// Highlights a xiaoyun row only when its age string equals the current calendar year
		// written as a decimal string. For example, if the year is Y, only rows whose ages[k] is
		// exactly String.valueOf(Y) get the selection drawable. A null entry in ages would throw
		// here.
		for (int k = 0; k < xiaoyunLayouts.length; k++) {
			if (ages[k].equals(String.valueOf(Calendar.getInstance().get(
					Calendar.YEAR)))) {
				xiaoyunLayouts[k]
						.setBackgroundResource(R.drawable.eightcharacters_bg_select);
			} else {
				xiaoyunLayouts[k].setBackgroundColor(getResources().getColor(
						R.color.eightcharacters_color_backgroud));
			}
		}
	}

	/**
	 * Builds a liunian index as the dayun start value plus ten per dayun plus the row offset, then
	 * opens LiunianFenxiActivity with it. For example, with lunarArray[0] = 3, selectedDayunIndex
	 * = 2 and row i = 4, the result is 3 + 20 + 4 = 27, sent under "key_liunian".
	 */
	private void openXiaoyunDetail(int i) {
		long time = person.getDateTime();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		int sex = person.getGender();
		Lunar lunar = LunarConverter.solarToLunar(cal);
		// A new BaziNumerology is built on each click from the same lunar date and gender that the
		// labels use. Only element 0 of getDayunStart is read.
		BaziNumerology numberology = new BaziNumerology(lunar, sex);
		int[] lunarArray = numberology.getDayunStart();
		int liuNianIndex = lunarArray[0] + selectedDayunIndex * 10 + i;
		Intent intent = new Intent(DayunLiunianActivity.this,
				LiunianFenxiActivity.class);
		intent.putExtra("key_liunian", liuNianIndex);
		startActivity(intent);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	/**
	 * Ten xiaoyun year labels. findViews binds them, and selectDayun fills them from
	 * yearStrings[0..9].
	 */
	private TextView xiaoyunYear1Text, xiaoyunYear2Text, xiaoyunYear3Text,
			xiaoyunYear4Text, xiaoyunYear5Text, xiaoyunYear6Text,
			xiaoyunYear7Text, xiaoyunYear8Text, xiaoyunYear9Text,
			xiaoyunYear10Text;

	/**
	 * Ten xiaoyun age labels. Their text also decides which xiaoyun row is highlighted.
	 */
	private TextView xiaoyunAge1Text, xiaoyunAge2Text, xiaoyunAge3Text,
			xiaoyunAge4Text, xiaoyunAge5Text, xiaoyunAge6Text, xiaoyunAge7Text,
			xiaoyunAge8Text, xiaoyunAge9Text, xiaoyunAge10Text;

	/**
	 * Ten xiaoyun sui labels, filled from getXiaoyunSuis in selectDayun.
	 */
	private TextView xiaoyunSui1Text, xiaoyunSui2Text, xiaoyunSui3Text,
			xiaoyunSui4Text, xiaoyunSui5Text, xiaoyunSui6Text, xiaoyunSui7Text,
			xiaoyunSui8Text, xiaoyunSui9Text, xiaoyunSui10Text;

	/**
	 * Ten xiaoyun rows. Row k+1 sits at array index k in selectDayun and maps to
	 * openXiaoyunDetail(k) in onClick.
	 */
	private LinearLayout xiaoyunLayout1, xiaoyunLayout2, xiaoyunLayout3,
			xiaoyunLayout4, xiaoyunLayout5, xiaoyunLayout6, xiaoyunLayout7,
			xiaoyunLayout8, xiaoyunLayout9, xiaoyunLayout10;

	/**
	 * Bound in findViews but not configured anywhere in this class.
	 */
	private SimpleAnimView xiaoyunView;
	/**
	 * Starts at 0 and is replaced by refreshViews through selectDayun before any xiaoyun row can
	 * be clicked.
	 */
	private int selectedDayunIndex = 0;

	/**
	 * Must run after the content view is set and before refreshViews, which writes to every field
	 * bound here. Only the xuetang listener is set here; the row listeners are attached in
	 * refreshViews.
	 */
	private void findViews() {
		dayunYear1Text = (TextView) findViewById(R.id.dayun_year_1_textView_dayun_liunian);
		dayunYear2Text = (TextView) findViewById(R.id.dayun_year_2_textView_dayun_liunian);
		dayunYear3Text = (TextView) findViewById(R.id.dayun_year_3_textView_dayun_liunian);
		dayunYear4Text = (TextView) findViewById(R.id.dayun_year_4_textView_dayun_liunian);
		dayunYear5Text = (TextView) findViewById(R.id.dayun_year_5_textView_dayun_liunian);
		dayunYear6Text = (TextView) findViewById(R.id.dayun_year_6_textView_dayun_liunian);
		dayunYear7Text = (TextView) findViewById(R.id.dayun_year_7_textView_dayun_liunian);
		dayunYear8Text = (TextView) findViewById(R.id.dayun_year_8_textView_dayun_liunian);

		dayunAge1Text = (TextView) findViewById(R.id.dayun_age_1_textView_dayun_liunian);
		dayunAge2Text = (TextView) findViewById(R.id.dayun_age_2_textView_dayun_liunian);
		dayunAge3Text = (TextView) findViewById(R.id.dayun_age_3_textView_dayun_liunian);
		dayunAge4Text = (TextView) findViewById(R.id.dayun_age_4_textView_dayun_liunian);
		dayunAge5Text = (TextView) findViewById(R.id.dayun_age_5_textView_dayun_liunian);
		dayunAge6Text = (TextView) findViewById(R.id.dayun_age_6_textView_dayun_liunian);
		dayunAge7Text = (TextView) findViewById(R.id.dayun_age_7_textView_dayun_liunian);
		dayunAge8Text = (TextView) findViewById(R.id.dayun_age_8_textView_dayun_liunian);

		dayunLayout1 = (LinearLayout) findViewById(R.id.dayun_1_layout_dayun_liunian);
		dayunLayout2 = (LinearLayout) findViewById(R.id.dayun_2_layout_dayun_liunian);
		dayunLayout3 = (LinearLayout) findViewById(R.id.dayun_3_layout_dayun_liunian);
		dayunLayout4 = (LinearLayout) findViewById(R.id.dayun_4_layout_dayun_liunian);
		dayunLayout5 = (LinearLayout) findViewById(R.id.dayun_5_layout_dayun_liunian);
		dayunLayout6 = (LinearLayout) findViewById(R.id.dayun_6_layout_dayun_liunian);
		dayunLayout7 = (LinearLayout) findViewById(R.id.dayun_7_layout_dayun_liunian);
		dayunLayout8 = (LinearLayout) findViewById(R.id.dayun_8_layout_dayun_liunian);

		xiaoyunYear1Text = (TextView) findViewById(R.id.xiaoyun_year_1_textView_dayun_liunian);
		xiaoyunYear2Text = (TextView) findViewById(R.id.xiaoyun_year_2_textView_dayun_liunian);
		xiaoyunYear3Text = (TextView) findViewById(R.id.xiaoyun_year_3_textView_dayun_liunian);
		xiaoyunYear4Text = (TextView) findViewById(R.id.xiaoyun_year_4_textView_dayun_liunian);
		xiaoyunYear5Text = (TextView) findViewById(R.id.xiaoyun_year_5_textView_dayun_liunian);
		xiaoyunYear6Text = (TextView) findViewById(R.id.xiaoyun_year_6_textView_dayun_liunian);
		xiaoyunYear7Text = (TextView) findViewById(R.id.xiaoyun_year_7_textView_dayun_liunian);
		xiaoyunYear8Text = (TextView) findViewById(R.id.xiaoyun_year_8_textView_dayun_liunian);
		xiaoyunYear9Text = (TextView) findViewById(R.id.xiaoyun_year_9_textView_dayun_liunian);
		xiaoyunYear10Text = (TextView) findViewById(R.id.xiaoyun_year_10_textView_dayun_liunian);

		xiaoyunAge1Text = (TextView) findViewById(R.id.xiaoyun_age_1_textView_dayun_liunian);
		xiaoyunAge2Text = (TextView) findViewById(R.id.xiaoyun_age_2_textView_dayun_liunian);
		xiaoyunAge3Text = (TextView) findViewById(R.id.xiaoyun_age_3_textView_dayun_liunian);
		xiaoyunAge4Text = (TextView) findViewById(R.id.xiaoyun_age_4_textView_dayun_liunian);
		xiaoyunAge5Text = (TextView) findViewById(R.id.xiaoyun_age_5_textView_dayun_liunian);
		xiaoyunAge6Text = (TextView) findViewById(R.id.xiaoyun_age_6_textView_dayun_liunian);
		xiaoyunAge7Text = (TextView) findViewById(R.id.xiaoyun_age_7_textView_dayun_liunian);
		xiaoyunAge8Text = (TextView) findViewById(R.id.xiaoyun_age_8_textView_dayun_liunian);
		xiaoyunAge9Text = (TextView) findViewById(R.id.xiaoyun_age_9_textView_dayun_liunian);
		xiaoyunAge10Text = (TextView) findViewById(R.id.xiaoyun_age_10_textView_dayun_liunian);

		xiaoyunSui1Text = (TextView) findViewById(R.id.xiaoyun_sui_1_textView_dayun_liunian);
		xiaoyunSui2Text = (TextView) findViewById(R.id.xiaoyun_sui_2_textView_dayun_liunian);
		xiaoyunSui3Text = (TextView) findViewById(R.id.xiaoyun_sui_3_textView_dayun_liunian);
		xiaoyunSui4Text = (TextView) findViewById(R.id.xiaoyun_sui_4_textView_dayun_liunian);
		xiaoyunSui5Text = (TextView) findViewById(R.id.xiaoyun_sui_5_textView_dayun_liunian);
		xiaoyunSui6Text = (TextView) findViewById(R.id.xiaoyun_sui_6_textView_dayun_liunian);
		xiaoyunSui7Text = (TextView) findViewById(R.id.xiaoyun_sui_7_textView_dayun_liunian);
		xiaoyunSui8Text = (TextView) findViewById(R.id.xiaoyun_sui_8_textView_dayun_liunian);
		xiaoyunSui9Text = (TextView) findViewById(R.id.xiaoyun_sui_9_textView_dayun_liunian);
		xiaoyunSui10Text = (TextView) findViewById(R.id.xiaoyun_sui_10_textView_dayun_liunian);

		xiaoyunLayout1 = (LinearLayout) findViewById(R.id.xiaoyun_1_layout_dayun_liunian);
		xiaoyunLayout2 = (LinearLayout) findViewById(R.id.xiaoyun_2_layout_dayun_liunian);
		xiaoyunLayout3 = (LinearLayout) findViewById(R.id.xiaoyun_3_layout_dayun_liunian);
		xiaoyunLayout4 = (LinearLayout) findViewById(R.id.xiaoyun_4_layout_dayun_liunian);
		xiaoyunLayout5 = (LinearLayout) findViewById(R.id.xiaoyun_5_layout_dayun_liunian);
		xiaoyunLayout6 = (LinearLayout) findViewById(R.id.xiaoyun_6_layout_dayun_liunian);
		xiaoyunLayout7 = (LinearLayout) findViewById(R.id.xiaoyun_7_layout_dayun_liunian);
		xiaoyunLayout8 = (LinearLayout) findViewById(R.id.xiaoyun_8_layout_dayun_liunian);
		xiaoyunLayout9 = (LinearLayout) findViewById(R.id.xiaoyun_9_layout_dayun_liunian);
		xiaoyunLayout10 = (LinearLayout) findViewById(R.id.xiaoyun_10_layout_dayun_liunian);

		plottingView = (SimpleAnimView) findViewById(R.id.plotting_simpleAnimView_dayun_liunian);
		xiaoyunView = (SimpleAnimView) findViewById(R.id.xiaoyun_simpleAnimView_dayun_liunian);

		xuetangLayout = (LinearLayout) findViewById(R.id.bazi_xuetang_layout_dayun_liunian);

		xuetangLayout.setOnClickListener(this);
	}

	private void refreshViews() {
		// Increments the shared page view counter on every refresh, so each person change through
		// updatePersonInfo counts as one more view.
		int count = BaseApplication.pageViewCount;
		BaseApplication.pageViewCount = ++count;

		// The person is looked up by the stored current id, so a person must exist in PersonStore
		// for that id before this screen is refreshed.
		String who_id = PersonDataUtils.getCurrentPersonId(getActivity());
		person = PersonStore.getPerson(getActivity(), who_id);
		personBazi = controller.getBaziPerson(person);
		long time = person.getDateTime();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		int sex = person.getGender();
		Lunar lunar = LunarConverter.solarToLunar(cal);

		// Fills the eight dayun year labels; the array needs at least eight entries.
		SpannableStringBuilder[] yearStrings = DayunLiunianUtils
				.getDayunYears(DayunLiunianActivity.this, lunar, sex);
		dayunYear1Text.setText(yearStrings[0]);
		dayunYear2Text.setText(yearStrings[1]);
		dayunYear3Text.setText(yearStrings[2]);
		dayunYear4Text.setText(yearStrings[3]);
		dayunYear5Text.setText(yearStrings[4]);
		dayunYear6Text.setText(yearStrings[5]);
		dayunYear7Text.setText(yearStrings[6]);
		dayunYear8Text.setText(yearStrings[7]);

		String[] ages = DayunLiunianUtils.getDayunAges(DayunLiunianActivity.this,
				lunar, sex);
		dayunAge1Text.setText(ages[0]);
		dayunAge2Text.setText(ages[1]);
		dayunAge3Text.setText(ages[2]);
		dayunAge4Text.setText(ages[3]);
		dayunAge5Text.setText(ages[4]);
		dayunAge6Text.setText(ages[5]);
		dayunAge7Text.setText(ages[6]);
		dayunAge8Text.setText(ages[7]);

		// Chooses the dayun that contains the present, so the screen opens with that row
		// highlighted and its xiaoyun rows filled.
		int d = DayunLiunianUtils
				.getCurrentDayunIndex(getActivity(), lunar, sex);
		selectDayun(d);

		// reset is called before the parameters are set and a new ChartDrawer is added.
		// refreshViews runs again on every person change and adds a drawer each time it runs.
		int[] data = DayunLiunianUtils
				.getYunshiPoints(DayunLiunianActivity.this, lunar, sex);
		DrawManager drawManager = plottingView.getDrawManager();
		drawManager.reset();
		// Margin is 9 dp converted to pixels. The grid is 4 rows by 7 columns, and the points go
		// under the key "yunshi_piont" exactly as spelled.
		drawManager.setParam("margin",
				DisplayUtils.dipToPx(getActivity(), 9.0F));
		drawManager.setParam("row", 4);
		drawManager.setParam("column", 7);
		drawManager.setParam("isLiunian", true);
		drawManager.setParam("yunshi_piont", data);
		drawManager.addDrawer(new ChartDrawer());

		// The listeners are attached on every refresh. setOnClickListener replaces any earlier
		// listener, so repeated refreshes do not stack them.
		dayunLayout1.setOnClickListener(this);
		dayunLayout2.setOnClickListener(this);
		dayunLayout3.setOnClickListener(this);
		dayunLayout4.setOnClickListener(this);
		dayunLayout5.setOnClickListener(this);
		dayunLayout6.setOnClickListener(this);
		dayunLayout7.setOnClickListener(this);
		dayunLayout8.setOnClickListener(this);

		xiaoyunLayout1.setOnClickListener(this);
		xiaoyunLayout2.setOnClickListener(this);
		xiaoyunLayout3.setOnClickListener(this);
		xiaoyunLayout4.setOnClickListener(this);
		xiaoyunLayout5.setOnClickListener(this);
		xiaoyunLayout6.setOnClickListener(this);
		xiaoyunLayout7.setOnClickListener(this);
		xiaoyunLayout8.setOnClickListener(this);
		xiaoyunLayout9.setOnClickListener(this);
		xiaoyunLayout10.setOnClickListener(this);

	}

	@Override
	protected void setupTitle(TextView title) {
		// The base class sets up the title first; this screen then replaces its text with its own
		// string resource.
		super.setupTitle(title);
		title.setText(R.string.eightcharacters_dayun_liunian);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are forwarded to the controller, which reports back through the ResultListener
		// callbacks below.
		super.onActivityResult(requestCode, resultCode, data);
		controller.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: the layout is inflated and set before findViews, the controller is
		// created before refreshViews needs it, and PersonDataUtils.prepare runs before the
		// current person id is read. MobclickAgent logs an analytics event each time the screen is
		// created.
		super.onCreate(savedInstanceState);
		setDrawContentView(getLayoutInflater().inflate(
				R.layout.eightcharacters_dayun_liunian_activity_layout, null));
		initLayout(findViewById(R.id.layout_context));
		controller = (ActivityController) getControllerFactory().createController(
				getActivity());
		controller.onCreate(savedInstanceState);
		controller.setResultListener(this);
		MobclickAgent.onEvent(getActivity(), "大运年表");

		PersonDataUtils.prepare(getActivity());
		findViews();
		refreshViews();
	}

	@Override
	protected void onDestroy() {
		// The controller is destroyed together with the activity that created it.
		super.onDestroy();
		controller.onDestroy();
	}

	@Override
	public void onFailure() {
	}

	@Override
	public void onSuccess(String id) {
		personBazi = controller.getBaziPerson(person);

	}

	@Override
	public void onCancel() {
	}

	@Override
	public void updatePersonInfo() {
		super.updatePersonInfo();
		LogUtils.log((Object) "info", "DayunLiunianActivity.updatePersonInfo()---改变八字");
		refreshViews();
	}

	@Override
	public void onBackPressed() {
		// Uses the mirror image of the forward transition used when opening the detail screens.
		super.onBackPressed();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.dayun_1_layout_dayun_liunian) {
			selectDayun(0);
		} else if (v.getId() == R.id.dayun_2_layout_dayun_liunian) {
			selectDayun(1);
		} else if (v.getId() == R.id.dayun_3_layout_dayun_liunian) {
			selectDayun(2);
		} else if (v.getId() == R.id.dayun_4_layout_dayun_liunian) {
			selectDayun(3);
		} else if (v.getId() == R.id.dayun_5_layout_dayun_liunian) {
			selectDayun(4);
		} else if (v.getId() == R.id.dayun_6_layout_dayun_liunian) {
			selectDayun(5);
		} else if (v.getId() == R.id.dayun_7_layout_dayun_liunian) {
			selectDayun(6);
		} else if (v.getId() == R.id.dayun_8_layout_dayun_liunian) {
			selectDayun(7);
		} else if (v.getId() == R.id.xiaoyun_1_layout_dayun_liunian) {
			openXiaoyunDetail(0);
		} else if (v.getId() == R.id.xiaoyun_2_layout_dayun_liunian) {
			openXiaoyunDetail(1);
		} else if (v.getId() == R.id.xiaoyun_3_layout_dayun_liunian) {
			openXiaoyunDetail(2);
		} else if (v.getId() == R.id.xiaoyun_4_layout_dayun_liunian) {
			openXiaoyunDetail(3);
		} else if (v.getId() == R.id.xiaoyun_5_layout_dayun_liunian) {
			openXiaoyunDetail(4);
		} else if (v.getId() == R.id.xiaoyun_6_layout_dayun_liunian) {
			openXiaoyunDetail(5);
		} else if (v.getId() == R.id.xiaoyun_7_layout_dayun_liunian) {
			openXiaoyunDetail(6);
		} else if (v.getId() == R.id.xiaoyun_8_layout_dayun_liunian) {
			openXiaoyunDetail(7);
		} else if (v.getId() == R.id.xiaoyun_9_layout_dayun_liunian) {
			openXiaoyunDetail(8);
		} else if (v.getId() == R.id.xiaoyun_10_layout_dayun_liunian) {
			openXiaoyunDetail(9);
		} else if (v.getId() == R.id.bazi_xuetang_layout_dayun_liunian) {
			startActivity(new Intent(DayunLiunianActivity.this,
					BaziXuetangActivity.class));
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
}
