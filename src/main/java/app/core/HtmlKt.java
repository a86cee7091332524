package app.core;

import android.text.Html;
import android.text.Spanned;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlKt {
    public static final boolean isNull(Object isNull) {
        return isNull == null;
    }

    public static final boolean isNotNull(Object isNotNull) {
        return !isNull(isNotNull);
    }

    /**
     * Legacy HTML parsing; a null input fails the parameter check before parsing starts.
     */
    public static final Spanned fromHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Spanned spanned = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNull(spanned);
        return spanned;
    }
}
