/*
 * Host screen for the widget plug-in: it shows the settings dialog on request and keeps an install
 * dialog in step with whether AppIntents can find a launch intent, rechecking on create and on
 * every resume.
 */
package oms.mmc.plug.widget.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import oms.mmc.widgetkit.core.util.AppIntents;
import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.ui.dialog.SettingDialog;
import oms.mmc.plug.widget.ui.dialog.InstallDialog;

public class MainActivity extends AlcBaseAcitity {

	InstallDialog dialog;

	/**
	 * @return true is Dialog Show
	 * false is Dialog Dismiss
	 */
	public boolean showOrDismissDialog() {
		// A null launch intent picks the install dialog; the dialog is made once and reused, and
		// exceptions from show are swallowed so the activity keeps running.
		Intent launchIntent = AppIntents.getLaunchIntent(this);
		if (launchIntent == null) {
            if (dialog == null) {
                dialog = new InstallDialog(this);
            }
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
		// An "onpensetting" extra of "open" shows the settings dialog at once; the button can
		// reopen the same dialog later.
		String openPrompt = getIntent().getStringExtra("onpensetting");
		final SettingDialog tipDialog = new SettingDialog(this);
		if ("open".equals(openPrompt)) {
			tipDialog.show();
		}
		final Button showDialogButton = (Button) findViewById(R.id.alc_show_dialog);
		showDialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tipDialog.show();
			}
		});
		// Runs whatever the extra was, so the install dialog can appear over the settings dialog.
		showOrDismissDialog();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		AppIntents.getLaunchIntent(this);

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rechecks on each resume, so the install dialog closes once a launch intent exists.
		showOrDismissDialog();
		if (dialog != null && dialog.isShowing()) {
		}
	}

}
