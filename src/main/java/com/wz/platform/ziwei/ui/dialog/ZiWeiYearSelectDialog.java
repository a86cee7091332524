/*
 * Bottom popup that puts every year from startYear through 2100 on a wheel and preselects
 * selectedYear when it lies in that range. Confirming passes the chosen year to the callback and
 * then closes the popup. onCreate builds the year list, and both the adapter and the confirm
 * handler index into that same list.
 */
package com.wz.platform.ziwei.ui.dialog;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.BottomPopupView;
import com.wz.platform.ziwei.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.TextWheelAdapter;

import oms.mmc.widget.WheelView;

/**
 * 紫微运势选择年份对话框
 * <p>
 * 使用 WheelView 年份滚轮选择，确认后返回选中的年份
 */
@StabilityInferred(parameters = 1)
public final class ZiWeiYearSelectDialog extends BottomPopupView {
    private final int startYear;
    private final int selectedYear;

    private final Function1<Integer, Unit> yearConfirmCallback;

    /**
     * @param confirmCallback 确认时回调选中的年份
     */
    public ZiWeiYearSelectDialog(Context context,
                                 int startYear,
                                 int selectedYear,
                                 Function1<? super Integer, Unit> confirmCallback) {
        super(context);
        this.startYear = startYear;
        this.selectedYear = selectedYear;
        // The cast only narrows the wildcard: a function accepting any supertype of Integer can
        // always take an Integer.
        this.yearConfirmCallback = (Function1<Integer, Unit>) confirmCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ziwei_year_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        var yearList = new ArrayList<Integer>();
        // The upper bound is inclusive, so a startYear of 2024 gives 77 entries, 2024 to 2100. A
        // startYear above 2100 leaves the list empty.
        for (var year = startYear; year <= 2100; year++) {
            yearList.add(year);
        }

        WheelView wheelView = findViewById(R.id.ZiWeiYearSelectWheel);
        findViewById(R.id.ZiWeiYearSelectTvConfirm).setOnClickListener(v -> {
            // With an empty list or an out-of-range wheel position, the callback is skipped but
            // the popup still closes.
            if (wheelView.getCurrentItem() >= 0 && wheelView.getCurrentItem() < yearList.size()) {
                yearConfirmCallback.invoke(yearList.get(wheelView.getCurrentItem()));
            }
            dismiss();
        });

        Context context = getContext();
        TextWheelAdapter adapter = new YearWheelAdapter(yearList, context);
        adapter.setTextSize(15);
        wheelView.setViewAdapter(adapter);

        // indexOf returns -1 when selectedYear is before startYear or after 2100; in that case
        // setCurrentItem is not called.
        var selectedIndex = yearList.indexOf(selectedYear);
        if (selectedIndex >= 0 && selectedIndex < yearList.size()) {
            wheelView.setCurrentItem(selectedIndex);
        }
    }
}
