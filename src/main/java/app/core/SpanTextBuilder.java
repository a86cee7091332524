package app.core;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Builds a styled text piece by piece: each appended piece carries the spans given with it. */
public class SpanTextBuilder extends SpannableStringBuilder {

    public SpanTextBuilder() {
        super();
    }

    public SpanTextBuilder(CharSequence text) {
        super(text);
    }

    public SpanTextBuilder append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
