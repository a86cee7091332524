package oms.mmc.plug.widget.ui.base;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import oms.mmc.widgetkit.core.alarm.DailyUpdate;

/**
 * Base of the day-calendar widgets: every update rebuilds each widget's views and reloads the
 * collection views listed by the subclass.
 */
public abstract class AlcBaseDayWidget extends AppWidgetProvider {

    public abstract ComponentName getComponentName(Context context);

    /**
     * Ids of the list views whose items come from a RemoteViewsService.
     */
    public abstract int[] getListViewIds();

    public abstract RemoteViews buildRemoteViews(Context context, AppWidgetManager appWidgetManager, int appWidgetId);

    /**
     * A view id looked up by name in this app's resources; 0 when the layout has no such id.
     */
    protected int getIdResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Arms the first day change; each later one re-arms from the widget's receiver.
        DailyUpdate.onNewDay(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (appWidgetIds == null) {
            return;
        }
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildRemoteViews(context, appWidgetManager, appWidgetId));
        }
        for (int listViewId : getListViewIds()) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, listViewId);
        }
    }
}
