package oms.mmc.plug.widget.ui.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.widgetkit.core.util.AppIntents;

/**
 * Asks for the app to be installed before the widget can be used, and opens its store page.
 */
public class InstallDialog extends AlertDialog {

    public InstallDialog(final Context context) {
        super(context);
        setMessage(context.getString(R.string.alc_widget_install_tip));
        setButton(BUTTON_POSITIVE, context.getString(R.string.alc_widget_install_go), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    context.startActivity(AppIntents.getInstallIntent(context));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
