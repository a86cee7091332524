/*
 * Builds display-ready AlmanacData records for single dates and for 42-cell month grids from
 * HuangLi objects made by a HuangLiFactory. One instance, created through getInstance, loads stem
 * and branch names and initialises HuangLiDatabase if getInstance() on it returns null. Its init
 * then sets the region code, the factory, the FestivalFinder and the set of unlocked caitu ids.
 * getAlmanacData and getMonthData move a date to 23:59:59 and get HuangLi objects from the
 * factory. Each goes through fillAlmanacData, which fills fields as the DisplayOptions flags
 * allow, and getMonthData also runs buildAlmanacData to choose each cell's short labels.
 */
package app.core;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import oms.mmc.numerology.Lunar;
import com.velviria.feast.core.Feast;
import com.wz.platform.common.bean.AlmanacData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class AlmanacManager {

    /**
     * Written under the class lock and volatile, so the unsynchronised first null check in
     * getInstance sees a fully built object.
     */
    private static volatile AlmanacManager instance;
    /**
     * Built in init with region code 0 or 1 and an asset-reading callback; getAlmanacData and
     * getMonthData ask it for HuangLi objects.
     */
    private HuangLiFactory factory;
    /**
     * Obtained from factory.g in init; fillAlmanacData calls find on it for each day, and the
     * first returned feast may supply the caitu id.
     */
    private FestivalFinder festivalFinder;
    /**
     * Feast ids, and solar-term indexes offset by 900, that may become AlmanacData.caiTuId; filled
     * once in init from almanac_caitu_ids_unlock.
     */
    private HashSet<Integer> unlockedCaituIds;
    /**
     * Holds the application context taken in the constructor, not the context the caller passed.
     */
    private Context context;
    private LunarStrings lunarStrings;

    /**
     * -1 until init runs; init then stores 0 or 1, because any non-zero LocaleConfig code is
     * folded to 1.
     */
    private int regionCode = -1;
    /**
     * Copied from LocaleConfig.regionFlag in init and passed with regionCode to factory.g.
     */
    private int regionFlag = -1;
    /**
     * LRU cache created with capacity 2048; sizeOf is not overridden on this plain instance, so
     * each entry counts as one.
     */
    public LruCache<String, CacheEntry[][]> cache;
    /**
     * Indexed by Lunar.getTianGanIndex in getGanZhiName; diZhiNames below is indexed by
     * Lunar.getDiZhiIndex the same way.
     */
    private String[] tianGanNames;
    private String[] diZhiNames;
    /**
     * Formats solar-term moments as 24-hour HH:mm in the default locale, e.g. 14:05.
     */
    private SimpleDateFormat timeFormat;

    private AlmanacManager(Context context) {
        tianGanNames = AppResourceUtil.getStringArray(oms.mmc.R.array.oms_mmc_tian_gan);
        diZhiNames = AppResourceUtil.getStringArray(oms.mmc.R.array.oms_mmc_di_zhi);
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.context = context.getApplicationContext();
        cache = new LruCache<>(2048);
        // Initialises the database only when no instance exists yet, using the application context
        // stored just above.
        if (HuangLiDatabase.getInstance() == null) {
            HuangLiDatabase.init(this.context);
        }

        // init reads this.context, so it has to run after the assignment above.
        init();
    }

    /**
     * Returns the stem name, a '#', then the branch name, both indexes coming from Lunar for the
     * cyclical value i.
     */
    private String getGanZhiName(int i) {
        int n = Lunar.getTianGanIndex(i);
        int n1 = Lunar.getDiZhiIndex(i);
        return tianGanNames[n] + "#" + diZhiNames[n1];
    }


    /**
     * 获取所有的时辰天干
     */
    public static String[] getShiChenGans(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        // Thirteen slots: twelve sampled every two hours from 00:18 to 22:18, plus a thirteenth
        // sampled at 23:18.
        String[] shichenganArray = new String[13];
        for (int i = 0; i < 13; i += 1) {
            // Slot i is sampled at hour 2*i, so slot 3 is read at 06:18 and slot 11 at 22:18.
            int hour = i * 2;
            // Slot 12 would give hour 24, which a lenient Calendar rolls into the next day, so it
            // is pinned to 23 instead.
            if (i == 12) {
                hour = 23;
            }
            // month is the 0-based Calendar month as passed in; seconds and milliseconds keep
            // whatever Calendar.getInstance held.
            instance.set(year, month, day, hour, 18);
            Lunar lunar = oms.mmc.numerology.LunarConverter.solarToLunar(instance);
            // The stem comes from the cyclical hour of the converted lunar date, not from the day.
            int cyclicalTime = lunar.getCyclicalTime();
            shichenganArray[i] = Lunar.getTianGanString(cyclicalTime);
        }
        return shichenganArray;
    }

    /**
     * Double-checked locking: only the first caller's context is used, and later context arguments
     * are ignored once the instance exists.
     */
    public static AlmanacManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AlmanacManager.class) {
                if (instance == null) {
                    instance = new AlmanacManager(context);
                    // Logs the already normalised region code, since the constructor has run init
                    // by this point.
                    log("[instance] code=" + instance.regionCode);
                }
            }
        }
        return instance;
    }

    private int[] getUnlockIds(int resId) {
        return AppResourceUtil.getIntArray(resId);
    }


    private String getString(int resId) {
        return AppResourceUtil.getString(resId);
    }

    private String formatString(int resId, Object... formatArgs) {
        return AppResourceUtil.formatString(resId, formatArgs);
    }

    private String[] getStringArray2(int resId) {
        return AppResourceUtil.getStringArray(resId);
    }


    /**
     * Called once from the constructor; regionCode must be normalised before it reaches
     * HuangLiFactory.getInstance and factory.g.
     */
    private synchronized void init() {
        regionCode = LocaleConfig.getRegionCode(context);
        regionFlag = LocaleConfig.regionFlag;

        lunarStrings = new LunarStrings(context);
        // Any non-zero region, e.g. 2, becomes 1, so the factory only ever receives 0 or 1.
        if (regionCode != 0) {
            regionCode = 1;
        }
        factory = HuangLiFactory.getInstance(regionCode, new HuangLiFactory.a() {
            @Override
            public InputStream a(String filename) {
                // Opens the named entry from the data_hl.dt asset; any exception is swallowed and
                // null goes back to the caller.
                InputStream is = null;
                try {
                    is = AssetReader.read(context, "data_hl.dt", filename);
                } catch (Exception ex) {
                }
                return is;
            }
        });
        // Depends on factory, so it must stay after the assignment above.
        festivalFinder = factory.g(regionCode, regionFlag);

        // Duplicate ids in the resource array collapse into one set entry.
        unlockedCaituIds = new HashSet<>();
        int[] ids = getUnlockIds(com.wz.platform.common.R.array.almanac_caitu_ids_unlock);
        for (int id : ids) {
            unlockedCaituIds.add(id);
        }

    }

    /**
     * Picks the short label for a month-grid cell, in this order: lunar festival, then solar
     * term, then first festival, then lunar day or month name; a San Fu label overrides all of
     * them.
     */
    private AlmanacData buildAlmanacData(HuangLi huangli, DisplayOptions config, FestivalFinder.FestivalOptions festivalOptions, String[] lunarDayStrings) {

        System.currentTimeMillis();

        // fillAlmanacData already set lunarDayStr; the steps below overwrite it with the grid
        // label.
        AlmanacData almanacData = fillAlmanacData(huangli.solar, huangli, config, festivalOptions);

        // Reset here and set true only when a label falls back to a lunar day or month name.
        almanacData.isLunarDay = false;
        // Unlike fillAlmanacData, which sets jieQiName only on a term day, this also forces it to
        // null when jieqi is -1, so the checks below see no term.
        almanacData.jieQiName = huangli.jieqi == -1 ? null : Lunar.getJieQiString(huangli.jieqi, lunarStrings);


        // The first feast is the default; a lunar feast wins and stops the loop. Otherwise a
        // solar term replaces it whenever the first feast is not lunar.
        if (almanacData.festivalList.size() > 0) {
            List<Feast> feastList = almanacData.festivalList;
            almanacData.lunarDayStr = feastList.get(0).name;
            // Example: feasts [solar A, lunar B] on a term day: A puts the term name in place if
            // A's type is not 2, then B replaces it and stops the loop, so the cell shows B.
            for (Feast feast : feastList) {
                if (feast == null)
                    continue;
                if (feast.festivalType == Feast.TYPE_LUNAR) {
                    almanacData.lunarDayStr = feast.name;
                    break;
                } else if (!TextUtils.isEmpty(almanacData.jieQiName)
                        && 2 != feastList.get(0).festivalType) {
                    almanacData.lunarDayStr = almanacData.jieQiName;
                }
            }
        } else if (!TextUtils.isEmpty(almanacData.jieQiName)) {
            // No feast but a solar term: the term name becomes the label.
            almanacData.lunarDayStr = almanacData.jieQiName;
        } else {
            almanacData.isLunarDay = true;
            // On the first lunar day the month name is shown instead of the day name.
            if (almanacData.lunarDay == 1) {
                int monthIndex = almanacData.lunarMonth - 1;
                // lunarMonth 1 to 12 index the regular month array; 13 and up index the leap-month
                // array at lunarMonth - 13, e.g. 16 reads index 3.
                if (monthIndex < 12) {
                    almanacData.lunarDayStr = getStringArray2(oms.mmc.R.array.oms_mmc_lunar_month)[monthIndex];
                } else {
                    almanacData.lunarDayStr = getStringArray2(oms.mmc.R.array.oms_mmc_leap_month)[monthIndex - 12];
                }
            } else {
                // lunarDay is 1-based, so day 15 reads index 14 of oms_mmc_lunar_day.
                almanacData.lunarDayStr = lunarDayStrings[almanacData.lunarDay - 1];
            }
        }

        // getSanJiuShort gives null for any fujiu value other than the three fu periods, so those
        // values leave the label unchanged.
        String sanjiuStr = getSanJiuShort(almanacData.fujiu);
        if (!TextUtils.isEmpty(sanjiuStr)) {
            almanacData.lunarDayStr = sanjiuStr;
        }

        // With no solar term, firstDayStr repeats the feast-or-lunar choice and secondDayStr keeps
        // its AlmanacData value; with a term, the term goes first and a feast or San Fu label
        // second.
        if (TextUtils.isEmpty(almanacData.jieQiName)) {
            if (almanacData.festivalList.size() > 0) {
                List<Feast> feastList = almanacData.festivalList;
                // Same preference as above, first feast by default and the first lunar feast if
                // any, but without the term rule.
                almanacData.firstDayStr = feastList.get(0).name;
                for (Feast feast : feastList) {
                    if (feast == null)
                        continue;
                    if (feast.festivalType == Feast.TYPE_LUNAR) {
                        almanacData.firstDayStr = feast.name;
                        break;
                    }
                }
            } else {
                almanacData.isLunarDay = true;
                if (almanacData.lunarDay == 1) {
                    int monthIndex = almanacData.lunarMonth - 1;
                    if (monthIndex < 12) {
                        almanacData.firstDayStr = getStringArray2(oms.mmc.R.array.oms_mmc_lunar_month)[monthIndex];
                    } else {
                        almanacData.firstDayStr = getStringArray2(oms.mmc.R.array.oms_mmc_leap_month)[monthIndex - 12];
                    }
                } else {
                    almanacData.firstDayStr = lunarDayStrings[almanacData.lunarDay - 1];
                }
            }
        } else {
            // On a term day the term always leads; secondDayStr is assigned only when there is a
            // feast or a San Fu label.
            almanacData.firstDayStr = almanacData.jieQiName;
            if (almanacData.festivalList.size() > 0) {
                List<Feast> feastList = almanacData.festivalList;
                almanacData.secondDayStr = feastList.get(0).name;
                for (Feast feast : feastList) {
                    if (feast == null)
                        continue;
                    if (feast.festivalType == Feast.TYPE_LUNAR) {
                        almanacData.secondDayStr = feast.name;
                        break;
                    }
                }
            }
            // Here the San Fu label replaces the second label, not the first, so the term stays
            // visible.
            String s = getSanJiuShort(almanacData.fujiu);
            if (!TextUtils.isEmpty(s)) {
                almanacData.secondDayStr = s;
            }
        }
        return almanacData;
    }

    /**
     * Every message is tagged "[almanac]" before it goes to DebugConfig.log.
     */
    public static void log(String log) {
        DebugConfig.log("[almanac]", log);
    }

    /**
     * Always-needed names are set first, then each optional section runs only when its
     * DisplayOptions or config.config flag is set. calendar is used only to decide whether today's
     * shichen is highlighted; the current time comes from Calendar.getInstance().
     */
    public AlmanacData fillAlmanacData(Calendar calendar, HuangLi huangli, DisplayOptions display, FestivalFinder.FestivalOptions festivalOptions) {


        final DisplayOptions config = display;
        System.currentTimeMillis();

        AlmanacData almanacData = new AlmanacData(huangli);
        // Day stem and branch indexes for the wuxing arrays below; e.g. cyclicalDay 25 gives stem
        // 5 and branch 1.
        int almanac_gan = almanacData.cyclicalDay % 10;
        int almanac_zhi = almanacData.cyclicalDay % 12;

        almanacData.lunarDayStr = Lunar.getLunarDayString(almanacData.lunarDay, lunarStrings);
        almanacData.cyclicalDayStr = getGanZhiName(almanacData.cyclicalDay);

        // skipSolarFields true skips these header strings, including lunarMonthStr, which lunarStr
        // below also appends.
        if (!config.skipSolarFields) {

            almanacData.solarStr = formatString(com.wz.platform.common.R.string.almanac_calendar_year_month, almanacData.solarYear, almanacData.solarMonth);
            // solarMonth indexes almanac_month_en directly, while week below is shifted down by
            // one.
            almanacData.monthStrEn = getStringArray2(com.wz.platform.common.R.array.almanac_month_en)[almanacData.solarMonth];
            almanacData.lunarDateStr = Lunar.getLunarDateString(almanacData.lunar);
            almanacData.lunarMonthStr = Lunar.getLunarMonthString(almanacData.lunarMonth, lunarStrings);
            almanacData.lunarYearStr = Lunar.getLunarYearString(almanacData.lunarYear);
            almanacData.cyclicalYearStr = Lunar.getCyclicalString(almanacData.cyclicalYear, lunarStrings);
            almanacData.cyclicalMonthStr = Lunar.getCyclicalString(almanacData.cyclicalMonth, lunarStrings);
            almanacData.cyclicalDayStr = getGanZhiName(almanacData.cyclicalDay);
            almanacData.cyclicalTimeStr = Lunar.getCyclicalString(almanacData.cyclicalTime, lunarStrings);
            almanacData.nayinwuxingStr = Lunar.getNaYingWuXingFromCyclica(almanacData.cyclicalDay, lunarStrings);
            // week is 1-based here: week 1 reads index 0 of both week arrays.
            almanacData.weekCNStr = getStringArray2(com.wz.platform.common.R.array.almanac_week_cn)[almanacData.week - 1];
            almanacData.weekENStr = getStringArray2(com.wz.platform.common.R.array.almanac_week_en)[almanacData.week - 1];
            almanacData.tianGanWuXingStr = getStringArray2(oms.mmc.R.array.oms_mmc_rigan_wuxing)[almanac_gan];
            almanacData.diZhiWuXingStr = getStringArray2(oms.mmc.R.array.oms_mmc_rizhi_wuxing)[almanac_zhi];
        }

        // lunarStr is the zodiac animal, a year word, the lunar month name, then 大 for a 30-day
        // month or 小 otherwise, e.g. a 29-day month ends in 小.
        int animali = Lunar.getAnimalIndex(almanacData.lunarYear);
        StringBuffer sb = new StringBuffer();

        sb.append(Lunar.getAnimal(animali, lunarStrings));
        sb.append(getString(com.wz.platform.common.R.string.alc_base_year));
        sb.append(almanacData.lunarMonthStr);
        if (almanacData.maxLunarDays == 30)
            sb.append("大");
        else
            sb.append("小");
        almanacData.lunarStr = sb.toString();

        int currentFestivalId = -1;


        // The list is stored on almanacData as well, and buildAlmanacData reads it later for the
        // grid labels.
        List<Feast> festivalList = almanacData.festivalList = festivalFinder.find(almanacData, festivalOptions);
        if (festivalList.size() > 0) {
            // Only the first feast can supply the caitu id, and only if its id is in
            // unlockedCaituIds; otherwise the id stays -1.
            currentFestivalId = festivalList.get(0).id;
            if (!unlockedCaituIds.contains(currentFestivalId)) {
                currentFestivalId = -1;
            }
        }
        // jieQiStr starts as the fujiu text or empty; on a term day the term line is appended,
        // e.g. fujiu X gives X, a newline, then Name(14:05).
        if (!TextUtils.isEmpty(almanacData.fujiu)) {
            almanacData.jieQiStr = almanacData.fujiu;
        } else {
            almanacData.jieQiStr = "";
        }
        almanacData.fujiuStr = almanacData.fujiu2;

        int jieqi = almanacData.jieqi;
        if (jieqi != -1) {
            StringBuffer jieqiTime = new StringBuffer();
            jieqiTime.append(Lunar.getJieQiString(jieqi, lunarStrings));

            // Even term indexes take their moment from jieInMonth, odd ones from qiInMonth; e.g.
            // jieqi 5 reads qiInMonth.
            Calendar cjq = jieqi % 2 == 0 ? almanacData.jieInMonth : almanacData.qiInMonth;
            jieqiTime.append("(");
            jieqiTime.append(timeFormat.format(new Date(cjq.getTimeInMillis())));
            jieqiTime.append(")");

            // The newline is added only when fujiu text is already present, so a plain term day
            // has no leading break.
            if (!"".equals(almanacData.jieQiStr)) {
                almanacData.jieQiStr = almanacData.jieQiStr + "\n";
            }
            almanacData.jieQiStr = almanacData.jieQiStr + jieqiTime.toString();

            almanacData.jieQiTimeStr = jieqiTime.toString();
            almanacData.jieQiName = Lunar.getJieQiString(jieqi, lunarStrings);

            // Term ids sit 900 above the term index in the unlock set, e.g. term 5 is 905, and are
            // used only when no unlocked feast claimed the id.
            if (currentFestivalId == -1 && unlockedCaituIds.contains(jieqi + 900)) {
                currentFestivalId = jieqi + 900;
            }
        }

        almanacData.caiTuId = currentFestivalId;
        // isHoliday is only ever set to true here, so without a caitu id it keeps the value
        // AlmanacData gave it.
        if (currentFestivalId != -1) {
            almanacData.isHoliday = true;
        }

        if (config.config.a) {
            String almanac_jianchu = getString(com.wz.platform.common.R.string.almanac_jianchu);
            String almanac_xingxiu = getString(com.wz.platform.common.R.string.almanac_xingxiu);
            String almanac_xingxiu_full_title = getString(com.wz.platform.common.R.string.almanac_xingxiu_full_title);
            // Short xingxiu names and jianchu names come from space-separated strings and full
            // titles from a '#'-separated one, each indexed by the HuangLi value.
            String[] xingxiuArray = almanac_xingxiu.split(" ");
            String[] jianchuArray = almanac_jianchu.split(" ");
            String[] xingxiuFullArray = almanac_xingxiu_full_title.split("#");
            almanacData.xingXiuStr = xingxiuArray[almanacData.xingxiu];
            almanacData.xingXiuFullStr = xingxiuFullArray[almanacData.xingxiu];
            almanacData.jianChuStr = jianchuArray[almanacData.jianchu];
        }

        if (config.config.b) {
            String[] animalsArray = getStringArray2(oms.mmc.R.array.oms_mmc_animals);
            // The direction and the ns number are combined into almanac_chongsha below, and the
            // day's animal and its clash animal into almanac_zhengchong.
            almanacData.animalfwStr = getStringArray2(com.wz.platform.common.R.array.almanac_chongsha_fanwei)[almanacData.animalfw];
            almanacData.animalnsStr = String.valueOf(almanacData.animalns);
            almanacData.animalzcStr =
                    formatString(com.wz.platform.common.R.string.almanac_zhengchong,
                            animalsArray[almanacData.animal],
                            animalsArray[almanacData.animalzc]
                    );
            almanacData.animalcsnsStr =
                    formatString(com.wz.platform.common.R.string.almanac_chongsha,
                            almanacData.animalfwStr,
                            almanacData.animalnsStr
                    );
        }

        if (config.config.g) {
            // One xingshen index selects both the name and its matching entry in the dao array.
            almanacData.xingshenStr = getStringArray2(com.wz.platform.common.R.array.almanac_zhirixingshen)[almanacData.xingshen];
            almanacData.huangdaoStr = getStringArray2(com.wz.platform.common.R.array.almanac_zhirixingshen_dao)[almanacData.xingshen];
        }

        if (config.config.f) {
            // The fushen direction is read from column 1 of the row chosen by the day stem,
            // cyclicalDay % 10, and stored both as index and as text; the other directions come
            // straight from HuangLi fields.
            int[][] sw = HuangLiFactory.m;
            int i = almanacData.cyclicalDay % 10;
            int fushenfw = sw[i][1];
            almanacData.fushenfwStr = getStringArray2(com.wz.platform.common.R.array.almanac_fanwei)[fushenfw];
            almanacData.fushenfw = fushenfw;
            // 喜神方位
            almanacData.xishenfwStr = getStringArray2(com.wz.platform.common.R.array.almanac_fanwei)[almanacData.xishenfw];
            // 贵神方位
            almanacData.guishenfwStr = getStringArray2(com.wz.platform.common.R.array.almanac_fanwei)[almanacData.guishenfw];
            almanacData.yinguishenfwStr = getStringArray2(com.wz.platform.common.R.array.almanac_fanwei)[almanacData.yinguishenfw];
            almanacData.caishenfwStr = getStringArray2(com.wz.platform.common.R.array.almanac_fanwei)[almanacData.caishenfw];
            almanacData.shengmenfwStr = getStringArray2(com.wz.platform.common.R.array.almanac_fanwei)[almanacData.shengmenfw];
        }

        if (config.config.c) {
            // The real current time, not calendar; it picks the highlighted shichen and the time
            // range below.
            Calendar nowCal = Calendar.getInstance();
            String xiong = getString(com.wz.platform.common.R.string.almanac_xiong);
            String ji = getString(com.wz.platform.common.R.string.almanac_ji);
            StringBuilder sb2 = new StringBuilder();
            int[] shichenxiongji = almanacData.shichenxiongji;
            String[] chenxiongji = new String[shichenxiongji.length];
            // -1 maps to xiong and 1 to ji; any other value adds nothing to sb2 and leaves that
            // slot null, but the separating space is still added.
            for (int i = 0; i < shichenxiongji.length; i++) {
                if (shichenxiongji[i] == -1) {
                    sb2.append(xiong);
                    chenxiongji[i] = xiong;
                } else if (shichenxiongji[i] == 1) {
                    sb2.append(ji);
                    chenxiongji[i] = ji;
                }
                if (i != shichenxiongji.length - 1)
                    sb2.append(" ");
            }

            // Stems for all 13 sample times of the calendar's solar date.
            String[] shichengan = getShiChenGans(almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay);
            almanacData.shiChenGanArray = shichengan;
            almanacData.shiChenZhiArray = getStringArray2(oms.mmc.R.array.oms_mmc_di_zhi);
            almanacData.shiChenJiXiongArray = chenxiongji;
            StringBuilder sb1 = new StringBuilder();
            // Each stem is followed by one space, so with one-character stems entry k starts at
            // offset 2k.
            for (String gan : shichengan) {
                sb1.append(gan).append(" ");
            }
            // A getLunarTime result of 12 is folded to 0, so the late-night hour shares the first
            // period's stem, branch and time range.
            int shichenIndex = Lunar.getLunarTime(nowCal.get(Calendar.HOUR_OF_DAY));
            if (shichenIndex == 12) {
                shichenIndex = 0;
            }
            //如果当前日历就是今天的日历，标记当前时辰
            if (CalendarUtils.isSameDay(nowCal, calendar)) {
                // The highlight color depends on isHoliday, which is true only when a caitu id was
                // found above.
                int colorMainId = almanacData.isHoliday ? com.wz.platform.common.R.color.alc_hl_color_red_first
                        : com.wz.platform.common.R.color.alc_hl_color_green_first;

                // Dropping the last three characters removes the trailing space and, with
                // one-character stems, the thirteenth stem and its space, e.g. 26 characters
                // become 23, leaving twelve stems.
                String sb1_substring = sb1.toString().substring(0, sb1.length() - 3);
                SpannableString shichenGanStr = new SpannableString(new SpannableString(sb1_substring));
                // The span covers the single character at offset 2*shichenIndex, e.g. index 3
                // colours offset 6; the jixiong and branch strings get the same offsets, so they
                // rely on the same one-character-plus-space layout.
                shichenGanStr.setSpan(new ForegroundColorSpan(AppResourceUtil.getColor(colorMainId)), shichenIndex * 2, shichenIndex * 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                almanacData.shichenGanStr = shichenGanStr;

                SpannableString shichenjixiongStr = new SpannableString(sb2);
                shichenjixiongStr.setSpan(new ForegroundColorSpan(AppResourceUtil.getColor(colorMainId)), shichenIndex * 2, shichenIndex * 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                almanacData.shichenjixiongStr = shichenjixiongStr;

                SpannableString shichenZhiStr = new SpannableString(getString(com.wz.platform.common.R.string.almanac_huangli_sier_shichen));
                shichenZhiStr.setSpan(new ForegroundColorSpan(AppResourceUtil.getColor(colorMainId)), shichenIndex * 2, shichenIndex * 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                almanacData.shichenZhiStr = shichenZhiStr;
            } else {
                // Other days get the same text with no colour span.
                almanacData.shichenGanStr = new SpannableString(new SpannableString(sb1.toString().substring(0, sb1.length() - 3)));
                almanacData.shichenjixiongStr = new SpannableString(sb2);
                almanacData.shichenZhiStr = (new SpannableString(getString(com.wz.platform.common.R.string.almanac_huangli_sier_shichen)));
            }

            almanacData.shichenGan = shichengan[shichenIndex];
            almanacData.shichenZhi = getStringArray2(oms.mmc.R.array.oms_mmc_di_zhi)[shichenIndex];
            // Only 1 reads as ji; -1 and any other value read as xiong.
            almanacData.shichenjixiong = shichenxiongji[shichenIndex] == 1 ? ji : xiong;

            // 设置 时辰时间
            int from = shichenIndex == 0 ? 23 : shichenIndex * 2 - 1;
            // The period ends at hour 2*index and starts one hour earlier, except index 0, which
            // starts at 23; e.g. index 3 gives 05:00–06:59 and index 0 gives 23:00–00:59.
            int to = shichenIndex * 2;
            // Hours are zero-padded to two digits and wrapped in full-width spaces around a
            // full-width dash.
            almanacData.solarShichen = String.format("\u3000%s:00\uff0d%s:59\u3000",
                    from < 10 ? "0" + from : String.valueOf(from),
                    to < 10 ? "0" + to : String.valueOf(to)
            );
        }

        if (config.config.e) {
            //YIJI
            if (almanacData.yidata instanceof HuangLiFactory.YIJI) {
                // Only YIJI values are converted to text by ordinal; values of other types stay as
                // they are. The full arrays serve yidata and jidata, the lite arrays the lite
                // fields.
                HuangLiFactory.YIJI enumItem = (HuangLiFactory.YIJI) almanacData.yidata;
                almanacData.yidata = getStringArray2(
                        com.wz.platform.common.R.array.alc_data_yiji_auto)[enumItem.ordinal()];
            }

            if (almanacData.yiLitedata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI enumItem = (HuangLiFactory.YIJI) almanacData.yiLitedata;
                almanacData.yiLitedata = getStringArray2(
                        com.wz.platform.common.R.array.alc_liteversion_yiji_auto)[enumItem.ordinal()];
            }


            if (almanacData.jidata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI enumItem = (HuangLiFactory.YIJI) almanacData.jidata;
                almanacData.jidata = getStringArray2(
                        com.wz.platform.common.R.array.alc_data_yiji_auto)[enumItem.ordinal()];
            }

            if (almanacData.jiLitedata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI enumItem = (HuangLiFactory.YIJI) almanacData.jiLitedata;
                almanacData.jiLitedata = getStringArray2(
                        com.wz.platform.common.R.array.alc_liteversion_yiji_auto)[enumItem.ordinal()];
            }

            String[] alc_yiji_ji_items = context.getResources().getStringArray(com.wz.platform.common.R.array.alc_yiji_ji_items);
            boolean isData = true;
            // The check uses huangli.yidata, the value passed in, not the converted
            // almanacData.yidata; a match with any listed item blocks the '#' extension below.
            for (String item : alc_yiji_ji_items) {
                if (item.equals(huangli.yidata)) {
                    isData = false;
                }
            }

            if (isData && null != almanacData.yidataExt) {
                HuangLiFactory.YI_EXT enumItem = (HuangLiFactory.YI_EXT) almanacData.yidataExt;
                // The extension text is joined after a '#', giving main text, '#', extension.
                almanacData.yidata = almanacData.yidata + "#"
                        + getStringArray2(com.wz.platform.common.R.array.alc_data_yiji_ext)[enumItem.ordinal()];
            }

            if (null != almanacData.yidataExt) {
                HuangLiFactory.YI_EXT enumItem = (HuangLiFactory.YI_EXT) almanacData.yidataExt;
                // SILI and SIJUE replace yidata entirely, including any '#' extension just
                // appended.
                if (HuangLiFactory.YI_EXT.SILI.equals(almanacData.yidataExt)
                        || HuangLiFactory.YI_EXT.SIJUE.equals(almanacData.yidataExt)
                ) {
                    almanacData.yidata = getStringArray2(com.wz.platform.common.R.array.alc_data_yiji_ext)[enumItem.ordinal()];
                }
            }

            if (null != almanacData.jidataExt) {
                HuangLiFactory.JI_EXT enumItem = (HuangLiFactory.JI_EXT) almanacData.jidataExt;
                // Only WUYONG replaces jidata; other JI_EXT values leave it untouched.
                if (HuangLiFactory.JI_EXT.WUYONG.equals(almanacData.jidataExt)) {
                    almanacData.jidata = getStringArray2(com.wz.platform.common.R.array.alc_data_ji_ext)[enumItem.ordinal()];
                }
            }

            String[] alc_liteversion_ji_items = context.getResources().getStringArray(com.wz.platform.common.R.array.alc_liteversion_ji_items);
            boolean YiLitedataFlag = true;
            for (String item : alc_liteversion_ji_items) {
                if (item.equals(huangli.yiLitedata)) {
                    YiLitedataFlag = false;
                }
            }

            // Same rules for the lite yi text, checked against huangli.yiLitedata and the lite
            // ji-items list.
            if (YiLitedataFlag && null != almanacData.yidaLitetaExt) {
                HuangLiFactory.YI_EXT enumItem = (HuangLiFactory.YI_EXT) almanacData.yidaLitetaExt;
                almanacData.yiLitedata = almanacData.yiLitedata + "#"
                        + getStringArray2(com.wz.platform.common.R.array.alc_liteversion_yiji_ext)[enumItem.ordinal()];
            }

            if (null != almanacData.yidaLitetaExt) {
                HuangLiFactory.YI_EXT enumItem = (HuangLiFactory.YI_EXT) almanacData.yidaLitetaExt;
                if (HuangLiFactory.YI_EXT.SILI.equals(almanacData.yidaLitetaExt)
                        || HuangLiFactory.YI_EXT.SIJUE.equals(almanacData.yidaLitetaExt)
                ) {
                    almanacData.yiLitedata = getStringArray2(com.wz.platform.common.R.array.alc_liteversion_yiji_ext)[enumItem.ordinal()];
                }
            }

            if (null != almanacData.jiLitedataExt) {
                HuangLiFactory.JI_EXT enumItem = (HuangLiFactory.JI_EXT) almanacData.jiLitedataExt;
                if (HuangLiFactory.JI_EXT.WUYONG.equals(almanacData.jiLitedataExt)) {
                    almanacData.jiLitedata = getStringArray2(com.wz.platform.common.R.array.alc_data_ji_ext)[enumItem.ordinal()];
                }
            }
        }

        if (config.showPengZu) {
            // The day stem index, branch index and jianchu index each pick a label and a
            // description from parallel resource arrays.
            int pzGan = Lunar.getTianGanIndex(huangli.cyclicalDay);
            int pzZhi = Lunar.getDiZhiIndex(huangli.cyclicalDay);
            int pzJ = huangli.jianchu;
            almanacData.pzGanLabel = AppResourceUtil.getStringArray(com.wz.platform.common.R.array.alc_pz_gan_label)[pzGan];
            almanacData.pzGanDesc = AppResourceUtil.getStringArray(com.wz.platform.common.R.array.alc_pz_gan_desc)[pzGan];
            almanacData.pzZhiLabel = AppResourceUtil.getStringArray(com.wz.platform.common.R.array.alc_pz_zhi_label)[pzZhi];
            almanacData.pzZhiDesc = AppResourceUtil.getStringArray(com.wz.platform.common.R.array.alc_pz_zhi_desc)[pzZhi];
            almanacData.pzJianchuLabel = AppResourceUtil.getStringArray(com.wz.platform.common.R.array.alc_pz_jianchu_label)[pzJ];
            almanacData.pzJianchuDesc = AppResourceUtil.getStringArray(com.wz.platform.common.R.array.alc_pz_jianchu_desc)[pzJ];
        }

        return almanacData;
    }


    public AlmanacData getAlmanacData(Calendar date, DisplayOptions config, FestivalFinder.FestivalOptions festivalOptions) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DATE);
        Calendar cal = Calendar.getInstance();
        // Time is set to 23:59:59 of the given date; milliseconds keep the current value.
        cal.set(year, month, day, 23, 59, 59);
        // Passes the same config.config whose flags fillAlmanacData checks next.
        HuangLi huangLi = factory.create(cal, config.config);
        return fillAlmanacData(cal, huangLi, config, festivalOptions);
    }

    /**
     * Options for fillAlmanacData: the wrapped config goes to the factory and its flags a, b, c,
     * e, f and g gate sections there; the booleans gate the solar header strings and the Peng Zu
     * text.
     */
    public static class DisplayOptions {
        public HuangLiFactory.b config;

        public boolean skipSolarFields;
        public boolean showPengZu;
        public boolean showLite;


        public DisplayOptions(HuangLiFactory.b config) {
            this.config = config;
        }
    }

    /**
     * 若为初伏、中伏或末伏，返回其前两个字；否则返回 null
     */
    public String getSanJiuShort(String sanjiu) {
        // Null or empty input returns null before any resource is read.
        if (TextUtils.isEmpty(sanjiu))
            return null;
        String chufu = AppResourceUtil.getString(com.wz.platform.common.R.string.alc_sanjiu_chufu);
        String zhongfu = AppResourceUtil.getString(com.wz.platform.common.R.string.alc_sanjiu_zhongfu);
        String mofu = AppResourceUtil.getString(com.wz.platform.common.R.string.alc_sanjiu_mofu);

        // Only an exact match with one of the three resource strings gives a result.
        if (chufu.equals(sanjiu)) {
            return chufu.substring(0, 2);
        } else if (zhongfu.equals(sanjiu)) {
            return zhongfu.substring(0, 2);
        } else if (mofu.equals(sanjiu)) {
            return mofu.substring(0, 2);
        } else {
            return null;
        }
    }

    /**
     * Builds month-grid cells: one HuangLi list from factory.k, padded to 42 days, each turned
     * into an AlmanacData with labels by buildAlmanacData.
     */
    public List<AlmanacData> getMonthData(Calendar date, DisplayOptions config, FestivalFinder.FestivalOptions festivalOptions) {

        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DATE);
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, 23, 59, 59);

        // Loaded once and shared by every cell rather than per day.
        String[] lunarDayStrings = getStringArray2(oms.mmc.R.array.oms_mmc_lunar_day);

        List<AlmanacData> result = new ArrayList<>();

        List<HuangLi> hls = factory.k(cal, config.config);
        // 42 cells are six rows of seven; an empty list stays empty, and one of 42 or more is not
        // trimmed.
        if (!hls.isEmpty() && hls.size() < 42) {
            // Cloned so that adding days does not move the last entry's own solar date.
            Calendar nextDay = (Calendar) hls.get(hls.size() - 1).solar.clone();
            while (hls.size() < 42) {
                nextDay.add(Calendar.DATE, 1);
                // Each padded entry is the next consecutive date, e.g. a 35-entry list gains 7
                // days after its last date.
                hls.add(factory.create(nextDay, config.config));
            }
        }
        for (HuangLi huangLi : hls) {
            result.add(buildAlmanacData(huangLi, config, festivalOptions, lunarDayStrings));
        }

        return result;
    }


}
