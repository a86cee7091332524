/*
 * Serves the calendar widget's list: each call returns a new AlcWidgetFactory built from the
 * application context and the adapter intent carrying month and today extras.
 */
package oms.mmc.plug.widget.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import ext.base.util.log.Logger;
import oms.mmc.widgetkit.core.factory.AlcWidgetFactory;

public class AlcWidgetService extends RemoteViewsService {

	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
		Logger.log("[wdt factory] onGetViewFactory");
		return new AlcWidgetFactory(getApplicationContext(), intent);
	}

}
