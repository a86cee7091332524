/*
 * Logging tag with an optional detail string. Construction rejects a null tag or one longer than
 * 23 characters.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogTag {

    private final String tag;

    @Nullable
    private final String detail;

    public LogTag(@NonNull String tag) {
        this(tag, null);
    }

    public LogTag(@NonNull String tag, @Nullable String detail) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(tag, "log tag cannot be null");
        com.google.android.gms.common.internal.Preconditions.checkArgument(
                tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty detail is stored as null, so null is the only "no detail" value.
        this.detail = (detail == null || detail.length() <= 0) ? null : detail;
    }

}
