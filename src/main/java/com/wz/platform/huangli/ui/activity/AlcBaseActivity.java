/*
 * Base activity that hides the helper's ad area and top bar. It then takes the Toolbar with id
 * toolbar from the layout as the support action bar, with a back icon and up navigation enabled.
 * Unless customLayout is already true, onCreate installs the default base layout. Both back
 * presses and the home item run beforeExit first, and the share item goes to onShareSelected. Work
 * posted on mainHandler is cleared on destroy.
 */
package com.wz.platform.huangli.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.wz.platform.huangli.R;

import app.core.AngleSource;
import app.core.AppInfoUtils;
import app.core.DebugConfig;

public class AlcBaseActivity extends AlcBaseActionBarActivity implements AngleSource {
	public Handler mainHandler;
	protected Toolbar toolbar;
	protected boolean customLayout;

	protected Menu optionsMenu;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestAdsSize(false);
		requestTopView(false);

		mainHandler = new Handler(getMainLooper());
		// customLayout has to be true before onCreate reaches this line for a subclass to supply
		// its own layout; otherwise the default base layout is set here.
		if (!customLayout)
			setContentView(R.layout.alc_activity_base);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		optionsMenu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != mainHandler) {
			// Passing null removes every pending callback and message on this handler, so delayed
			// work does not run after destroy.
			mainHandler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public void onBackPressed() {
		beforeExit();
		super.onBackPressed();
	}

	protected void beforeExit() {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			// 点击应用图标和返回箭头
			beforeExit();
			finish();
		} else if (itemId == R.id.alc_menu_share) {
			onShareSelected(item);
		}
		// The item still reaches the superclass after it is handled here, including home after
		// finish has been called.
		return super.onOptionsItemSelected(item);
	}

	// menu share
	protected void onShareSelected(MenuItem item) {
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 设置标题文字，默认不处理
	 */
	public void setTitleText(String text) {
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {

		// The parent wraps the view and runs its bar hooks first, so the toolbar lookup below
		// searches the content the parent installed.
		super.setContentView(view, params);

		toolbar = findViewById(R.id.toolbar);
		if (null != toolbar) {
			toolbar.setNavigationIcon(com.wz.platform.base.R.drawable.base_common_back_black);
			setSupportActionBar(toolbar);
		} else {
			DebugConfig.v("是否忘记在布局中加入ID为R.id.toolbar的ToolBar??");
		}
		setupActionBar();

	}

	@Override
	protected void setupTopTitle(TextView textView) {
		super.setupTopTitle(textView);
		// The colour is applied after the parent sets the 19sp size, so the title keeps both.
		textView.setTextColor(Color.parseColor("#fb940e"));
	}

	private void setupActionBar() {
		if (null != getSupportActionBar()) {
			try {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);

				// When the activity has an empty title, the app name is used instead.
				if (TextUtils.isEmpty(getTitle().toString()))
					getSupportActionBar().setTitle(AppInfoUtils.getAppName(this));
			} catch (Exception e) {
				// If the up or title setup throws, for example because getTitle() returned null,
				// the current title is set only when it is non-null.
				if ((null != getTitle()) && (null != getTitle().toString())) {
					setActionBarTitle(getTitle().toString());
				}
			}
		} else {
			if ((null != getTitle()) && (null != getTitle().toString())) {
				setActionBarTitle(getTitle().toString());
			}
		}
	}

	protected void setActionBarTitle(String title) {
		try {
			getSupportActionBar().setTitle(title);
		} catch (Exception e) {
			// 没有ActionBar时忽略
		}
	}
}
