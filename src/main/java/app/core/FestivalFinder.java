package app.core;

import com.nlf.calendar.Solar;
import com.nlf.calendar.TaoFestival;
import com.nlf.calendar.util.SolarUtil;
import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the festivals of a day: lunar ones (春节, 端午, 中秋, 除夕 ...) first, then Gregorian
 * ones, with week-based days such as 母亲节 marked as such, then Buddhist and Taoist birthdays.
 */
public class FestivalFinder {

    /**
     * Built by HuangLiFactory.g; every region gets the mainland festival list.
     */
    public FestivalFinder(int regionCode, int regionFlag) {
    }

    public List<Feast> find(HuangLi day, FestivalOptions options) {
        List<Feast> list = new ArrayList<>();
        Solar solar = Solar.fromYmd(day.solarYear, day.solarMonth + 1, day.solarDay);
        for (String name : solar.getLunar().getFestivals()) {
            list.add(new Feast(name, Feast.TYPE_LUNAR));
        }
        for (String name : solar.getFestivals()) {
            list.add(new Feast(name, SolarUtil.WEEK_FESTIVAL.containsValue(name) ? Feast.TYPE_WEEK : Feast.TYPE_SOLAR));
        }
        for (String name : solar.getLunar().getFoto().getOtherFestivals()) {
            list.add(new Feast(name, Feast.TYPE_BUDDHIST));
        }
        for (TaoFestival tao : solar.getLunar().getTao().getFestivals()) {
            if (tao.getName().endsWith("圣诞")) list.add(new Feast(tao.getName(), Feast.TYPE_TAOIST));
        }
        return list;
    }

    public static class FestivalOptions {
    }
}
