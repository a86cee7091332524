/*
 * Six-slot row that inflates its own layout into itself, registers the six value views and the
 * title with the parent class, and styles them from XML attributes. Child text color and size
 * apply only when the attribute is set, with -1 marking an unset value. value_count, which
 * defaults to 6, hides every slot whose index is at or past it. For example, value_count 4 hides
 * slots 4 and 5.
 */
package com.velviria.bountycommunity.bazi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.databinding.ViewBaziPanSingleLineBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BaZiPanSingleLineLayout extends BaZiPanCommonLineLayout {
    private final ViewBaziPanSingleLineBinding binding;

    public BaZiPanSingleLineLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached to this view, so its views become children of this row.
        ViewBaziPanSingleLineBinding bind = ViewBaziPanSingleLineBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_bazi_pan_single_line, this, true));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        setGravity(Gravity.CENTER);
        // The order of these adds sets each slot index: tvValue1 is slot 0 and receives the first
        // value.
        getSingleViewList().add(bind.tvValue1);
        getSingleViewList().add(bind.tvValue2);
        getSingleViewList().add(bind.tvValue3);
        getSingleViewList().add(bind.tvValue4);
        getSingleViewList().add(bind.tvValue5);
        getSingleViewList().add(bind.tvValue6);
        // Passes the title view to the parent class so that setValue can write the title.
        setTvTitle(bind.tvTitle);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BaZiPanSingleLineLayout);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        int color = obtainStyledAttributes.getColor(R.styleable.BaZiPanSingleLineLayout_title_text_color, -1);
        int childColor = obtainStyledAttributes.getColor(R.styleable.BaZiPanSingleLineLayout_child_text_color, -1);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.BaZiPanSingleLineLayout_child_text_size, -1);
        // The slot loop below compares each index against this count.
        int valueCount = obtainStyledAttributes.getInteger(R.styleable.BaZiPanSingleLineLayout_value_count, 6);
        int index = 0;
        for (TextView textView : getSingleViewList()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TextView textView2 = textView;
            if (childColor != -1) {
                textView2.setTextColor(childColor);
            }
            if (dimensionPixelSize != -1) {
                // Pixels, matching getDimensionPixelSize.
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) dimensionPixelSize);
            }
            if (index >= valueCount) {
                // Hidden slots take up no space. Values bound to them still set
                // their text.
                textView2.setVisibility(View.GONE);
            }
            index = nextIndex;
        }
        if (color != -1) {
            bind.tvTitle.setTextColor(color);
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterward.
        obtainStyledAttributes.recycle();
    }
}
