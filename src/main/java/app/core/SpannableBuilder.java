/*
 * A SpannableStringBuilder whose append methods return this builder for chaining. Spans are
 * attached to exactly the text just appended.
 */
package app.core;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class SpannableBuilder extends SpannableStringBuilder {
    /**
     * With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of a span does not extend that
     * span.
     */
    private int spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpannableBuilder() {
        super("");
    }

    public SpannableBuilder(CharSequence text) {
        super(text);
    }

    /**
     * 只是做个简单的Span处理。 复杂的可继承实现
     * @param object      Span
     * @param startIndex  起始坐标
     * @param endIndex    结束坐标
     */
    public void applySpan(Object object, int startIndex, int endIndex) {
        setSpan(object, startIndex, endIndex, spanFlags);
    }

    public SpannableBuilder appendWithSpan(CharSequence text, Object span) {
        append(text);
        // The span covers only the new text. For example, appending "cd" to "ab" makes the length
        // 4 and the span covers [2, 4).
        applySpan(span, length() - text.length(), length());
        return this;
    }

    public SpannableBuilder appendWithSpans(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            // Every span gets the same range, the text just appended.
            applySpan(span, length() - text.length(), length());
        }
        return this;
    }

    @Override
    public SpannableBuilder append(CharSequence text) {
        // Overridden so the return type is SpannableBuilder and chained calls keep access to the
        // span methods.
        super.append(text);
        return this;
    }
}
