/*
 * Stores and reads two archive settings through PreferenceStore's static string and boolean
 * accessors: the id of the currently selected archive, and a flag saying whether the example
 * archive has been deleted. The Companion creates one instance lazily on the first getInstance
 * call, and later calls return that same object. Reads fall back to an empty id and to false when
 * nothing has been stored yet.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

@StabilityInferred(parameters = 1)
public final class ArchiveConfig extends PreferenceStore {
    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin's lazy with no mode argument is synchronized, so concurrent first calls still build
     * only one ArchiveConfig.
     */
    private static final Lazy<ArchiveConfig> lazyInstance = kotlin.LazyKt.lazy(() -> createInstance());

    public final String getCurrentArchiveId() {
        // Returns "" until an archive has been selected; the check that follows throws if the
        // store hands back null.
        String str = PreferenceStore.getString("key_current_selected_archive_id", "");
        Intrinsics.checkNotNullExpressionValue(str, "getData(...)");
        return str;
    }

    public final boolean isExampleArchiveDeleted() {
        return PreferenceStore.getBoolean("key_is_deleted_example_archive", false);
    }

    public final void setCurrentArchiveId(String id) {
        // Throws if id is null, so a null is never written under this key.
        Intrinsics.checkNotNullParameter(id, "");
        PreferenceStore.putString("key_current_selected_archive_id", id);
    }

    public final void setExampleArchiveDeleted(boolean deleted) {
        PreferenceStore.putBoolean("key_is_deleted_example_archive", deleted);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final ArchiveConfig getInstance() {
            return (ArchiveConfig) ArchiveConfig.getLazyInstance().getValue();
        }
    }

    public static ArchiveConfig getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    private static final ArchiveConfig createInstance() {
        return new ArchiveConfig();
    }
}
