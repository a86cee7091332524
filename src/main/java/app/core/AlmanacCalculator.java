package app.core;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.wz.platform.common.bean.AlmanacData;

import java.util.Calendar;

/**
 * One day's almanac for the screens, computed by AlmanacManager with every part of the day
 * (HuangLiFactory.c()) and the festivals of the day.
 */
public final class AlmanacCalculator {

    private AlmanacCalculator() {
    }

    /**
     * The detail texts (Peng Zu taboos) are filled in too.
     */
    public static AlmanacData getAlmanacData(Context context, Calendar calendar) {
        return getAlmanacData(context, calendar, true);
    }

    /**
     * @param full also fills the Peng Zu taboos of the day
     */
    public static AlmanacData getAlmanacData(Context context, Calendar calendar, boolean full) {
        AlmanacManager.DisplayOptions options = new AlmanacManager.DisplayOptions(HuangLiFactory.c());
        options.showPengZu = full;
        return AlmanacManager.getInstance(context).getAlmanacData(calendar, options, new FestivalFinder.FestivalOptions());
    }
}
