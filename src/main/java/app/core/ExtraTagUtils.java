package app.core;

/**
 * Reads the "extra_tag" a live-view compass screen is opened with: the low bit is the sector type
 * (1 means a target sector comes along as "extra_data_1"), the bits above it the detail mode (5
 * shows the eight-mansion star images), so the live-view entry's tag 10 is mode 5, type 0.
 */
public final class ExtraTagUtils {
    private ExtraTagUtils() {
    }

    public static int fangWeiType(int tag) {
        return tag & 1;
    }

    public static int detailMode(int tag) {
        return tag >> 1;
    }
}
