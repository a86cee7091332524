/*
 * Date and hour picker built from five wheels for type (solar or lunar), year, month, day and
 * hour, kept consistent with each other. Every value change and every end of scrolling reads all
 * the wheels and feeds them to updateDate. updateDate sets the year range, rebuilds the month list
 * (twelve calendar months, or lunar months with any leap month inserted), works out the month's
 * day count, swaps the day names and clamps the chosen day. Month items carry a month number, 12
 * plus the month for a leap month, so wheel positions are turned into months through the adapter
 * rather than by index. The optional wheel listener is told of each change before the wheels are
 * updated.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Calendar;

import app.core.ObjectArrayAdapter;
import app.core.RangeWheelAdapter;
import app.core.TextWheelAdapter;

import oms.mmc.fu.R;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.widget.WheelView;

/**
 * A view for selecting a date and hour in the solar or lunar calendar.
 */
public class LunarDatePicker extends FrameLayout implements WheelView.ScrollingListener,
        WheelView.ChangedListener {

    private WheelView typeWheel; // 阴历/阳历
    private WheelView yearWheel; // 年
    private WheelView monthWheel; // 月
    private WheelView dayWheel; // 日
    private WheelView hourWheel; // 时

    private ObjectArrayAdapter<String> dateTypeAdapter; // 阴历/阳历
    private RangeWheelAdapter yearAdapter; // 年
    private ItemAdapter monthAdapter; // 月
    private ObjectArrayAdapter<String> dayAdapter; // 日
    private RangeWheelAdapter hourAdapter; // 时

    /**
     * Calendar names and lunar names, both valued 1 upward by position; setLeapMonth builds the
     * leap variant from the lunar list.
     */
    private Item[] monthItems;
    private Item[] leapMonthItems;
    private String[] dayNames;
    private String[] lunarDayNames; // 阴历日名称
    /**
     * Optional outside listener; onChanged and onScrollingFinished forward to it before updating.
     */
    private WheelView.OnWheelChangedListener wheelListener;


    public LunarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Copies the first length names, numerals for type 0 and lunar day names otherwise; length
     * must not exceed the source array, or arraycopy throws.
     */
    private String[] getDayNames(int type, int length) {
        String[] names = new String[length];
        final String[] source = type == 0 ? dayNames : lunarDayNames;
        System.arraycopy(source, 0, names, 0, length);
        return names;
    }

    private void initViews(Context context) {
        inflate(context, R.layout.fy_layout_lunar_date, this);

        typeWheel = (WheelView) findViewById(R.id.lunar_date_type);
        yearWheel = (WheelView) findViewById(R.id.lunar_date_year);
        monthWheel = (WheelView) findViewById(R.id.lunar_date_month);
        dayWheel = (WheelView) findViewById(R.id.lunar_date_day);
        hourWheel = (WheelView) findViewById(R.id.lunar_date_hour);

        String[] names = context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_calendar_month);
        monthItems = new Item[names.length];
        for (int i = 0; i < names.length; i++) {
            monthItems[i] = new Item(names[i], i + 1);
        }

        names = context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_month);
        leapMonthItems = new Item[names.length];
        for (int i = 0; i < names.length; i++) {
            leapMonthItems[i] = new Item(names[i], i + 1);
        }

        // Solar day labels are the numerals 1 to 31.
        dayNames = new String[31];
        for (int i = 1; i <= 31; i++) {
            dayNames[i - 1] = String.valueOf(i);
        }

        lunarDayNames = context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_lunar_day);

        dateTypeAdapter = new ObjectArrayAdapter<>(context, context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_date_type));
        // Year positions are offsets from 1901, so position 0 is 1901 and the top of the range is
        // 2049.
        yearAdapter = new RangeWheelAdapter(context, 1901, 2049);
        // Built after both month lists because its constructor reads them; type 0 starts it on the
        // calendar months.
        monthAdapter = new ItemAdapter(context, 0);
        // The day wheel stays empty until updateDate supplies names for a month.
        dayAdapter = new ObjectArrayAdapter<>(getContext(), new String[0]);
        hourAdapter = new HourAdapter(getContext());

        dateTypeAdapter.setItemResource(oms.mmc.R.layout.oms_mmc_lunar_date_layout_item);
        dateTypeAdapter.setItemTextResource(oms.mmc.R.id.date_text);
        yearAdapter.setItemResource(oms.mmc.R.layout.oms_mmc_lunar_date_layout_item);
        yearAdapter.setItemTextResource(oms.mmc.R.id.date_text);
        monthAdapter.setItemResource(oms.mmc.R.layout.oms_mmc_lunar_date_layout_item);
        monthAdapter.setItemTextResource(oms.mmc.R.id.date_text);
        dayAdapter.setItemResource(oms.mmc.R.layout.oms_mmc_lunar_date_layout_item);
        dayAdapter.setItemTextResource(oms.mmc.R.id.date_text);
        hourAdapter.setItemResource(oms.mmc.R.layout.oms_mmc_lunar_date_layout_item);
        hourAdapter.setItemTextResource(oms.mmc.R.id.date_text);

        typeWheel.setViewAdapter(dateTypeAdapter);
        typeWheel.setCurrentItem(0);
        typeWheel.addChangingListener(this);

        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.addChangingListener(this);
        yearWheel.setCyclic(true);

        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.addChangingListener(this);
        monthWheel.setCyclic(true);

        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.addChangingListener(this);
        dayWheel.setCyclic(true);

        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.addChangingListener(this);
        hourWheel.setCyclic(true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        if (wheelListener != null) {
            wheelListener.onWheelScrollFinished(wheel);
        }
        // The month number comes from the item at the wheel position, not position + 1, so a
        // selected leap month passes 12 plus its number; day is position + 1 and hour is the
        // position itself.
        int month = monthAdapter.getItem(monthWheel.getCurrentItem()).value;
        updateDate(typeWheel.getCurrentItem(), yearWheel.getCurrentItem() + 1901, month, dayWheel.getCurrentItem() + 1, hourWheel.getCurrentItem());
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheelListener != null) {
            wheelListener.onWheelScrolling(wheel);
        }
        // Same read-out as onScrollingFinished, so the wheels are reconciled on every change, not
        // only when scrolling stops.
        int month = monthAdapter.getItem(monthWheel.getCurrentItem()).value;
        updateDate(typeWheel.getCurrentItem(), yearWheel.getCurrentItem() + 1901, month, dayWheel.getCurrentItem() + 1, hourWheel.getCurrentItem());
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    public void setWheelListener(WheelView.OnWheelChangedListener listener) {
        this.wheelListener = listener;
    }

    /**
     * The listener goes on four wheels; the hour wheel is not included.
     */
    public void addWheelListener(WheelView.ChangedListener listener) {
        typeWheel.addChangingListener(listener);
        yearWheel.addChangingListener(listener);
        monthWheel.addChangingListener(listener);
        dayWheel.addChangingListener(listener);
    }

    /**
     * Return the day of month.
     *
     * @return the day of month
     */
    public int getDayOfMonth() {
        return dayWheel.getCurrentItem() + 1;
    }

    /**
     * Returns the {@link WheelView} of the day.
     *
     * @return the {@link WheelView} object of the day
     */
    public WheelView getDayWheelView() {
        return dayWheel;
    }

    /**
     * Return the hour of day.
     *
     * @return the hour of day
     */
    public int getHourOfDay() {
        return hourWheel.getCurrentItem();
    }

    /**
     * Returns the {@link WheelView} of the hour.
     *
     * @return the {@link WheelView} object of the hour
     */
    public WheelView getHourWheelView() {
        return hourWheel;
    }

    /**
     * Return the month of year.
     *
     * @return the month of year
     */
    public int getMonthOfYear() {
        int item = monthWheel.getCurrentItem();
        int leap = LunarConverter.getLeapMonth(getYear());
        // In lunar mode with a leap month, positions from the leap month on sit one past their
        // month. With leap month 4, position 4 is the leap fourth month and gives 4, and position
        // 5 gives 5, so the leap month reports the same number as its regular month.
        if (leap > 0 && item >= leap
                && getType() == 1) {
            item -= 1;
        }
        return item + 1;
    }


    /**
     * Returns the {@link WheelView} of the month.
     *
     * @return the {@link WheelView} object of the month
     */
    public WheelView getMonthWheelView() {
        return monthWheel;
    }

    /**
     * Return the type of time.
     *
     * @return the type of time
     */
    public int getType() {
        return typeWheel.getCurrentItem();
    }

    /**
     * Returns the {@link WheelView} of the type.
     *
     * @return the {@link WheelView} object of the type
     */
    public WheelView getTypeWheelView() {
        return typeWheel;
    }

    /**
     * Return the year of the date.
     *
     * @return the year of the date
     */
    public int getYear() {
        return yearWheel.getCurrentItem() + 1901;
    }

    /**
     * Returns the {@link WheelView} of the year.
     *
     * @return the {@link WheelView} object of the year
     */
    public WheelView getYearWheelView() {
        return yearWheel;
    }

    /**
     * Set the date to update.
     *
     * @param year      the year for the date
     * @param monthOfYr the month of the year for the date
     * @param dayOfMth  the day of the month for the date
     * @param hourOfDay the hour of the day for the date
     */
    public void updateDate(int type, int year, int monthOfYr, int dayOfMth, int hourOfDay) {
        typeWheel.setCurrentItem(type);
        // Solar years go up to 2049 and lunar years up to 2048.
        yearAdapter.setMaxValue(type == 0 ? 2049 : 2048);
        yearWheel.setCurrentItem(year - 1901);
        int days = -1;
        if (type == 0) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYr - 1);
            // The day is set to 1 before the month's length is read. If the current day were kept,
            // a date such as 31 in February would roll into March in the lenient calendar and give
            // March's length; with day 1, February 2024 gives 29.
            cal.set(Calendar.DATE, 1);
            days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Solar mode always shows the twelve calendar months.
            monthAdapter.resetToMonths();
        } else {
            int lpmonth = LunarConverter.getLeapMonth(year);
            monthAdapter.setLeapMonth(lpmonth);
            // A value above 12 names a leap month; it gets the leap month's length only when it
            // matches this year's leap month.
            if (monthOfYr > 12 && monthOfYr - 12 == lpmonth) {
                days = LunarConverter.leapMonthDays(year);
            } else {
                days = LunarConverter.monthDays(year, monthOfYr);
            }
        }
        // indexOfValue falls back to position 0, so a month value missing from the rebuilt list,
        // such as a leap month in a year without it, selects the first month.
        monthWheel.setCurrentItem(monthAdapter.indexOfValue(monthOfYr));
        // Clamp the day to the month's length: day 31 in a 30-day month becomes 30.
        if (dayOfMth > days) dayOfMth = days;
        if (days != -1) {
            dayAdapter.setItems(getDayNames(type, days));
        }
        dayWheel.setCurrentItem(dayOfMth - 1);
        hourWheel.setCurrentItem(hourOfDay);
    }

    /**
     * Label shown on the month wheel, plus the month number it stands for.
     */
    class Item {
        String text;
        int value;

        public Item(String txt, int val) {
            text = txt;
            value = val;
        }
    }

    private class ItemAdapter extends TextWheelAdapter {

        private Context context;
        private Item[] items;

        protected ItemAdapter(Context context, int type) {
            super(context);

            this.context = context;
            this.items = type == 0 ? monthItems : leapMonthItems;

            setTextSize(8);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.length : 0;
        }

        @Override
        protected CharSequence getItemText(int index) {
            if (index >= 0 && items != null && index < items.length) {
                return items[index].text;
            } else {
                return null;
            }
        }

        public Item getItem(int index) {
            // No bounds check: an index outside the list throws.
            return items[index];
        }

        public int indexOfValue(int value) {
            for (int i = 0; i < items.length; i++) {
                if (items[i].value == value) return i;
            }
            return 0;
        }

        public void resetToMonths() {
            this.items = monthItems;
            notifyDataChanged();
        }

        public void setLeapMonth(int month) {
            if (month > 0) {
                // With twelve lunar names all 13 slots are filled: the first month names, then the
                // leap month with value 12 + month and its name from the leap-month array, then
                // the rest. For month 4, positions 0-3 are months 1-4, position 4 is the leap
                // month with value 16, and positions 5-12 are months 5-12.
                Item[] newItems = new Item[13];
                System.arraycopy(leapMonthItems, 0, newItems, 0, month);

                String mm = context.getResources().getStringArray(oms.mmc.R.array.oms_mmc_leap_month)[month - 1];
                newItems[month] = new Item(mm, 12 + month);
                System.arraycopy(leapMonthItems, month, newItems, month + 1, leapMonthItems.length - month);
                this.items = newItems;
            } else {
                // Years with no leap month use the plain lunar list.
                this.items = leapMonthItems;
            }

            notifyDataChanged();
        }
    }

    private class HourAdapter extends RangeWheelAdapter {

        private Resources resources = null;

        public HourAdapter(Context context) {
            super(context, 0, 23);

            resources = context.getResources();
        }

        @Override
        public CharSequence getItemText(int index) {
            // The hour position equals the hour 0-23. Its label comes from a string array read on
            // each call, and positions out of range give an empty string.
            return (index >= 0 && index < getItemCount()) ? resources.getStringArray(oms.mmc.R.array.oms_mmc_time2)[index] : "";
        }
    }
}
