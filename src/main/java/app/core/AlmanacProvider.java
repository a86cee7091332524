/*
 * Gives one lazily built HuangLiFactory holder to the app and turns almanac items into display
 * text. The first call to getInstance or Companion.getInstance2 reads the lazy value. That runs
 * createInstance and then the constructor, which hands openDataStream to the factory as its
 * loader. When the factory opens a named entry, the loader reads it from the "data_hl.dt" asset
 * through the context held by AppContextHolder. formatItems maps a YIJI value to a string
 * resource, or turns a '#'-separated string into at most three parts, each followed by two spaces.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.wz.platform.common.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class AlmanacProvider {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS = 8;
    /**
     * The default Kotlin lazy mode builds the instance once, on the first getValue call, even
     * under concurrent access; every later call returns that same object.
     */
    private static final Lazy<AlmanacProvider> instanceLazy = LazyKt.lazy(() -> createInstance());

    private final HuangLiFactory factory;

    public AlmanacProvider() {
        // The factory calls this lambda with an entry name; a failed open reaches the factory as
        // null rather than as an exception.
        HuangLiFactory j = HuangLiFactory.getInstance(0, (str) -> {
            return openDataStream(str);
        });
        Intrinsics.checkNotNullExpressionValue(j, "getInstance(...)");
        this.factory = j;
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public static final AlmanacProvider getInstance() {
        return Companion.getInstance2();
    }

    public final HuangLiFactory getFactory() {
        return this.factory;
    }

    /**
     * Any exception, including one from a missing context or entry, is printed and null is
     * returned, so the factory must cope with a null stream.
     */
    private static final InputStream openDataStream(String str) {
        InputStream inputStream = null;
        try {
            inputStream = AssetReader.openEntry(AppContextHolder.Companion.getInstance().getContext(), "data_hl.dt", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * The two branches are exclusive: a YIJI value never goes through the '#' split.
     */
    public final String formatItems(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        StringBuffer stringBuffer = new StringBuffer();
        if (obj instanceof HuangLiFactory.YIJI) {
            HuangLiFactory.YIJI yiji = (HuangLiFactory.YIJI) obj;
            // Only SUIPO, BUYI, SHANGSHUO and WUYONG map to text; any other YIJI constant returns
            // an empty string.
            if (yiji.ordinal() == HuangLiFactory.YIJI.SUIPO.ordinal()) {
                stringBuffer.append(ResourceUtils.getString(R.string.fortune_huangli_yiji_suipo));
            } else if (yiji.ordinal() == HuangLiFactory.YIJI.BUYI.ordinal()) {
                stringBuffer.append(ResourceUtils.getString(R.string.fortune_huangli_yiji_buyi));
            } else if (yiji.ordinal() == HuangLiFactory.YIJI.SHANGSHUO.ordinal()) {
                stringBuffer.append(ResourceUtils.getString(R.string.fortune_huangli_yiji_shangshuo));
            } else if (yiji.ordinal() == HuangLiFactory.YIJI.WUYONG.ordinal()) {
                stringBuffer.append(ResourceUtils.getString(R.string.fortune_huangli_yiji_wuyong));
            }
            String stringBuffer2 = stringBuffer.toString();
            Intrinsics.checkNotNullExpressionValue(stringBuffer2, "toString(...)");
            return stringBuffer2;
        }
        // A limit of 0 keeps every part, for example "a#b#c#d" gives four parts.
        Object[] array = StringsKt.split(obj.toString(), new String[]{"#"}, false, 0).toArray(new String[0]);
        int i = 0;
        ArrayList arrayList = new ArrayList();
        // i counts parts from 1, so i < 4 keeps parts 1 to 3; "a#b#c#d" drops "d".
        for (Object part : array) {
            i++;
            String str = (String) part;
            // only the first three parts are kept
            if (i < 4) {
                arrayList.add(part);
            }
        }
        // Every kept part gets two trailing spaces, the last one included, so "a#b#c#d" becomes "a
        // b  c  ".
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            stringBuffer.append((String) it.next());
            stringBuffer.append("  ");
        }
        String stringBuffer3 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer3, "toString(...)");
        return stringBuffer3;
    }

    private static final AlmanacProvider createInstance() {
        return new AlmanacProvider();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Reads the shared lazy value, so the first call on any thread pays the construction cost.
         */
        public final AlmanacProvider getInstance2() {
            return (AlmanacProvider) AlmanacProvider.getInstanceLazy().getValue();
        }
    }
}
