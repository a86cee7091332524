/*
 * Scores how suitable one almanac day is for a named activity. getDayScore first rejects the day
 * with -2 when its yi text holds any of a fixed set of phrases. Otherwise it starts from
 * getTotalScore, which adds three independent 0-or-10 scores read from the day's xingshen, jianchu
 * and xingxiu indexes. It then adds 10 and returns as soon as the activity is found in the yi
 * text, or subtracts 20 when the activity appears only in the ji text. Every method is static and
 * reads only its arguments, so no state is shared between calls.
 */
package app.core;

import android.text.TextUtils;

import com.wz.platform.common.bean.AlmanacData;

public class AlmanacScorer {
    /**
     * Results run from -20 (base 0, title only in ji) to 40 (base 30 plus the yi bonus), with -2
     * set aside for rejected days. yidata and jidata must be non-null because toString() is called
     * on both, and the title must be non-null once a branch compares or searches it.
     */
    public static int getDayScore(final AlmanacData almanacData, final String title) {
        final String yi = almanacData.yidata.toString();
        final String ji = almanacData.jidata.toString();
        // The rejection check runs before any scoring, so a matching yi text returns -2 even when
        // the title is also listed in yi; some phrases are tested twice, which does not change the
        // result.
        if (yi.contains("\u8bf8\u4e8b\u4e0d\u5229") || yi.contains("\u8af8\u4e8b\u4e0d\u5229") || yi.contains("\u65e5\u503c\u56db\u5e9f") || yi.contains("\u65e5\u503c\u56db\u5ee2") || yi.contains("\u5927\u4e8b\u4e0d\u5b9c") || yi.contains("\u5927\u4e8b\u4e0d\u5b9c") || yi.contains("\u65e5\u503c\u4e0a\u6714") || yi.contains("\u65e5\u503c\u4e0a\u6714") || yi.contains("\u5927\u4e8b\u52ff\u7528") || yi.contains("\u5927\u4e8b\u52ff\u7528") || yi.contains("\u65e5\u503c\u6708\u7834") || yi.contains("\u65e5\u503c\u6708\u7834") || yi.contains("\u8bf8\u4e8b\u4e0d\u5b9c") || yi.contains("\u8af8\u4e8b\u4e0d\u5b9c") || yi.contains("\u65e5\u503c\u56db\u79bb") || yi.contains("\u65e5\u503c\u56db\u96e2") || yi.contains("\u65e5\u503c\u56db\u7edd") || yi.contains("\u65e5\u503c\u56db\u7d55") || yi.contains("\u4f59\u4e8b\u52ff\u53d6") || yi.contains("\u9918\u4e8b\u52ff\u53d6") || yi.contains("\u65e5\u503c\u5c81\u7834") || yi.contains("\u65e5\u503c\u6b72\u7834")) {
            return -2;
        }
        // Base of 0, 10, 20 or 30 from the three index lookups; e.g. xingshen 0 (10) + jianchu 4
        // (0) + xingxiu 3 (10) gives 20.
        int n = getTotalScore(almanacData, title);
        if (!TextUtils.isEmpty(yi)) {
            // This one title is never searched for in yi directly; only the two phrases below earn
            // its bonus, and if neither is present control falls through to the ji check instead
            // of returning.
            if ("\u88c5\u4fee".equals(title)) {
                if (yi.contains("\u4fee\u9970\u57a3\u5899")) {
                    n += 10;
                    return n;
                }
                if (yi.contains("\u4fee\u98fe\u57a3\u7246")) {
                    n += 10;
                    return n;
                }
            }
            else if (yi.contains(title)) {
                // contains is a substring match, so an empty title is found in any non-empty yi
                // text and always earns the bonus; e.g. base 20 becomes 30.
                n += 10;
                return n;
            }
        }
        // Reached only when no yi bonus was returned, so a title found in both texts never takes
        // the penalty; base 10 with the title only in ji yields -10.
        if (!TextUtils.isEmpty(ji) && ji.contains(title)) {
            n -= 20;
        }
        return n;
    }
    
    /**
     * Maps the day's jianchu index to 10 or 0 for activity s; an index outside 0 to 11 matches no
     * case and scores 0. The local n is a constant 0 used as the no-score result.
     */
    private static int getJianchuScore(final AlmanacData almanacData, final String s) {
        final int jianchu = almanacData.jianchu;
        final int n = 0;
        // Three kinds of case appear: 3, 8 and 9 always give 10 and 4 and 7 always give 0; 6 gives
        // 10 only when s is one of its listed strings; every other case gives 10 unless s is in
        // its exclusion list, e.g. index 10 scores 0 only for its listed string.
        switch (jianchu) {
            case 11: {
                if (!s.equals("\u6c42\u533b\u6cbb\u75c5") && !s.equals("\u6c42\u91ab\u6cbb\u75c5") && !s.equals("\u5f00\u5e02") && !s.equals("\u958b\u5e02") && !s.equals("\u4ea4\u6613") && !s.equals("\u4ea4\u6613") && !s.equals("\u7eb3\u8d22") && !s.equals("\u7d0d\u8ca1") && !s.equals("\u51fa\u8d27") && !s.equals("\u51fa\u8ca8") && !s.equals("\u7b7e\u8ba2\u5408\u540c") && !s.equals("\u7c3d\u8a02\u5408\u540c") && !s.equals("\u8c03\u804c\u4e0a\u4efb") && !s.equals("\u8abf\u8077\u4e0a\u4efb") && !s.equals("\u57fa\u5c42\u89c6\u5bdf") && !s.equals("\u57fa\u5c64\u8996\u5bdf") && !s.equals("\u7b56\u5212\u63d0\u6848") && !s.equals("\u7b56\u5283\u63d0\u6848") && !s.equals("\u4efb\u804c\u8868\u5f70") && !s.equals("\u4efb\u8077\u8868\u5f70") && !s.equals("\u5951\u7ea6\u4e70\u5356") && !s.equals("\u5951\u7d04\u8cb7\u8ce3") && !s.equals("\u53d6\u7cae\u51fa\u8d27") && !s.equals("\u53d6\u7ce7\u51fa\u8ca8")) {
                    return 10;
                }
                return n;
            }
            case 10: {
                if (!s.equals("\u5b89\u846c") && !s.equals("\u5b89\u846c")) {
                    return 10;
                }
                return n;
            }
            case 8:
            case 9:
            case 3: {
                return 10;
            }
            case 6: {
                if (!s.equals("\u6c42\u533b\u6cbb\u75c5") && !s.equals("\u6c42\u91ab\u6cbb\u75c5")) {
                    return n;
                }
                return 10;
            }
            case 5: {
                if (!s.equals("\u642c\u5bb6") && !s.equals("\u642c\u5bb6") && !s.equals("\u65c5\u6e38\u51fa\u884c") && !s.equals("\u65c5\u904a\u51fa\u884c")) {
                    return 10;
                }
                return n;
            }
            case 4:
            case 7: {
                return n;
            }
            case 2: {
                if (!s.equals("\u5b89\u846c") && !s.equals("\u5b89\u846c") && !s.equals("\u57fa\u5c42\u89c6\u5bdf") && !s.equals("\u57fa\u5c64\u8996\u5bdf") && !s.equals("\u7b56\u5212\u63d0\u6848") && !s.equals("\u7b56\u5283\u63d0\u6848") && !s.equals("\u4efb\u804c\u8868\u5f70") && !s.equals("\u4efb\u8077\u8868\u5f70") && !s.equals("\u6c42\u533b\u6cbb\u75c5") && !s.equals("\u6c42\u91ab\u6cbb\u75c5") && !s.equals("\u9664\u866b") && !s.equals("\u9664\u87f2") && !s.equals("\u683d\u79cd") && !s.equals("\u683d\u7a2e")) {
                    return 10;
                }
                return n;
            }
            case 1: {
                if (!s.equals("\u642c\u5bb6") && !s.equals("\u642c\u5bb6") && !s.equals("\u4e70\u623f") && !s.equals("\u8cb7\u623f") && !s.equals("\u52a8\u571f") && !s.equals("\u52d5\u571f") && !s.equals("\u7834\u571f") && !s.equals("\u7834\u571f") && !s.equals("\u7ad6\u67f1\u4e0a\u6881") && !s.equals("\u8c4e\u67f1\u4e0a\u6a11") && !s.equals("\u4fee\u9970\u57a3\u5899") && !s.equals("\u4fee\u98fe\u57a3\u7246") && !s.equals("\u88c5\u4fee") && !s.equals("\u88dd\u4fee") && !s.equals("\u4fee\u7406\u4ed3\u5e93") && !s.equals("\u4fee\u7406\u5009\u5eab") && !s.equals("\u7834\u5c4b\u574f\u57a3") && !s.equals("\u7834\u5c4b\u58de\u57a3") && !s.equals("\u5e73\u6cbb\u9053\u6d82") && !s.equals("\u5e73\u6cbb\u9053\u5857") && !s.equals("\u6398\u4e95") && !s.equals("\u6398\u4e95") && !s.equals("\u9f13\u94f8") && !s.equals("\u9f13\u9444") && !s.equals("\u7b51\u5824") && !s.equals("\u7bc9\u5824") && !s.equals("\u5f00\u5e02") && !s.equals("\u958b\u5e02") && !s.equals("\u4ea4\u6613") && !s.equals("\u4ea4\u6613") && !s.equals("\u7eb3\u8d22") && !s.equals("\u7d0d\u8ca1") && !s.equals("\u51fa\u8d27") && !s.equals("\u51fa\u8ca8") && !s.equals("\u7b7e\u8ba2\u5408\u540c") && !s.equals("\u7c3d\u8a02\u5408\u540c") && !s.equals("\u8c03\u804c\u4e0a\u4efb") && !s.equals("\u8abf\u8077\u4e0a\u4efb") && !s.equals("\u57fa\u5c42\u89c6\u5bdf") && !s.equals("\u57fa\u5c64\u8996\u5bdf") && !s.equals("\u7b56\u5212\u63d0\u6848") && !s.equals("\u7b56\u5283\u63d0\u6848") && !s.equals("\u4efb\u804c\u8868\u5f70") && !s.equals("\u4efb\u8077\u8868\u5f70") && !s.equals("\u5951\u7ea6\u4e70\u5356") && !s.equals("\u5951\u7d04\u8cb7\u8ce3") && !s.equals("\u53d6\u7cae\u51fa\u8d27") && !s.equals("\u53d6\u7ce7\u51fa\u8ca8")) {
                    return 10;
                }
                return n;
            }
            case 0: {
                if (!s.equals("\u52a8\u571f") && !s.equals("\u52d5\u571f") && !s.equals("\u7834\u571f") && !s.equals("\u7834\u571f") && !s.equals("\u53d6\u7cae\u51fa\u8d27") && !s.equals("\u53d6\u7ce7\u51fa\u8ca8")) {
                    return 10;
                }
                return n;
            }
        }
        return n;
    }
    
    /**
     * Sums three index scores that are each 0 or 10, so the total is 0, 10, 20 or 30; getDayScore
     * uses it as the base before the yi and ji adjustments.
     */
    public static int getTotalScore(final AlmanacData almanacData, final String s) {
        return getXingshenScore(almanacData, s) + getJianchuScore(almanacData, s) + getXingxiuScore(almanacData, s);
    }
    
    /**
     * Indexes 0, 1, 4, 5, 7 and 9 always score 10, and index 6 scores 10 only when s is in the
     * listed set; every other value, including 2, 3 and 8, leaves n at 0.
     */
    private static int getXingshenScore(final AlmanacData almanacData, final String s) {
        final int xingshen = almanacData.xingshen;
        int n = 0;
        switch (xingshen)
        {
            case 9:
            case 7:
            case 5:
            case 4:
            case 1:
            case 0: {
                n = 10;
                return n;
            }
            case 6: {
                if (s.equals("\u6253\u730e") || s.equals("\u6253\u7375") || s.equals("\u796d\u7940") || s.equals("\u796d\u7940") || s.equals("\u6c90\u6d74") || s.equals("\u6c90\u6d74") || s.equals("\u7948\u798f") || s.equals("\u7948\u798f") || s.equals("\u5b89\u846c") || s.equals("\u5b89\u846c") || s.equals("\u5c31\u804c\u5178\u793c") || s.equals("\u5c31\u8077\u5178\u79ae") || s.equals("\u62dc\u795e\u6c42\u5b50") || s.equals("\u62dc\u795e\u6c42\u5b50") || s.equals("\u542f\u6512") || s.equals("\u555f\u6522") || s.equals("\u51a0\u5e26") || s.equals("\u51a0\u5e36")) {
                    n = 10;
                    return n;
                }
                break;
            }
        }
        return n;
    }
    
    /**
     * Covers xingxiu indexes 0 to 27: the outer switch catches 20, and every other value goes
     * through default into the inner switch. A value outside 0 to 27 matches no inner case and
     * scores 0.
     */
    private static int getXingxiuScore(final AlmanacData almanacData, final String s) {
        final int xingxiu = almanacData.xingxiu;
        int n = 0;
        switch (xingxiu) {
            default: {
                // Eleven indexes always score 10 and fifteen always score 0; index 0 scores 10
                // unless s is its excluded string.
                switch (xingxiu) {
                    case 27:
                    case 25:
                    case 18:
                    case 16:
                    case 15:
                    case 13:
                    case 12:
                    case 7:
                    case 6:
                    case 5:
                    case 3: {
                        return 10;
                    }
                    case 26:
                    case 24:
                    case 23:
                    case 22:
                    case 21:
                    case 19:
                    case 17:
                    case 14:
                    case 11:
                    case 10:
                    case 9:
                    case 8:
                    case 4:
                    case 2:
                    case 1: {
                        return n;
                    }
                    case 0: {
                        if (!s.equals("\u5b89\u846c") && !s.equals("\u5b89\u846c")) {
                            return 10;
                        }
                        break;
                    }
                }
                break;
            }
            // Index 20 scores 10 unless s is one of the listed exclusions, in which case break
            // leaves n at 0.
            case 20: {
                if (!s.equals("\u5b89\u846c") && !s.equals("\u5b89\u846c") && !s.equals("\u7ed3\u5a5a") && !s.equals("\u7d50\u5a5a") && !s.equals("\u5b89\u5e8a") && !s.equals("\u5b89\u5e8a") && !s.equals("\u5408\u5a5a\u8ba2\u5a5a") && !s.equals("\u5408\u5a5a\u8a02\u5a5a") && !s.equals("\u5546\u5b9a\u4eb2\u4e8b") && !s.equals("\u5546\u5b9a\u89aa\u4e8b")) {
                    return 10;
                }
                break;
            }
        }
        return n;
    }
}
