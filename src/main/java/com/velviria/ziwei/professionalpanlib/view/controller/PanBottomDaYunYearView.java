/*
 * A two-row selector. The upper row shows the da yun periods given to setupPanData, and the lower
 * row shows the liu nian years of the selected period, or of the first period when none is
 * selected, sorted by year. The constructor collects the non-title AppCompatTextViews of each row
 * in child order, tags each one with its position in its row and binds click listeners. A click
 * toggles that row's selected index, repaints the highlights and reports both indices to
 * selectedChangeCallback, where -1 means no selection. Choosing a da yun period clears the liu
 * nian selection and refills the lower row.
 */
package com.velviria.ziwei.professionalpanlib.view.controller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.velviria.ziwei.professionalpanlib.R;
import com.velviria.ziwei.professionalpanlib.bean.PanLiuNianInfoBean;
import com.velviria.ziwei.professionalpanlib.bean.ZiWeiDaYunBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResUtils;
import kotlin.Unit;

public final class PanBottomDaYunYearView extends LinearLayout {

    /**
     * The list position of each view equals the Integer tag that bindClickListeners gives it, and
     * that position is what the selected indices are compared against.
     */
    private final ArrayList<AppCompatTextView> daYunTextViews;
    private final ArrayList<AppCompatTextView> liuNianTextViews;


    /**
     * -1 means nothing is selected. A non-negative value is a position in daYunTextViews and, when
     * in range, in daYunDataList.
     */
    private int selectedDaYunIndex;
    private int selectedLiuNianIndex;

    /**
     * Holds the list given to setupPanData, which clears and refills it on every call.
     */
    private final ArrayList<ZiWeiDaYunBean> daYunDataList;

    public PanBottomDaYunYearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        daYunTextViews = new ArrayList<>(10);
        liuNianTextViews = new ArrayList<>(10);
        selectedDaYunIndex = -1;
        selectedLiuNianIndex = -1;
        daYunDataList = new ArrayList<>(10);

        // Attaches the layout to this view, so the findViewById calls below can find the two row
        // containers.
        LayoutInflater.from(context).inflate(R.layout.view_common_dayun_liunian, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.parseColor("#f5f5f5"));

        LinearLayout llDaYun = findViewById(R.id.DaYunYearLayoutLlDaYun);
        LinearLayout llLiuNian = findViewById(R.id.DaYunYearLayoutLlLiuNian);

        int size;
        int itemP = 0;

        // Children tagged "title" are row labels, not selectable items
        size = llDaYun.getChildCount();
        // Children that are not AppCompatTextView are skipped, so a kept view's index counts only
        // kept views. For example, children [title, A, B] give A index 0 and B index 1.
        if (size > 0) {
            do {
                int index = itemP++;
                View child = llDaYun.getChildAt(index);
                if (child instanceof AppCompatTextView) {
                    Object tag = ((AppCompatTextView) child).getTag();
                    if (!Intrinsics.areEqual("title", tag)) {
                        daYunTextViews.add((AppCompatTextView) child);
                    }
                }
            } while (itemP < size);
        }

        // The counter is reset so the second row also starts at index 0.
        itemP = 0;
        size = llLiuNian.getChildCount();
        if (size > 0) {
            do {
                int index = itemP++;
                View child = llLiuNian.getChildAt(index);
                if (child instanceof AppCompatTextView) {
                    Object tag = ((AppCompatTextView) child).getTag();
                    if (!Intrinsics.areEqual("title", tag)) {
                        liuNianTextViews.add((AppCompatTextView) child);
                    }
                }
            } while (itemP < size);
        }

        // Must run after both lists are filled, because it tags and binds only the views collected
        // above.
        bindClickListeners();

    }

    /**
     * Paints only the selected view with the highlight colour and sets every other view to 0,
     * which is transparent. With index -1, all views are cleared.
     */
    private final void highlightDaYunViews() {
        int index = 0;
        for (AppCompatTextView flower : daYunTextViews) {
            int pos = index++;
            // pos can only become negative if the int counter overflows.
            if (pos < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (pos == this.selectedDaYunIndex) {
                flower.setBackgroundColor(ResUtils.getColorById(R.color.dayun_liunian_selected_bg_color));
            } else {
                flower.setBackgroundColor(0);
            }
        }
    }

    private final void highlightLiuNianViews() {
        int index = 0;
        for (AppCompatTextView hoe : liuNianTextViews) {
            int pos = index++;
            if (pos < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (pos == this.selectedLiuNianIndex) {
                hoe.setBackgroundColor(ResUtils.getColorById(R.color.dayun_liunian_selected_bg_color));
            } else {
                hoe.setBackgroundColor(0);
            }
        }
    }

    private final void bindClickListeners() {
        int index;
        // Local class that reads and writes the enclosing view's fields. One instance serves each
        // row.
        final class TagClickListener implements View.OnClickListener {

            // true for the da yun row, false for the liu nian row
            private final boolean singleSelect;

            public TagClickListener(boolean singleSelect) {
                this.singleSelect = singleSelect;
            }

            @Override
            public void onClick(View view) {
                // The tag is the row position set in bindClickListeners. A view with no Integer
                // tag leaves index at -1, and its click is ignored.
                Object tag = view.getTag();
                int index = -1;
                if (tag instanceof Integer) {
                    index = ((Number)tag).intValue();
                }
                if (index == -1) return;
                if (singleSelect) {
                    // Tapping the selected view again deselects it. For example, selected 2 then
                    // tap 2 gives -1, and selected 2 then tap 3 gives 3.
                    selectedDaYunIndex = selectedDaYunIndex == index ? -1 : index;
                    highlightDaYunViews();
                    // The liu nian selection is reset because the lower row is about to show a
                    // different period's years. populateLiuNianTexts uses the new index, or period
                    // 0 when it is -1.
                    selectedLiuNianIndex = -1;
                    populateLiuNianTexts();
                    highlightLiuNianViews();
                } else {
                    selectedLiuNianIndex = selectedLiuNianIndex == index ? -1 : index;
                    highlightLiuNianViews();
                }

                // Both indices are reported on every click, even when only one row changed.
                Function2<Integer, Integer, Unit> callback = getSelectedChangeCallback();
                if (callback != null) {
                    callback.invoke(selectedDaYunIndex, selectedLiuNianIndex);
                }

            }
        }

        TagClickListener daYunClickListener = new TagClickListener(true);
        TagClickListener liuNianClickListener = new TagClickListener(false);

        index = 0;
        for (Object obj : daYunTextViews) {
            int pos = index++;
            if (pos < 0) CollectionsKt.throwIndexOverflow();
            AppCompatTextView tv = (AppCompatTextView) obj;
            // Overwrites any tag set in the layout. Positions are counted per row, so both rows
            // start at 0.
            tv.setTag(pos);
            tv.setOnClickListener(daYunClickListener);
        }

        index = 0;
        for (Object obj : liuNianTextViews) {
            int pos = index++;
            if (pos < 0) CollectionsKt.throwIndexOverflow();
            AppCompatTextView tv = (AppCompatTextView) obj;
            tv.setTag(pos);
            tv.setOnClickListener(liuNianClickListener);
        }

    }

    private boolean dataReady;

    private final void populateDaYunTexts() {
        // Set true here, while setupPanData sets it false before the data is replaced.
        dataReady = true;
        int index = 0;
        for (Object obj : daYunDataList) {
            int pos = index++;
            if (pos < 0) CollectionsKt.throwIndexOverflow();
            ZiWeiDaYunBean bean = (ZiWeiDaYunBean) obj;
            // Each period's text is its age range, a newline, then its gan zhi followed by a fixed
            // resource suffix. Periods beyond the number of views are not shown, and views beyond
            // the number of periods keep their earlier text.
            String text = bean.getAgeRange() + "\n" + bean.getGanZhi() + ResUtils.getStringById(R.string.pan_bottom_dayun_end_tip);
            if (pos < daYunTextViews.size()) {
                daYunTextViews.get(pos).setText(text);
            }
        }

        // Refills the lower row for the current selection. The selected indices are not reset
        // here.
        populateLiuNianTexts();
    }

    private final void populateLiuNianTexts() {
        // With no data, the lower row keeps whatever it showed before.
        if (daYunDataList.isEmpty()) return;
        // A selected index beyond the new data falls back to the first period, as with no
        // selection.
        int daYunIndex = selectedDaYunIndex == -1 || selectedDaYunIndex >= daYunDataList.size() ? 0 : selectedDaYunIndex;

        ZiWeiDaYunBean data = daYunDataList.get(daYunIndex);
        Iterable<PanLiuNianInfoBean> list = data.getLiuNianInfo();
        Collection<Object> destination = new ArrayList<>();
        for (Object element : list) {
            PanLiuNianInfoBean element2 = (PanLiuNianInfoBean) element;
            // Years with a null or empty age are dropped before sorting, so they take no view and
            // do not shift the indices.
            if (element2.getAge() != null && element2.getAge().length() != 0) {
                destination.add(element);
            }
        }

        int index = 0;
        // Sorted ascending by getYear, so view i shows the i-th earliest kept year, and
        // selectedLiuNianIndex refers to this sorted position.
        for (Object obj : CollectionsKt.sortedWith((Iterable) destination, new YearComparator<Object>())) {
            int pos = index++;
            if (pos < 0) CollectionsKt.throwIndexOverflow();
            PanLiuNianInfoBean bean = (PanLiuNianInfoBean) obj;
            String text = bean.getShowStrInSelector();
            // Views beyond the year count are cleared and disabled below.
            if (pos < liuNianTextViews.size()) {
                liuNianTextViews.get(pos).setText(text);
                liuNianTextViews.get(pos).setEnabled(true);
            }
        }
        // index ends at the number of kept years. For example, 10 views and 8 years clear views 8
        // and 9. With more years than views, the loop does not run.
        for (int i = index; i < liuNianTextViews.size(); i++) {
            liuNianTextViews.get(i).setText("");
            liuNianTextViews.get(i).setEnabled(false);
        }
    }

    private Function2<? super Integer, ? super Integer, Unit> selectedChangeCallback;

    /**
     * Unchecked cast of the stored callback; returns null when none has been set.
     */
    public final Function2<Integer, Integer, Unit> getSelectedChangeCallback() {
        return (Function2<Integer, Integer, Unit>) selectedChangeCallback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public final void setSelectedChangeCallback(Function2<? super Integer,
            ? super Integer, Unit> selectedChangeCallback) {
        this.selectedChangeCallback = selectedChangeCallback;
    }

    /**
     * Replaces the data and refreshes both rows. The selected indices and highlights are kept and
     * no callback fires, so an earlier da yun selection still decides which period's years are
     * shown when it is in range for the new list.
     */
    public final void setupPanData(List<ZiWeiDaYunBean> daYunList) {
        dataReady = false;
        daYunDataList.clear();
        daYunDataList.addAll(daYunList);
        populateDaYunTexts();
    }
}
