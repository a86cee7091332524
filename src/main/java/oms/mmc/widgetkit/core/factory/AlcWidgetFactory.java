package oms.mmc.widgetkit.core.factory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.feast.core.Feast;
import com.wz.platform.common.bean.AlmanacData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.AlmanacManager;
import app.core.FestivalFinder;
import oms.mmc.plug.widget.modul.R;

/**
 * Rows of the calendar widget's list: the solar terms and festivals of the month shown, one day
 * a row ("15日 中秋节"). The month comes in the "CALENDAR_MOTH" extra (epoch milliseconds).
 */
public class AlcWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;
    private final long monthMillis;
    private final List<String> rows = new ArrayList<>();

    public AlcWidgetFactory(Context context, Intent intent) {
        this.context = context;
        this.monthMillis = intent.getLongExtra("CALENDAR_MOTH", System.currentTimeMillis());
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        rows.clear();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(monthMillis);
        month.set(Calendar.DAY_OF_MONTH, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<AlmanacData> monthData = AlmanacManager.getInstance(context).getMonthData(month,
                new AlmanacManager.DisplayOptions(HuangLiFactory.c()), new FestivalFinder.FestivalOptions());
        for (int i = 0; i < days && i < monthData.size(); i++) {
            AlmanacData data = monthData.get(i);
            StringBuilder names = new StringBuilder();
            if (!TextUtils.isEmpty(data.jieQiName)) {
                names.append(data.jieQiName);
            }
            for (Feast feast : data.festivalList) {
                if (names.length() > 0) {
                    names.append(' ');
                }
                names.append(feast.name);
            }
            if (names.length() > 0) {
                rows.add(data.solarDay + "日 " + names);
            }
        }
    }

    @Override
    public void onDestroy() {
        rows.clear();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        rv.setTextViewText(android.R.id.text1, position < rows.size() ? rows.get(position) : "");
        rv.setTextColor(android.R.id.text1, context.getResources().getColor(R.color.alc_widget_calendar_day_text));
        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
