package oms.mmc.widget;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

/**
 * Birth date and hour picker on five wheels: calendar type (solar or lunar), year, month, day and
 * hour. In lunar mode the months include the year's leap month and the days use the lunar names.
 * Whatever the type, the date it reports is the solar one; the type only says how it was entered.
 * The hour wheel may start with an "hour unknown" entry.
 */
public class LunarDateTimeView extends LinearLayout {

    public static final int TYPE_SOLAR = 0;
    public static final int TYPE_LUNAR = 1;

    /** Display flag bits: the low byte is the time part, the bits above it the date part. */
    public static final long FLAG_HOUR = 1L;
    public static final long FLAG_UNKNOWN_HOUR = 1L << 1;
    public static final long FLAG_TYPE = 1L << 8;
    public static final long FLAG_YEAR = 1L << 9;
    public static final long FLAG_MONTH = 1L << 10;
    public static final long FLAG_DAY = 1L << 11;
    public static final long FLAG_ALL = 0xFFFFFL;

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2049;

    /** Reports the picked date; year, month (1..12) and day are solar whatever the type. */
    public interface OnDateSetListener {
        /** Listeners that don't need hourKnown implement the shorter form below. */
        default void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour,
                       String dateText, boolean hourKnown) {
            onDateSet(view, type, year, month, day, hour, dateText);
        }

        default void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour,
                       String dateText) {
        }
    }

    /** Like {@link OnDateSetListener}, with a flag for lunar input in place of the hour flag. */
    public interface Listener {
        void onDateSelected(LunarDateTimeView view, int type, int year, int month, int day, int hour,
                            String dateText, boolean lunar);
    }

    private final WheelView typeWheel;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final TextAdapter typeAdapter = new TextAdapter();
    private final TextAdapter yearAdapter = new TextAdapter();
    private final TextAdapter monthAdapter = new TextAdapter();
    private final TextAdapter dayAdapter = new TextAdapter();
    private final TextAdapter hourAdapter = new TextAdapter();

    private int type = TYPE_SOLAR;
    private long displayFlags = FLAG_ALL;
    /** Month values of the month wheel: 1..12, a lunar leap month as month + 12. */
    private final List<Integer> monthValues = new ArrayList<>();
    private boolean updating;

    public LunarDateTimeView(Context context) {
        this(context, null);
    }

    public LunarDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        typeWheel = addWheel(typeAdapter, 1.2f);
        yearWheel = addWheel(yearAdapter, 1.5f);
        monthWheel = addWheel(monthAdapter, 1.2f);
        dayWheel = addWheel(dayAdapter, 1.2f);
        hourWheel = addWheel(hourAdapter, 2f);

        Resources res = getResources();
        typeAdapter.setItems(res.getStringArray(R.array.oms_mmc_date_type));
        List<String> years = new ArrayList<>();
        for (int y = MIN_YEAR; y <= MAX_YEAR; y++) {
            years.add(y + res.getString(R.string.oms_mmc_year));
        }
        yearAdapter.setItems(years.toArray(new String[0]));
        yearWheel.setCyclic(true);
        monthWheel.setCyclic(true);
        dayWheel.setCyclic(true);
        hourWheel.setCyclic(true);
        updateHours();

        WheelView.ChangedListener listener = (wheel, oldValue, newValue) -> {
            if (updating) {
                return;
            }
            if (wheel == typeWheel) {
                switchType(newValue);
            } else if (wheel == yearWheel || wheel == monthWheel) {
                refreshMonthsAndDays(yearWheel.getCurrentItem() + MIN_YEAR, currentMonthValue(), dayWheel.getCurrentItem() + 1);
            }
        };
        typeWheel.addChangingListener(listener);
        yearWheel.addChangingListener(listener);
        monthWheel.addChangingListener(listener);

        Calendar now = Calendar.getInstance();
        setDate(TYPE_SOLAR, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), 0);
    }

    private WheelView addWheel(TextAdapter adapter, float weight) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(adapter);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    /**
     * Sets the wheels to a date given in the calendar of the type (a lunar leap month as
     * month + 12). The minute is not shown and is ignored.
     */
    public void setDate(int type, int year, int month, int day, int hour, int minute) {
        this.type = type == TYPE_LUNAR ? TYPE_LUNAR : TYPE_SOLAR;
        updating = true;
        typeWheel.setCurrentItem(this.type);
        updating = false;
        refreshMonthsAndDays(year, month, day);
        hourWheel.setCurrentItem(hasUnknownHour() ? hour + 1 : hour);
    }

    public int getType() {
        return type;
    }

    /** Shows the wheels whose bits are set (see the FLAG_ constants). */
    public void setDisplayFlags(long flags) {
        boolean hadUnknown = hasUnknownHour();
        int hour = getHour();
        displayFlags = flags;
        typeWheel.setVisibility((flags & FLAG_TYPE) != 0 ? VISIBLE : GONE);
        yearWheel.setVisibility((flags & FLAG_YEAR) != 0 ? VISIBLE : GONE);
        monthWheel.setVisibility((flags & FLAG_MONTH) != 0 ? VISIBLE : GONE);
        dayWheel.setVisibility((flags & FLAG_DAY) != 0 ? VISIBLE : GONE);
        hourWheel.setVisibility((flags & FLAG_HOUR) != 0 ? VISIBLE : GONE);
        if (hadUnknown != hasUnknownHour()) {
            updateHours();
            hourWheel.setCurrentItem(hasUnknownHour() ? Math.max(hour, 0) + 1 : Math.max(hour, 0));
        }
    }

    /** Switches to lunar (true) or solar (false) input, keeping the same day. */
    public void setLunarMode(boolean lunar) {
        typeWheel.setCurrentItem(lunar ? TYPE_LUNAR : TYPE_SOLAR);
    }

    private boolean hasUnknownHour() {
        return (displayFlags & FLAG_HOUR) != 0 && (displayFlags & FLAG_UNKNOWN_HOUR) != 0;
    }

    /** The picked hour 0..23, or -1 for "hour unknown". A hidden hour wheel counts as hour 0. */
    private int getHour() {
        if ((displayFlags & FLAG_HOUR) == 0) {
            return 0;
        }
        int item = hourWheel.getCurrentItem();
        return hasUnknownHour() ? item - 1 : item;
    }

    public boolean isHourKnown() {
        return getHour() >= 0;
    }

    private void updateHours() {
        List<String> hours = new ArrayList<>();
        if (hasUnknownHour()) {
            hours.add(getResources().getString(R.string.house_unknown_birthdayhour));
        }
        for (String name : getResources().getStringArray(R.array.oms_mmc_time2)) {
            hours.add(name);
        }
        hourAdapter.setItems(hours.toArray(new String[0]));
    }

    private int currentMonthValue() {
        int item = monthWheel.getCurrentItem();
        return item < monthValues.size() ? monthValues.get(item) : 1;
    }

    /** Converts the picked day to the other calendar when the type wheel moves. */
    private void switchType(int newType) {
        Calendar solar = getSolar();
        type = newType;
        if (newType == TYPE_LUNAR) {
            Lunar lunar = LunarConverter.solarToLunar(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1,
                    solar.get(Calendar.DAY_OF_MONTH));
            refreshMonthsAndDays(lunar.getLunarYear(), lunar.getLunarMonth(), lunar.getLunarDay());
        } else {
            refreshMonthsAndDays(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** Rebuilds the month and day wheels for the year and selects the month and day given. */
    private void refreshMonthsAndDays(int year, int month, int day) {
        updating = true;
        year = Math.max(MIN_YEAR, Math.min(MAX_YEAR, year));
        yearWheel.setCurrentItem(year - MIN_YEAR);
        Resources res = getResources();
        monthValues.clear();
        List<String> monthNames = new ArrayList<>();
        if (type == TYPE_LUNAR) {
            String[] names = res.getStringArray(R.array.oms_mmc_lunar_month);
            String[] leapNames = res.getStringArray(R.array.oms_mmc_leap_month);
            int leap = LunarConverter.getLeapMonth(year);
            for (int m = 1; m <= 12; m++) {
                monthValues.add(m);
                monthNames.add(names[m - 1]);
                if (m == leap) {
                    monthValues.add(m + 12);
                    monthNames.add(leapNames[m - 1]);
                }
            }
        } else {
            for (int m = 1; m <= 12; m++) {
                monthValues.add(m);
                monthNames.add(m + res.getString(R.string.oms_mmc_month));
            }
        }
        monthAdapter.setItems(monthNames.toArray(new String[0]));
        int monthIndex = monthValues.indexOf(month);
        if (monthIndex < 0) {
            // A leap month the new year lacks falls back to the plain month.
            monthIndex = Math.max(0, monthValues.indexOf(month > 12 ? month - 12 : month));
        }
        monthWheel.setCurrentItem(monthIndex);

        int monthValue = monthValues.get(monthIndex);
        int days;
        List<String> dayNames = new ArrayList<>();
        if (type == TYPE_LUNAR) {
            days = LunarConverter.monthDays(year, monthValue);
            String[] names = res.getStringArray(R.array.oms_mmc_lunar_day);
            for (int d = 1; d <= days; d++) {
                dayNames.add(names[d - 1]);
            }
        } else {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, monthValue - 1, 1);
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                dayNames.add(d + res.getString(R.string.oms_mmc_day));
            }
        }
        dayAdapter.setItems(dayNames.toArray(new String[0]));
        dayWheel.setCurrentItem(Math.max(0, Math.min(day, days) - 1));
        updating = false;
    }

    /** The picked day as a solar date, with the picked hour (0 when unknown). */
    public Calendar getSolar() {
        int year = yearWheel.getCurrentItem() + MIN_YEAR;
        int day = dayWheel.getCurrentItem() + 1;
        Calendar solar;
        if (type == TYPE_LUNAR) {
            solar = LunarConverter.lunarToSolar(year, currentMonthValue(), day);
        } else {
            solar = Calendar.getInstance();
            solar.clear();
            solar.set(year, currentMonthValue() - 1, day);
        }
        solar.set(Calendar.HOUR_OF_DAY, Math.max(getHour(), 0));
        solar.set(Calendar.MINUTE, 0);
        solar.set(Calendar.SECOND, 0);
        solar.set(Calendar.MILLISECOND, 0);
        return solar;
    }

    /** The picked date as shown on the wheels, e.g. "公历 1990年1月1日 00时（子时）". */
    public String getDateText() {
        StringBuilder sb = new StringBuilder();
        Resources res = getResources();
        sb.append(res.getString(type == TYPE_LUNAR ? R.string.oms_mmc_date_lunar : R.string.oms_mmc_date_solar)).append(' ');
        if ((displayFlags & FLAG_YEAR) != 0) {
            sb.append(yearAdapter.getText(yearWheel.getCurrentItem()));
        }
        if ((displayFlags & FLAG_MONTH) != 0) {
            sb.append(monthAdapter.getText(monthWheel.getCurrentItem()));
        }
        if ((displayFlags & FLAG_DAY) != 0) {
            sb.append(dayAdapter.getText(dayWheel.getCurrentItem()));
        }
        if ((displayFlags & FLAG_HOUR) != 0) {
            sb.append(' ').append(hourAdapter.getText(hourWheel.getCurrentItem()));
        }
        return sb.toString();
    }

    /** Plain text rows for the wheels. */
    private static final class TextAdapter implements WheelViewAdapter {
        private String[] items = new String[0];
        private final List<DataSetObserver> observers = new ArrayList<>();

        void setItems(String[] items) {
            this.items = items;
            for (DataSetObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        String getText(int index) {
            return index >= 0 && index < items.length ? items[index] : "";
        }

        @Override
        public int getItemsCount() {
            return items.length;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setTextColor(Color.parseColor("#333333"));
            text.setMaxLines(1); // not setSingleLine: drawn outside a window, a single-line row centres its words in a very wide layout, off the wheel
            text.setText(getText(index));
            return text;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            observers.add(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observers.remove(observer);
        }
    }
}
