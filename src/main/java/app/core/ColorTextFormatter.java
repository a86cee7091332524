/*
 * Builds a SpannableString from a list of value and color entries, coloring each entry's text with
 * its own parsed color. buildColoredText first concatenates the values while recording each
 * entry's start, end and color in three parallel lists, then applies one ForegroundColorSpan per
 * entry.
 */
package app.core;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.bazi.bean.SingleValueBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 1)
public final class ColorTextFormatter {
    public static final ColorTextFormatter INSTANCE = new ColorTextFormatter();

    private ColorTextFormatter() {
        super();
    }

    /**
     * Joins the values of the entries into one SpannableString. The start and end
     * offset and the parsed color of every entry are collected along the way.
     *
     * @param entries List of single value beans to format, may be null
     * @param append_newline Whether to put a newline between the entries
     * @return The joined text, empty when entries is null
     */
    public final SpannableString buildColoredText(List<SingleValueBean> entries, boolean append_newline) {
        if (entries == null) {
            return new SpannableString("");
        }
        StringBuilder builder = new StringBuilder();
        // Index i of starts, ends and colors always refers to the same entry, which is what lets
        // the second loop pair them up.
        ArrayList starts = new ArrayList<>();
        ArrayList ends = new ArrayList<>();
        ArrayList colors = new ArrayList<>();
        Iterator<SingleValueBean> iterator = entries.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after passing Integer.MAX_VALUE entries, and then this
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SingleValueBean bean = (SingleValueBean) item;
            starts.add(Integer.valueOf(builder.length()));
            builder.append(bean.getValue());
            ends.add(Integer.valueOf(builder.length()));
            // Color.parseColor throws IllegalArgumentException for an unrecognized color string,
            // so one bad entry makes the whole call fail.
            colors.add(Integer.valueOf(Color.parseColor(bean.getColor())));
            // The newline goes only between entries, so it never falls inside a span and nothing
            // trails the last entry; e.g. values "A" and "BC" give "A\nBC" with spans [0,1) and
            // [2,4).
            if (append_newline && index < entries.size() - 1) {
                builder.append("\n");
            }
            index = nextIndex;
        }
        SpannableString result = new SpannableString(builder.toString());
        for (int i = 0; i < starts.size(); i++) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of an entry from
            // taking on its color.
            result.setSpan(new ForegroundColorSpan(((Integer) colors.get(i)).intValue()), ((Integer) starts.get(i)).intValue(), ((Integer) ends.get(i)).intValue(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
