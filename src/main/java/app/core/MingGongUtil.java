package app.core;

/**
 * 命卦 (Eight Mansions life trigram) of a birth year, as an index into R.array.alc_base_minggong_items:
 * 0 离, 1 坎, 2 坤, 3 震, 4 巽, 5 坤 (men's centre), 6 乾, 7 兑, 8 艮.
 * Counted from 1864 (上元甲子): men start at 坎 and go backwards, women start at the centre and go
 * forwards.
 */
public final class MingGongUtil {
    private static final int BASE_YEAR = 1864;

    private MingGongUtil() {
    }

    public static int maleIndex(int year) {
        return Math.floorMod(1 - (year - BASE_YEAR), 9);
    }

    public static int femaleIndex(int year) {
        int index = Math.floorMod(5 + (year - BASE_YEAR), 9);
        // A woman's centre palace counts as 艮.
        return index == 5 ? 8 : index;
    }
}
