/*
 * Hosts a WebBrowserFragment that shows the page described by a WebIntentParams object passed as
 * an intent extra. The static goBrowser overloads build those params and start the activity.
 * onCreate reads the params back under the same extra key and finishes early if the intent, the
 * params or the URL is missing. Otherwise it inflates the frame layout and puts the fragment in
 * it. Back presses, activity results and the refresh button reach the fragment only when
 * isFragRight passes, and the top-bar hooks use the stored title and an optional layout extra.
 */
package com.velviria.cangbaoge.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.core.PayActivityProvider;
import app.core.FragmentCallbacks;
import app.core.DebugConfig;
import app.core.ActivityUtils;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.app.fragment.WebBrowserFragment;
import com.velviria.cangbaoge.activity.MMCPayActivity;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.MMCTopBarView;

/**
 * <p/>
 * 该Activity使用{@link WebBrowserFragment} 实现
 * </p>
 */
public class WebBrowserActivity extends BaseMMCFragmentActivity implements PayActivityProvider {
	public static final String TAG = MMCPayActivity.class.getSimpleName();
	/**
	 * 标题
	 */
	protected String title;
	/**
	 * fragment
	 */
	protected WebBrowserFragment fragment;

	@Override
	public Class<?> getPayActClass() {
		// Through PayActivityProvider, callers get MMCPayActivity as the payment activity class
		// for this page.
		return MMCPayActivity.class;
	}

	protected void initEvent(WebIntentParams params) {
		// initEvent is called only after setContentView in onCreate, so the container view exists
		// when the fragment is put into it.
		fragment = WebBrowserFragment.newInstance(params);
		replaceFragmentNo(R.id.com_velviria_frame_container, fragment);
	}

	/**
	 * fragment是否正确
	 */
	protected boolean isFragRight() {
		// This is false while fragment is still null, for example when onCreate finished early. In
		// that case the forwarding methods below skip the fragment.
		return fragment != null && fragment instanceof FragmentCallbacks;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When the fragment check fails, the result is dropped here.
		if (isFragRight()) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}

	}

	@Override
	public void onBackPressed() {
		if (isFragRight()) {
			// A true result means the fragment handled back itself, so the activity stays open. A
			// false result falls through to the default back handling.
			boolean backIfPossible = fragment.goBackIfPossible();
			if (backIfPossible)
				return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent intent = getIntent();
		// Each missing-input case logs and finishes before setContentView, so no layout or
		// fragment is created.
		if (intent == null) {
			DebugConfig.log(TAG, "intent 必须不能为空");
			finish();
			return;
		}

		// This key must match the one goBrowser writes, or params comes back null and the activity
		// finishes.
		WebIntentParams params = intent.getParcelableExtra("com_velviria_web_intent_params");
		if (params == null) {
			DebugConfig.log(TAG, "WebIntentParams 必须不能为空");
			finish();
			return;
		}
		if (TextUtils.isEmpty(params.getUrl())) {
			DebugConfig.log(TAG, "Url不能为空");
			getActivity().finish();
			return;
		}
		title = params.getTitle();

		setContentView(R.layout.com_velviria_frame_layout);
		requestAds(false);
		requestBottomView(false);
		initEvent(params);
	}

	@Override
	protected void setupTopBarView(MMCTopBarView topBarView) {
		// The value -1 is the "not supplied" sentinel, and in that case the top bar keeps its
		// default layout.
		int outLayout = getIntent().getIntExtra("topbarview_layout", -1);
		if (outLayout != -1) {
			topBarView.setLayout(outLayout);
		}
	}

	@Override
	protected void setupTopLeftBottom(Button button) {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void setupTopRightBottom(Button button) {
		button.setText(R.string.oms_mmc_web_refresh_text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 重新加载当前网页
				if (isFragRight()) {
					fragment.reloadPage();
				}
			}
		});
		// The button is labelled and wired to reload the page but is left GONE here.
		button.setVisibility(View.GONE);
	}

	@Override
	protected void setupTopTitle(TextView textView) {
		// 如果没有设置标题则不处理标题
		if (!TextUtils.isEmpty(title)) {
			// A null or empty title leaves the text view's existing text unchanged.
			textView.setText(title);
		}
	}

	// -------------------------------------------------------------------
	// - 一下是一些初始化传递数据的代码
	// -------------------------------------------------------------------

	/**
	 * 使用网页浏览器开启
	 *
	 * @param context
	 * @param url
	 */
	public static void goBrowser(Context context, String url) {
		// Passing a null title means setupTopTitle later leaves the title view untouched.
		goBrowser(context, url, null, null);
	}

	public static void goBrowser(Context context, String url, String title, String className) {
		WebIntentParams params = new WebIntentParams();
		params.setUrl(url);
		params.setClassName(className);
		params.setTitle(title);

		goBrowser(context, params);
	}

	/**
	 * 使用网页浏览器开启
	 *
	 * @param context
	 * @param params
	 */
	public static void goBrowser(Context context, WebIntentParams params) {
		// 没有网址时直接返回
		if (TextUtils.isEmpty(params.getUrl())) {
			// A null or empty URL returns silently. This matches the check in onCreate, so no
			// activity is started.
			return;
		}
		Intent intent = new Intent(context, WebBrowserActivity.class);
		// 非Activity的context需要在新的任务栈中启动
		if (!(context instanceof Activity)) {
			// For example, an Application or Service context needs NEW_TASK for startActivity to
			// succeed.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("com_velviria_web_intent_params", params);
		// Any exception from starting the activity, such as a missing manifest entry, falls back
		// to opening the URL through ActivityUtils.openUrl.
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			DebugConfig.w("是否忘记在manifest里声明 <activity name=\"WebBrowserActivity\" />", e);
			ActivityUtils.openUrl(context, params.getUrl());
		}
	}
}
