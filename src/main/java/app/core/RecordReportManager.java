/*
 * Lazily created singleton that reports a contact record id through PushRecordConfigStore.
 * reportEnabled, when true, makes unforced reportIfNeeded calls return early; it is set from the
 * observed config and after any report callback.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class RecordReportManager {
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    private boolean reportEnabled;

    /**
     * Kotlin's default lazy creates the instance once, synchronized, on the first getValue call
     * made through Companion.getInstance.
     */
    private static final Lazy<RecordReportManager> instanceHolder;

    static {
        instanceHolder = kotlin.LazyKt.lazy(RecordReportManager::createInstance);
    }

    private RecordReportManager() {
    }

    public static final Lazy<RecordReportManager> getInstanceHolder() {
        return instanceHolder;
    }

    private static final RecordReportManager createInstance() {
        return new RecordReportManager();
    }

    public final void observeRecords() {
        PushRecordConfigStore.INSTANCE.reset();
        PushRecordConfigStore.INSTANCE.observe(config -> {
            Intrinsics.checkNotNullParameter(RecordReportManager.this, "this$0");
            // A null config, or an isReport value other than 1, clears the flag so unforced
            // reports run again.
            RecordReportManager.this.reportEnabled = config != null && config.isReport() == 1;
            return Unit.INSTANCE;
        });
    }

    /**
     * Default-argument bridge: when bit 0 of i is set force becomes false, e.g. i = 1 gives
     * reportIfNeeded(false); obj is ignored.
     */
    public static void reportIfNeededDefault(RecordReportManager recordReportManager, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        recordReportManager.reportIfNeeded(z);
    }

    public final void reportIfNeeded(boolean force) {
        boolean reportEnabled = this.reportEnabled;
        if (reportEnabled && !force) {
            return;
        }

        ContactArchiveManager.Companion companion = ContactArchiveManager.Companion;
        ContactArchive currentArchive = companion.getInstance().getCurrentArchive();
        // No current archive means nothing to report.
        if (currentArchive == null) {
            return;
        }

        String recordId = "";
        // For an example archive the id comes from the first non-example archive in the list; if
        // none exists or its id is null, recordId stays empty and nothing is reported.
        if (currentArchive.isExample()) {
            ContactArchive nonExampleArchive = null;
            for (ContactArchive contactArchive : companion.getInstance().getArchiveList()) {
                boolean example = contactArchive.isExample();
                if (!example) {
                    nonExampleArchive = contactArchive;
                    break;
                }
            }
            ContactArchive contactArchive2 = nonExampleArchive;
            if (contactArchive2 != null) {
                String id = contactArchive2.getRecordId();
                if (id != null) {
                    recordId = id;
                }
            }
        } else {
            String id2 = currentArchive.getRecordId();
            if (id2 != null) {
                recordId = id2;
            }
        }

        if (recordId.length() == 0) {
            return;
        }

        // The callback sets the flag whatever success and message say, so later unforced calls
        // stop after the first reply.
        PushRecordConfigStore.INSTANCE.reportRecord(true, 8, recordId, (success, message) -> {
            Intrinsics.checkNotNullParameter(RecordReportManager.this, "this$0");
            RecordReportManager.this.reportEnabled = true;
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RecordReportManager getInstance() {
            return getInstanceHolder().getValue();
        }
    }
}
