/*
 * Horizontal row with an optional title view and value TextViews that subclasses register.
 * setValue copies the values, plus any per-slot string lists and bean lists, into its own lists.
 * It then binds each registered view to the value at the same index and sets a click listener on
 * every view. Views past the number of values keep their old text. A click sends the slot's string
 * list to the callback, or the view's text as a one-item list when that slot has no string list.
 */
package com.velviria.bountycommunity.bazi.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.bazi.bean.SingleValueBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public class BaZiPanCommonLineLayout extends LinearLayout {
    /**
     * beanLists, stringLists and sortedValues are indexed by slot to match singleViews by
     * position. All three are cleared and refilled on each setValue call.
     */
    private final ArrayList<List<SingleValueBean>> beanLists;
    private final ArrayList<TextView> singleViews;

    private final ArrayList<Object> sortedValues;
    private final ArrayList<List<String>> stringLists;
    /**
     * Null until a subclass sets it, and setValue skips the title while it is null.
     */
    private TextView titleView;

    public BaZiPanCommonLineLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.sortedValues = new ArrayList<>();
        this.singleViews = new ArrayList<>();
        this.stringLists = new ArrayList<>();
        this.beanLists = new ArrayList<>();
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private final void bindValues() {
        int index = 0;
        for (TextView view : this.singleViews) {
            int nextIndex = index + 1;
            // Throws if the running counter has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TextView textView = view;
            // Views with no value at their index are left untouched. For example, with 6 views and
            // 4 values only views 0 to 3 are bound.
            if (index < this.sortedValues.size()) {
                Object obj = this.sortedValues.get(index);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                // beanLists can be shorter than sortedValues, so slots without an entry get null.
                bindValueView(textView, obj, index < this.beanLists.size() ? this.beanLists.get(index) : null);
            }
            index = nextIndex;
        }
    }

    /**
     * Mask bits pick the defaults: 4 clears beans, 8 clears strings and 16 clears onItemClick,
     * while title and valueList are always used as passed. For example, mask 24 keeps beans but
     * drops strings and the callback. A non-null handler throws.
     */
    public static void setValue$default(BaZiPanCommonLineLayout baZiPanCommonLineLayout, String title, List valueList, List beans, List strings, Function1 onItemClick, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setValue");
        }
        if ((mask & 4) != 0) {
            beans = null;
        }
        List stringArg = (mask & 8) != 0 ? null : strings;
        List beanArg = beans;
        if ((mask & 16) != 0) {
            onItemClick = null;
        }
        baZiPanCommonLineLayout.setValue(title, valueList, beanArg, stringArg, onItemClick);
    }

    public final void setValue(String title, List<? extends Object> valueList, List<? extends List<SingleValueBean>> beans, List<? extends List<String>> strings, Function1<? super List<String>, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(valueList, "valueList");
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(title);
        }
        this.sortedValues.clear();
        this.stringLists.clear();
        this.beanLists.clear();
        int index = 0;
        for (Object next : valueList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (index < valueList.size()) {
                this.sortedValues.add(valueList.get(index));
            }
            // A shorter strings or beans list just stops adding, so the later slots have no entry
            // and take the fallbacks.
            if (strings != null && index < strings.size()) {
                this.stringLists.add(strings.get(index));
            }
            if (beans != null && index < beans.size()) {
                this.beanLists.add(beans.get(index));
            }
            index = nextIndex;
        }
        // Listeners are set again on every call and replace the previous callback. Each one reads
        // stringLists when clicked, not when it is set.
        bindValues();
        int index2 = 0;
        for (TextView value : this.singleViews) {
            int nextIndex2 = index2 + 1;
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TextView textView2 = value;
            // Copied into a local so that each lambda captures its own view's slot.
            int position = index2;
            // pass the matching string list, or the view's own text when none was given
            textView2.setOnClickListener(view -> {
                // For example, with strings given for 2 slots, a tap on slot index 3 sends that
                // view's text as a single-item list.
                if (!this.stringLists.isEmpty() && position < this.stringLists.size()) {
                    if (onItemClick != null) {
                        onItemClick.invoke(this.stringLists.get(position));
                    }
                } else if (onItemClick != null) {
                    onItemClick.invoke(CollectionsKt.listOf(textView2.getText().toString()));
                }
            });
            index2 = nextIndex2;
        }
    }

    protected final ArrayList<TextView> getSingleViewList() {
        return this.singleViews;
    }

    protected final ArrayList<Object> getSortedValueBean() {
        return this.sortedValues;
    }

    protected final TextView getTvTitle() {
        return this.titleView;
    }

    protected final void setTvTitle(TextView textView) {
        this.titleView = textView;
    }

    public final void bindValueView(TextView textView, Object obj, List<SingleValueBean> list) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(obj, "value");
        // Only SingleValueBean, SpannableString and String are handled. Any other type leaves the
        // view unchanged.
        if (obj instanceof SingleValueBean) {
            // GanZhiInfoView gets the whole bean plus the slot's bean list, which may be null. A
            // plain TextView only shows the bean's value.
            if (textView instanceof GanZhiInfoView) {
                if (list != null) {
                    ((GanZhiInfoView) textView).setContent((SingleValueBean) obj, list);
                } else {
                    ((GanZhiInfoView) textView).setContent((SingleValueBean) obj, null);
                }
            } else {
                textView.setText(((SingleValueBean) obj).getValue());
            }
        } else if (obj instanceof SpannableString) {
            textView.setText((SpannableString) obj);
        } else if (obj instanceof String) {
            textView.setText((String) obj);
        }
    }
}
