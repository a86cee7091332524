package oms.mmc.plug.widget.data;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.wz.platform.common.bean.AlmanacData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.AlmanacManager;
import app.core.FestivalFinder;
import oms.mmc.widgetkit.core.util.CalendarPrefs;

/**
 * The 42 cells (six weeks) of a month page of the calendar widget. The first cell is the chosen
 * first weekday on or before the 1st, so leading cells belong to the month before.
 */
public final class AlmanacLoader {

    public static final int CELL_COUNT = 42;

    private AlmanacLoader() {
    }

    /**
     * @param month any day of the month to load
     * @param full  also fills the Peng Zu taboos of each day
     */
    public static List<AlmanacData> loadMonth(Context context, Calendar month, boolean full) {
        AlmanacManager manager = AlmanacManager.getInstance(context);
        AlmanacManager.DisplayOptions options = new AlmanacManager.DisplayOptions(HuangLiFactory.c());
        options.showPengZu = full;
        FestivalFinder.FestivalOptions festivalOptions = new FestivalFinder.FestivalOptions();

        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int lead = (first.get(Calendar.DAY_OF_WEEK) - CalendarPrefs.getWeekStart(context) + 7) % 7;

        List<AlmanacData> cells = new ArrayList<>(CELL_COUNT);
        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, -lead);
        for (int i = 0; i < lead; i++) {
            cells.add(manager.getAlmanacData(day, options, festivalOptions));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The month list runs from the 1st and is padded with the next month's days.
        for (AlmanacData data : manager.getMonthData(first, options, festivalOptions)) {
            if (cells.size() == CELL_COUNT) {
                break;
            }
            cells.add(data);
        }
        return cells;
    }
}
