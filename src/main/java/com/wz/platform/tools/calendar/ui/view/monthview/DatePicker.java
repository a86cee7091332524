/*
 * A vertical LinearLayout that wraps a single MonthView and forwards all calendar settings and
 * listeners to it. Its touch interception lets horizontal drags stay with the calendar while
 * vertical drags may go to the parent.
 */
package com.wz.platform.tools.calendar.ui.view.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wz.platform.tools.calendar.ui.view.monthview.cons.DPMode;

import app.core.DebugConfig;
import app.core.CellDrawer;
import core.OnDatePickedListener;

public class DatePicker extends LinearLayout {

    /**
     * Created in the constructor, so every setter can forward to it at once.
     */
    private MonthView monthView;

    /**设置日历数据装饰对象*/
    public void setDPDecor(CellDrawer dpDecor) {
        monthView.setDPDecor(dpDecor);
    }

    /**设置日历模式*/
    public void setMode(DPMode datePickMode) {
        monthView.setDPMode(datePickMode);
    }

    /**设置是否显示农历日期*/
    public void setLunarDayDisplay(boolean isDisplay) {
        monthView.setLunarDayDisplay(isDisplay);
    }

    /**设置是否显示干支*/
    public void setShowGanzhi(boolean isDisplay) {
        monthView.setShowGanzhi(isDisplay);
    }

    /**设置是否显示今天*/
    public void setTodayDisplay(boolean isDisplay) {
        monthView.setTodayDisplay(isDisplay);
    }

    /**设置点击某个日期变化来拿去新的年份和月份的监听*/
    public void setOnDateChangeListener(MonthView.OnDateChangeListener onDateChangeListener) {
        monthView.setOnDateChangeListener(onDateChangeListener);
    }

    /**设置选择日期的监听，仅在SINGLE模式下可用*/
    public void setOnDatePickedListener(final OnDatePickedListener onDatePickedListener) {
        if (monthView.getDPMode() != DPMode.SINGLE)
            throw new RuntimeException("Current DPMode does not SINGLE! Please call setMode set DPMode to SINGLE!");

        monthView.setOnDatePickedListener(onDatePickedListener);
    }

    /**设置初始化日期*/
    public void setDate(int year, int month, int defDay) {
        // Months are zero-based here and are clamped to 0..11, so 12 becomes 11 and -1 becomes 0.
        // The day is passed through unchecked.
        if (month < 0) {
            month = 0;
        }
        if (month > 11) {
            month = 11;
        }
        DebugConfig.log("日志", "日期为："+defDay);
        monthView.setDate(year, month, defDay);
    }

    /**手动调用刷新*/
    public void refresh() {
        monthView.refresh();
    }

    /***********************************/
    /***************构造***************/
    /*********************************/

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // 添加月份日历视图
        LayoutParams monthParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        monthView = new MonthView(context);
        addView(monthView, monthParams);
    }

    private float downX, downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN has no break and falls into the MOVE check. There both deltas are 0, so the
        // parent may still intercept. Once the horizontal distance exceeds the vertical distance,
        // the parent is told not to intercept.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(false);
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
            default:
                break;
        }
        // The parent-side flags are the only change, and the decision whether to intercept is left
        // to the default.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void postInvalidate() {
        super.postInvalidate();
        // The child is invalidated too, so a redraw request reaches the month grid.
        monthView.postInvalidate();
    }
}
