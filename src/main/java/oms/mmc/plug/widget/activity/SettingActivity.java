/*
 * Screen the widget's settings button opens: with the "onpensetting" extra set to "open" it shows
 * the settings dialog; otherwise, and on every resume, it shows or closes the install dialog
 * depending on whether AppIntents finds a launch intent.
 */
package oms.mmc.plug.widget.activity;

import android.content.Intent;
import android.os.Bundle;

import oms.mmc.widgetkit.core.util.AppIntents;
import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.ui.dialog.SettingDialog;
import oms.mmc.plug.widget.ui.dialog.InstallDialog;

public class SettingActivity extends AlcBaseAcitity {

	InstallDialog dialog;

	/**
	 * @return true is Dialog Show
	 * false is Dialog Dismiss
	 */
	public boolean showOrDismissDialog() {
		// With no launch intent the install dialog is built once, shown if hidden and true
		// returned; otherwise it is dismissed and false returned.
		Intent launchIntent = AppIntents.getLaunchIntent(this);
		if (launchIntent == null) {
			if (dialog == null)
				dialog = new InstallDialog(this);
			if (!dialog.isShowing()) {
				try {
					dialog.show();
				} catch (Exception e) {
				}
			}
			return true;
		} else {
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
			return false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		String openPrompt = getIntent().getStringExtra("onpensetting");
		SettingDialog tipDialog = new SettingDialog(this);
		// The widget's settings button sends "open" here, so that path skips the install check
		// until onResume runs.
		if ("open".equals(openPrompt)) {
			tipDialog.show();
		} else
			showOrDismissDialog();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showOrDismissDialog();
		if (dialog != null && dialog.isShowing()) {
		}
	}
}
