/*
 * Keeps one lazily created JieQianManager that picks a daily index from 1 to 100, saves it in
 * AppSettings as a "day,index,shownFlag" string, and loads JieQianDataBean for that index through
 * JieQianRepository. refreshIndex reuses the saved index on the same calendar day, or draws and
 * saves a new one, and then calls loadData on every path. The CacheSuccessCallback that loadData
 * creates writes the result back through setJieQianData. markAsViewed flips the saved flag from 0
 * to 1.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.home.bean.JieQianDataBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class JieQianManager {
    private static final Lazy<JieQianManager> lazyInstance = LazyKt.lazy(() -> createInstance());

    private JieQianDataBean jieQianData;

    private boolean shownToday;
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final int stabilityVersion = 8;
    /**
     * Stays -1 until refreshIndex sets it, so a loadData call made first passes -1 to the
     * repository.
     */
    private int qianIndex = -1;


    public static final Lazy getInstanceHolder() {
        return lazyInstance;
    }

    private static final JieQianManager createInstance() {
        return new JieQianManager();
    }

    public final void loadData(Function0<Unit> callback) {
        int index = this.qianIndex;
        CacheSuccessCallback fetchCallback = new CacheSuccessCallback(callback, this);
        JieQianRepository.INSTANCE.fetchJieQian(index, fetchCallback);
    }

    public final JieQianDataBean getJieQianData() {
        return this.jieQianData;
    }

    public final int getQianIndex() {
        return this.qianIndex;
    }

    public final void refreshIndex() {
        // The day key uses Locale.CHINA and the default time zone; a different day here is what
        // triggers a new draw.
        String nowDay = (new SimpleDateFormat("yyyyMMdd", Locale.CHINA)).format(new Date());
        AppSettings.Companion settings = AppSettings.Companion;
        CharSequence it = settings.getInstance().getLingQianDayIndex();
        if (it.length() > 0) {
            // Stored format: day,index,shown flag
            List lastData = StringsKt.split(it, new String[]{","}, false, 0);
            if (lastData.size() > 1) {
                String oldNowDay = (String)lastData.get(0);
                // A non-numeric index becomes -1, which the check below treats the same as having
                // no saved index.
                Integer oldIndex = StringsKt.toIntOrNull((String)lastData.get(1));
                int oldIndexValue;
                if (oldIndex != null) {
                    oldIndexValue = oldIndex;
                } else {
                    oldIndexValue = -1;
                }

                if (Intrinsics.areEqual(oldNowDay, nowDay) && oldIndexValue != -1) {
                    this.qianIndex = oldIndexValue;
                    if (lastData.size() > 2) {
                        // Only a third part equal to "1" counts as shown; a two-part string resets
                        // shownToday to false.
                        this.shownToday = Intrinsics.areEqual(lastData.get(2), "1");
                        this.loadData(null);
                        return;
                    }

                    this.shownToday = false;
                    this.loadData(null);
                    return;
                }
            }
        }

        // nextInt(1, 101) excludes its upper bound, so the index is 1 to 100; the new entry is
        // saved with flag 0, for example "<day>,37,0".
        int newIndex = this.qianIndex = kotlin.random.RandomKt.Random(System.currentTimeMillis()).nextInt(1, 101);
        String saveStr = nowDay + "," + newIndex + ",0";
        settings.getInstance().setLingQianDayIndex(saveStr);
        this.loadData(null);
    }

    public final void markAsViewed() {
        AppSettings.Companion settings = AppSettings.Companion;
        String lastInfoStr = settings.getInstance().getLingQianDayIndex();
        // Only acts when the entry ends in ",0": replacing the last character turns "<day>,37,0"
        // into "<day>,37,1", and an entry already marked as viewed is left alone.
        if (lastInfoStr.length() > 0 && StringsKt.endsWith(lastInfoStr, ",0", false)) {
            int start = lastInfoStr.length() - 1;
            int end = lastInfoStr.length();
            String newStr = StringsKt.replaceRange(lastInfoStr, start, end, "1").toString();
            settings.getInstance().setLingQianDayIndex(newStr);
            this.shownToday = true;
        }

    }

    public final void setJieQianData(JieQianDataBean data) {
        this.jieQianData = data;
    }

    public static final class Companion {
        private Companion() {
        }

        public final JieQianManager getInstance() {
            return (JieQianManager) JieQianManager.getInstanceHolder().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
