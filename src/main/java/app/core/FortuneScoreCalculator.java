/*
 * Chooses a promotional guide entry from fixed lists tied to four fortune areas, based on four
 * scores. The four static lists are filled on the first pickGuide call. pickGuide then draws from
 * the luck list when the first score is high. Otherwise it draws from the list matching the lowest
 * of the other three scores, or returns null when that lowest score is above 70. A new generator
 * seeded with the current time is created for each pick.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.home.util.configad.FortuneScoreGuideData;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class FortuneScoreCalculator {
    public static final FortuneScoreCalculator INSTANCE = new FortuneScoreCalculator();
    public static final int SCORE_LEVELS = 8;

    /**
     * The lists are static and shared across calls. They start empty, and an empty wealthGuides is
     * the sign that populateGuides has not run yet.
     */
    private static final ArrayList<FortuneScoreGuideData> wealthGuides = new ArrayList<>();
    private static final ArrayList<FortuneScoreGuideData> careerGuides = new ArrayList<>();
    private static final ArrayList<FortuneScoreGuideData> loveGuides = new ArrayList<>();
    private static final ArrayList<FortuneScoreGuideData> luckGuides = new ArrayList<>();

    private FortuneScoreCalculator() {
    }

    /**
     * Appends two entries each to the wealth, career and love lists, and three to the luck list. A
     * second call would append duplicates, which pickGuide avoids by checking wealthGuides first.
     */
    private void populateGuides() {
        // Low-score entries pass false with 0 for wealth, 1 for career and 2 for love; the three
        // luck entries pass true with 0, 1 and 2.
        FortuneScoreGuideData wealth1 = new FortuneScoreGuideData(
                false,
                0,
                "今日容易漏財",
                "點亮<span>【中路財神燈】</span>，稳固財庫。",
                "qfmd_plug",
                "121"
        );
        FortuneScoreGuideData wealth2 = new FortuneScoreGuideData(
                false,
                0,
                "求財遇阻，今日投資理財需格外謹慎",
                "請<span>【八方招財符】</span>，催旺今日偏財運，引貴人相助。",
                "dadefuyun",
                "6"
        );
        FortuneScoreGuideData career1 = new FortuneScoreGuideData(
                false,
                1,
                "今日事業宮遇凶星，工作易生波折",
                "點亮<span>【一锭順利燈】</span>，驅散職場陰霾，祈求前程順遂無礙。",
                "qfmd_plug",
                "60"
        );
        FortuneScoreGuideData career2 = new FortuneScoreGuideData(
                false,
                1,
                "事業受阻，職場易遇小人作祟",
                "點亮<span>【事業燈】</span>，助你避开職場陷阱，步步高升。",
                "qfmd_plug",
                "2"
        );
        FortuneScoreGuideData love1 = new FortuneScoreGuideData(
                false,
                2,
                "今日桃花黯淡，正緣未顯",
                "恭請<span>【招桃花靈符】</span>，提升自身氣場與異性緣分，早結良緣。",
                "dadefuyun",
                "24"
        );
        FortuneScoreGuideData love2 = new FortuneScoreGuideData(
                false,
                2,
                "今日夫妻宮化忌，易起口角紛爭",
                "點亮<span>【良緣和合燈】</span>，化解戾氣，保佑感情甜蜜安定。",
                "qfmd_plug",
                "130"
        );
        FortuneScoreGuideData luck1 = new FortuneScoreGuideData(
                true,
                0,
                "運勢正旺，是許願的最佳時機！",
                "供奉一盞<span>【馬上有財燈】</span>，將當下的好運轉化為實際成果，讓願望更快實現。",
                "qfmd_plug",
                "128"
        );
        FortuneScoreGuideData luck2 = new FortuneScoreGuideData(
                true,
                1,
                "今日財運亨通，宜出手求財！",
                "想探尋你命中真正的財富密碼？測算<span>【紫微財運詳批】</span>，找準你的專屬發財路，讓好運變成硬實力。",
                "ziwei_caiyun_analysis",
                ""
        );
        // This target string is fixed when the lists are filled, from isZiweiMode at that moment,
        // and is not re-evaluated on later calls.
        FortuneScoreGuideData luck3 = new FortuneScoreGuideData(
                true,
                2,
                "今日吉星高照，運勢迎來大爆發！",
                "想知道這波神仙好運能持續多久？立即解鎖<span>【流月運勢】</span>，把握本月事業、財富的黃金爆發節點，順勢而為！",
                AppContext.Companion.getInstance().isZiweiMode() ? "ziwei_fortune_month" : "bazi_fortune_month",
                ""
        );

        wealthGuides.addAll(kotlin.collections.CollectionsKt.listOf(new FortuneScoreGuideData[]{wealth1, wealth2}));
        careerGuides.addAll(kotlin.collections.CollectionsKt.listOf(new FortuneScoreGuideData[]{career1, career2}));
        loveGuides.addAll(kotlin.collections.CollectionsKt.listOf(new FortuneScoreGuideData[]{love1, love2}));
        luckGuides.addAll(kotlin.collections.CollectionsKt.listOf(new FortuneScoreGuideData[]{luck1, luck2, luck3}));
    }

    public final FortuneScoreGuideData pickGuide(
            int title,
            int aiKeyword,
            int todayLuckScore,
            int todayFeaturedScore
    ) {
        if (wealthGuides.isEmpty()) {
            populateGuides();
        }
        // A first score of 80 or more returns a luck entry whatever the other three are; 79 falls
        // through to the comparison below.
        if (title >= 80) {
            return kotlin.collections.CollectionsKt.random(luckGuides, RandomFactory.createXorWowRandom(System.currentTimeMillis()));
        }

        // lowest is the minimum of the remaining three scores; for example, 65, 50 and 72 give 50.
        int lowest = MathUtils.min(
                aiKeyword,
                MathUtils.min(todayLuckScore, todayFeaturedScore)
        );
        // If even the lowest score is above 70, no guide is chosen. A lowest score of exactly 70
        // still picks one.
        if (lowest > 70) {
            return null;
        }
        // Ties resolve as wealth before career before love; scores of 40, 40 and 60 use the wealth
        // list.
        if (lowest == aiKeyword) {
            return kotlin.collections.CollectionsKt.random(wealthGuides, RandomFactory.createXorWowRandom(System.currentTimeMillis()));
        }
        if (lowest == todayLuckScore) {
            return kotlin.collections.CollectionsKt.random(careerGuides, RandomFactory.createXorWowRandom(System.currentTimeMillis()));
        }
        if (lowest == todayFeaturedScore) {
            return kotlin.collections.CollectionsKt.random(loveGuides, RandomFactory.createXorWowRandom(System.currentTimeMillis()));
        }
        return null;
    }
}
