/*
 * Home screen: shows the current person's name, gender and birth text, plus buttons that each open
 * a feature screen with a slide animation. onCreate runs the launch, reminder, feedback, first-run
 * guide, config and setup steps, then initViews, which also starts LoadDataTask, and then
 * refreshPerson. onRestart updates the toggle button, may show the promo dialog and shows a toast
 * based on a pending result code, and onResume may show an ad. Static flags on BaseApplication and
 * EightCharactersApplication are shared with other screens and reset in onDestroy.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

import com.velviria.core.launch.LaunchManager;
import oms.mmc.adview.core.AdController;
import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.EightCharactersApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.dialog.PromoDialog;
import oms.mmc.app.eightcharacters.util.AdPrefUtils;
import oms.mmc.app.eightcharacters.util.AdViewHelper;
import oms.mmc.app.eightcharacters.util.BirthTextUtils;
import oms.mmc.app.eightcharacters.util.LaunchCheckUtils;
import oms.mmc.app.eightcharacters.util.PersonDataUtils;
import oms.mmc.exit.ExitHelper;
import oms.mmc.push.RemindReceiver;
import oms.mmc.setup.SetupHelper;
import oms.mmc.umeng.feedback.FeedbackHelper;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.ChineseUtils;
import oms.mmc.util.LogUtils;
import oms.mmc.viewpaper.model.GuideModel;
import oms.mmc.viewpaper.viewpager.ViewPagerActivity;

/**
 * 主Activity
 */
public class MainActivity extends BaseMMCSlidingActivity implements View.OnClickListener {
	
	/**
	 * Reused by refreshPerson to hold the current person's birth time.
	 */
	private Calendar	calendar	= Calendar.getInstance();

	private Button		mingPanButton;
	private Button		dayunButton;
	private Button		shishenButton;
	private Button		minggongButton;
	private Button		shiyeButton;
	private Button		xingeButton;
	private Button		hunlianButton;
	private Button		jiankangButton;
	private Button		jinriButton;
	private Button		yunchengButton;
	private Button		caiyunButton;
	private TextView	nameView;
	private TextView	genderView;
	private TextView	birthInfoView;
	private Button		personManagerButton;
	private Button		toggleButton;
	
	
	/**
	 * Built in onCreate; onBackPressed uses it instead of the default finish.
	 */
	private ExitHelper exitHelper;

	private PersonMap person;

	/**
	 * Passed to getPendingResultCode in onRestart and cleared only when that returns 1 or 2.
	 */
	Date pendingToastDate = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This option is set before super.onCreate, and the post-create option after the guide
		// check.
		setPreCreateOption(false);
		super.onCreate(savedInstanceState);
		LaunchManager.getInstance(this).onLaunch(this);

		RemindReceiver.remind(this, new Intent());
		setDrawContentView(getLayoutInflater().inflate(R.layout.main, null));
		exitHelper = BaseApplication.from(this).getExitBuilder().setActivity(this).build();

		RemindReceiver.remind(this, new Intent());

		/**
		 * 意见反馈
		 */
		FeedbackHelper.init((Context) getActivity());

		// 新手引导
		if (!GuideModel.isGuideShown(this)) {

			/**
			 * 引导页
			 */
			GuideModel.setGuideShown(this);
			// The guide is marked as shown before it starts, so it opens only on the first launch.
			Intent intent = new Intent(this, ViewPagerActivity.class);
			startActivity(intent);
		}

		setPostCreateOption(true);

		LaunchCheckUtils.check(this);

		((BaseApplication) getApplication()).refreshConfig();

		SetupHelper.setup(this);

		// initViews must run first because refreshPerson writes to the views it looks up.
		initViews();
		refreshPerson();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		updateToggleBackground();

		showPromoDialog();

		// Code 1 shows the out-of-date toast and code 2 the success toast; any other code keeps
		// pendingToastDate for the next restart.
		int code = PersonDataUtils.getPendingResultCode(getActivity(), pendingToastDate);
		if (code == 1) {
			Toast.makeText(getActivity(), R.string.eightcharacters_current_paikuai_bazi_out_date, Toast.LENGTH_SHORT).show();
			pendingToastDate = null;
		} else if (code == 2) {
			Toast.makeText(getActivity(), R.string.eightcharacters_pankuai_ok, Toast.LENGTH_SHORT).show();
			pendingToastDate = null;
		}
	}

	private void updateToggleBackground() {
		if (toggleButton != null) {
			// When ads are hidden the button gets the "add" selector, otherwise the "remove"
			// selector.
			boolean showAd = AdPrefUtils.isAdHidden(getActivity());
			if (showAd) {
				toggleButton.setBackgroundResource(R.drawable.holo_top_add_selector);
			} else {
				toggleButton.setBackgroundResource(R.drawable.holo_top_remove_selector);
			}
		}
	}

	@Override
	public void onBackPressed() {
		exitHelper.showExit(R.drawable.json_icon);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void initTitle(TextView titleTextView) {
		super.initTitle(titleTextView);
		titleTextView.setText(R.string.eightcharacters_mmc_yunshi);
		titleTextView.setTextSize(18);
	}

	@Override
	protected void initRightButton(Button toggleButton) {
		// Keeps a reference so updateToggleBackground can later change this button's background.
		super.initTitle(toggleButton);
		toggleButton.setVisibility(View.VISIBLE);
		this.toggleButton = toggleButton;
		toggleButton.setBackgroundResource(R.drawable.holo_top_remove_selector);
		toggleButton.setOnClickListener(new ToggleButtonClickListener(this));
	}

	@Override
	public void updatePersonInfo() {
		super.updatePersonInfo();
		LogUtils.d((Object) "info", "MainActivity.updatePersonInfo()---改变八字");
		refreshPerson();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the app-wide state, so after a new launch the promo needs two fresh content views
		// and ad clicks start disabled.
		BaseApplication.contentViewCount = 0;
		BaseApplication.promoDialogShown = false;
		EightCharactersApplication.adClickEnabled = false;
	}

	private void initViews() {
		Log.i("initView", "done");
		
		mingPanButton = (Button) findViewById(R.id.mingpan_button);
		dayunButton = (Button) findViewById(R.id.dayun_button);
		shishenButton = (Button) findViewById(R.id.shishen_button);
		minggongButton = (Button) findViewById(R.id.minggong_button);
		shiyeButton = (Button) findViewById(R.id.shiye_button);
		xingeButton = (Button) findViewById(R.id.xinge_button);
		hunlianButton = (Button) findViewById(R.id.hunlian_button);
		jiankangButton = (Button) findViewById(R.id.jiankang_button);
		jinriButton = (Button) findViewById(R.id.jinri_button);
		yunchengButton = (Button) findViewById(R.id.yuncheng_button);
		caiyunButton = (Button) findViewById(R.id.caiyun_button);
		nameView = (TextView) findViewById(R.id.mingti_textView_main);
		genderView = (TextView) findViewById(R.id.xingbie_textView_main);
		birthInfoView = (TextView) findViewById(R.id.date_textView_main);
		personManagerButton = (Button) findViewById(R.id.person_manager_button);

		mingPanButton.setOnClickListener(this);
		dayunButton.setOnClickListener(this);
		shishenButton.setOnClickListener(this);
		minggongButton.setOnClickListener(this);
		shiyeButton.setOnClickListener(this);
		xingeButton.setOnClickListener(this);
		hunlianButton.setOnClickListener(this);
		jiankangButton.setOnClickListener(this);
		jinriButton.setOnClickListener(this);
		yunchengButton.setOnClickListener(this);
		caiyunButton.setOnClickListener(this);
		personManagerButton.setOnClickListener(this);
		loadData();
	}

	private void refreshPerson() {
		person = PersonStore.getPerson(this, PersonDataUtils.getCurrentPersonId(this));

		final String name = person.getName();
		final int gender = person.getGender();
		final long birthday = person.getDateTime();
		calendar.setTimeInMillis(birthday);

		nameView.setText(name);

		// Gender -1 leaves the gender text untouched, 1 shows male and any other value shows
		// female.
		if (gender != -1) {
			String genderText;
			if (gender == 1) {
				genderText = getString(R.string.eightcharacters_male);
			} else {
				genderText = getString(R.string.eightcharacters_female);
			}
			genderView.setText(genderText);
		}
		birthInfoView.setText(BirthTextUtils.getBirthText(this, birthday));
	}

	private void showPromoDialog() {
		// Shows the promo only when it has not been handled, has not been shown since the flag was
		// last reset, and at least two content screens have been opened.
		if (!PersonDataUtils.isPromoHandled(getActivity()) && !BaseApplication.promoDialogShown && BaseApplication.contentViewCount >= 2) {
			PromoDialog promoDialog = new PromoDialog(getActivity(), new PromoDialogListener(this));
			// The flag is set before show() so a later restart does not open a second dialog.
			BaseApplication.promoDialogShown = true;
			promoDialog.show();
		}
	}

	/**
	 * Shows or hides the ad bar; the close view is set up either way, and the ad button is wired
	 * to the given url only when it is shown.
	 */
	final void showAd(boolean isShow, String title, final String url) {
		final FrameLayout adLayout = (FrameLayout) findViewById(R.id.fl_show_ad);
		Button button = (Button) findViewById(R.id.btn_ad_title);
		ImageView adCloseView = (ImageView) findViewById(R.id.iv_ad_close);
		AdViewHelper.getInstance().setupCloseView(adCloseView);
		if (isShow) {
			String country = this.getResources().getConfiguration().locale.getCountry();
			// For Taiwan and Hong Kong locales the title is converted to traditional characters.
			if (country.equals("TW") || country.equals("HK")) {
				button.setText(ChineseUtils.toTraditional(title));
			} else {
				button.setText(title);
			}
			button.setOnClickListener(new AdButtonClickListener(this, url));
			adLayout.setVisibility(View.VISIBLE);
		} else {
			adLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * checkAdClick calls show() on this, so it must be set before onResume reaches that branch.
	 */
	AdController adView;

	private void loadData() {
		new LoadDataTask(this, this).execute();
	}

	private void checkAdClick() {
		// An ad is shown only when a click was recorded, the open count is at least 5 and
		// adClickEnabled is true. Afterwards the click record, the open count and the flag are all
		// reset, so another full cycle is needed.
		boolean isClick = AdPrefUtils.isAdClicked(getActivity(), "show_ads_time", "ads_is_click");
		int dayCount = PersonDataUtils.getOpenCount(getActivity());
		if (isClick && dayCount >= 5) {
			if(EightCharactersApplication.adClickEnabled) {
				AdPrefUtils.resetAdClick(getActivity(), "show_ads_time", "ads_is_click");
				PersonDataUtils.resetOpenCount(getActivity());
				adView.show();
				EightCharactersApplication.adClickEnabled=false;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		checkAdClick();
	}

	@Override
	public void onClick(View v) {
		// Each matched id opens its screen and slides it in from the right; ids with no match do
		// nothing.
		if(v.getId() == R.id.mingpan_button) {
			Intent intent = new Intent(getActivity(), XiantianMingPanActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.dayun_button) {
			Intent intent = new Intent(getActivity(), DayunLiunianActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.shishen_button) {
			Intent intent = new Intent(getActivity(), ShishenJieshuoActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.minggong_button) {
			Intent intent = new Intent(getActivity(), BaziMinggongActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.shiye_button) {
			Intent intent = new Intent(getActivity(), ShiyeFenxiActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.xinge_button) {
			Intent intent = new Intent(getActivity(), XinggeFenxiActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.hunlian_button) {
			Intent intent = new Intent(getActivity(), HunlianJianyiActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.jiankang_button) {
			Intent intent = new Intent(getActivity(), JiankangYangshengActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.jinri_button) {
			Intent intent = new Intent(getActivity(), JinriYunchengActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.yuncheng_button) {
			Intent intent = new Intent(getActivity(), Yuncheng2016Activity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.person_manager_button) {
			Intent intent = new Intent(this, PersonManagerActivity.class);
			startActivity(intent);

			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if(v.getId() == R.id.caiyun_button) {
			Intent intent = new Intent(this, CaiYunFenXiActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}

}
