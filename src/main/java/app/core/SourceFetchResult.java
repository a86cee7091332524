/*
 * Immutable fetch result that holds a coil source, an optional mime type and the DataSource it
 * came from, with value equality over all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import coil.decode.DataSource;

public final class SourceFetchResult extends FetchOutcome {
    private final coil.decode.e source;
    private final String mimeType;
    private final DataSource dataSource;

    public SourceFetchResult(coil.decode.e source, String mimeType, DataSource dataSource) {
        super(null);
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    public final DataSource getDataSource() {
        return dataSource;
    }

    public final coil.decode.e getSource() {
        return source;
    }

    /**
     * mimeType is compared in a null-safe way. dataSource is compared by reference, which for an
     * enum gives the same result as equals.
     */
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other instanceof SourceFetchResult) {
            coil.decode.e source = this.source;
            SourceFetchResult that = (SourceFetchResult) other;
            if (Intrinsics.areEqual(source, that.source) && Intrinsics.areEqual(mimeType, that.mimeType)
                    && dataSource == that.dataSource) {
                return result;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with the usual multiplier of 31. A null mimeType adds 0, while a
        // null source or dataSource makes this throw NullPointerException.
        int hash = source.hashCode() * 31;
        String mimeType = this.mimeType;
        return (hash + (mimeType != null ? mimeType.hashCode() : 0)) * 31 + dataSource.hashCode();
    }
}
