/*
 * Builds a horizontal row with a title and six value TextViews, registering them in the view list
 * and title slot provided by BaZiPanCommonLineLayout. The ganzhi_value_count attribute, which
 * defaults to 6, sets how many entries of that list stay visible. The rest are hidden with GONE.
 */
package com.velviria.bountycommunity.bazi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.databinding.ViewBaziPanGanzhiLineBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class XiPanGanZhiLineLayout extends BaZiPanCommonLineLayout {
    private final ViewBaziPanGanzhiLineBinding binding;
    private final ArrayList<String> tianGanList = CollectionsKt.arrayListOf("甲", "丙", "戊", "庚", "壬");
    private final ArrayList<String> diZhiList = CollectionsKt.arrayListOf("寅", "辰", "午", "申", "戌", "子");

    public XiPanGanZhiLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewBaziPanGanzhiLineBinding inflate = ViewBaziPanGanzhiLineBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_bazi_pan_ganzhi_line, this, true));

        binding = inflate;
        setOrientation(LinearLayout.HORIZONTAL);
        // The order of these calls sets each view's index for the visibility check below.
        this.getSingleViewList().add(binding.GanZhiLineTvValue1);
        this.getSingleViewList().add(binding.GanZhiLineTvValue2);
        this.getSingleViewList().add(binding.GanZhiLineTvValue3);
        this.getSingleViewList().add(binding.GanZhiLineTvValue4);
        this.getSingleViewList().add(binding.GanZhiLineTvValue5);
        this.getSingleViewList().add(binding.GanZhiLineTvValue6);
        this.setTvTitle(binding.GanZhiLineTvTitle);

        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.BaZiPanGanZhiLineLayout);
        int valueCount = typeArray.getInteger(R.styleable.BaZiPanGanZhiLineLayout_ganzhi_value_count, 6);

        int i = 0;
        Iterator iterator = this.getSingleViewList().iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            int index = i + 1;

            TextView view = (TextView)element;
            // Views at index valueCount and beyond are hidden. If the list holds just these six, a
            // count of 4 hides Value5 and Value6, while a count of 6 or more hides none.
            if (i >= valueCount) {
                view.setVisibility(View.GONE);
            }

            i = index;
        }

        // The TypedArray must be recycled after reading so the framework can reuse it.
        typeArray.recycle();
    }
}
