package app.core;

/**
 * Reads the two digits of the "extra_tag" a live-view compass screen is opened with: the tens are
 * the detail mode (5 shows the eight-mansion star images), the units the sector type (1 means a
 * target sector comes along as "extra_data_1").
 */
public final class ExtraTagUtils {
    private ExtraTagUtils() {
    }

    public static int fangWeiType(int tag) {
        return tag % 10;
    }

    public static int detailMode(int tag) {
        return tag / 10;
    }
}
