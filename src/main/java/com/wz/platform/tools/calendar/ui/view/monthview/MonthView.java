package com.wz.platform.tools.calendar.ui.view.monthview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.tools.calendar.ui.view.monthview.cons.DPMode;
import com.wz.platform.tools.calendar.util.HolidayApiManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.core.AlmanacManager;
import app.core.CalendarUtils;
import app.core.CellData;
import app.core.CellDrawer;
import app.core.DayInfo;
import app.core.FestivalFinder;
import core.OnDatePickedListener;

/**
 * One month as a grid of weeks starting on Sunday. Each cell shows the day number and, when
 * enabled, its lunar line (festival, solar term or lunar day, or the day's stem and branch);
 * public holidays from the holiday list get a corner mark. A tap picks a day, a horizontal swipe
 * turns the month and picks the same day there.
 */
public class MonthView extends View {

    /** Told the year and zero-based month after a swipe turns the page. */
    public interface OnDateChangeListener {
        void onDateChange(int year, int month);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect cellRect = new Rect();
    private final float density;
    private final int touchSlop;

    private DPMode mode = DPMode.SINGLE;
    private CellDrawer decor;
    private boolean lunarDayDisplay;
    private boolean showGanzhi;
    private boolean todayDisplay;
    private OnDateChangeListener dateChangeListener;
    private OnDatePickedListener datePickedListener;

    /** First day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private Calendar selected;
    /** Days of the month shown, from the 1st. */
    private final List<AlmanacData> days = new ArrayList<>();
    private final List<CellData> cells = new ArrayList<>();
    private final Set<String> holidays = new HashSet<>();
    private int leading;

    private float downX, downY;

    public MonthView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        month.set(Calendar.DAY_OF_MONTH, 1);
        loadHolidays();
    }

    public void setDPDecor(CellDrawer decor) {
        this.decor = decor;
        invalidate();
    }

    public void setDPMode(DPMode mode) {
        this.mode = mode;
    }

    public DPMode getDPMode() {
        return mode;
    }

    public void setLunarDayDisplay(boolean display) {
        lunarDayDisplay = display;
        invalidate();
    }

    public void setShowGanzhi(boolean show) {
        showGanzhi = show;
        fillCells();
        invalidate();
    }

    public void setTodayDisplay(boolean display) {
        todayDisplay = display;
        invalidate();
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        dateChangeListener = listener;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        datePickedListener = listener;
    }

    /**
     * Shows the month of the date and picks the day; the month is zero-based.
     */
    public void setDate(int year, int monthOfYear, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, monthOfYear, day);
        selected = date;
        if (days.isEmpty() || month.get(Calendar.YEAR) != year || month.get(Calendar.MONTH) != monthOfYear) {
            month.clear();
            month.set(year, monthOfYear, 1);
            loadMonth();
        }
        invalidate();
    }

    /**
     * Reloads the holiday list and the month's almanac texts.
     */
    public void refresh() {
        loadHolidays();
        loadMonth();
        invalidate();
    }

    private void loadHolidays() {
        HolidayApiManager.loadHolidays(getContext(), this, this::readHolidays);
    }

    /** The holiday file holds one "yyyy-MM-dd" day a line. */
    private void readHolidays(File file) {
        Set<String> read = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!TextUtils.isEmpty(line.trim())) {
                    read.add(line.trim());
                }
            }
        } catch (IOException e) {
            return;
        }
        holidays.clear();
        holidays.addAll(read);
        fillCells();
        postInvalidate();
    }

    private void loadMonth() {
        days.clear();
        List<AlmanacData> monthData = AlmanacManager.getInstance(getContext()).getMonthData(month,
                new AlmanacManager.DisplayOptions(HuangLiFactory.c()), new FestivalFinder.FestivalOptions());
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < count && i < monthData.size(); i++) {
            days.add(monthData.get(i));
        }
        leading = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        fillCells();
        requestLayout();
    }

    private void fillCells() {
        cells.clear();
        for (AlmanacData data : days) {
            CellData cell = new CellData();
            if (showGanzhi) {
                cell.lunarText = data.cyclicalDayStr == null ? "" : data.cyclicalDayStr.replace("#", "");
            } else {
                cell.lunarText = data.lunarDayStr == null ? "" : data.lunarDayStr;
            }
            cell.isHoliday = holidays.contains(String.format(Locale.US, "%04d-%02d-%02d",
                    data.solarYear, data.solarMonth + 1, data.solarDay));
            cells.add(cell);
        }
    }

    private int rows() {
        return Math.max(1, (leading + days.size() + 6) / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellHeight = (int) (56 * density);
        setMeasuredDimension(width, resolveSize(cellHeight * rows(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days.isEmpty()) {
            return;
        }
        int cellWidth = getWidth() / 7;
        int cellHeight = getHeight() / rows();
        Calendar today = Calendar.getInstance();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < days.size(); i++) {
            int index = leading + i;
            int left = (index % 7) * cellWidth;
            int top = (index / 7) * cellHeight;
            cellRect.set(left, top, left + cellWidth, top + cellHeight);
            AlmanacData data = days.get(i);
            CellData cell = cells.get(i);
            boolean isSelected = selected != null && CalendarUtils.isSameDay(data.solar, selected);
            boolean isToday = todayDisplay && CalendarUtils.isSameDay(data.solar, today);

            paint.setStyle(Paint.Style.FILL);
            if (decor != null) {
                decor.drawBackground(canvas, cellRect, density, paint, cell);
            }
            if (isSelected || isToday) {
                paint.setColor(isSelected ? Color.parseColor("#E03C31") : Color.parseColor("#FFE9E7"));
                canvas.drawCircle(cellRect.centerX(), cellRect.centerY(), Math.min(cellWidth, cellHeight) / 2f - 2 * density, paint);
            }

            boolean weekend = index % 7 == 0 || index % 7 == 6;
            int textColor = isSelected ? Color.WHITE : (weekend || cell.isHoliday ? Color.parseColor("#E03C31") : Color.parseColor("#333333"));
            paint.setColor(textColor);
            paint.setTextSize(17 * density);
            float dayBaseline = lunarDayDisplay ? cellRect.centerY() : cellRect.centerY() + 6 * density;
            canvas.drawText(String.valueOf(data.solarDay), cellRect.centerX(), dayBaseline, paint);

            if (lunarDayDisplay && decor != null) {
                paint.setTextSize(10 * density);
                paint.setColor(isSelected ? Color.WHITE : Color.parseColor("#999999"));
                decor.drawText(canvas, cellRect, cellRect.centerX(), cellRect.centerY() + 15 * density, paint, cell);
            }
            if (decor != null) {
                decor.drawCorner(canvas, cellRect, paint, cell);
                decor.drawOverlay(canvas, cellRect, paint, cell);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop * 3 && Math.abs(dx) > Math.abs(dy)) {
                    turnMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                    pickAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void turnMonth(int step) {
        month.add(Calendar.MONTH, step);
        loadMonth();
        invalidate();
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange(month.get(Calendar.YEAR), month.get(Calendar.MONTH));
        }
        // The page's caller follows the pick listener: the turn picks the same day of the new month.
        pick(Math.min(selected == null ? 1 : selected.get(Calendar.DAY_OF_MONTH), days.size()) - 1);
    }

    private void pickAt(float x, float y) {
        if (days.isEmpty() || getWidth() == 0) {
            return;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / ((float) getHeight() / rows()));
        int index = row * 7 + Math.min(column, 6);
        int dayIndex = index - leading;
        pick(dayIndex);
    }

    private void pick(int dayIndex) {
        if (dayIndex < 0 || dayIndex >= days.size()) {
            return;
        }
        Calendar picked = (Calendar) days.get(dayIndex).solar.clone();
        boolean repeated = selected != null && CalendarUtils.isSameDay(picked, selected);
        selected = picked;
        invalidate();
        if (datePickedListener != null && mode == DPMode.SINGLE) {
            datePickedListener.onDatePicked(new DayInfo(picked), leading + dayIndex, repeated);
        }
    }
}
