/*
 * Holds four fixed pools of twenty short Traditional Chinese advice sentences, one each on money,
 * work, relationships and health. The lists are built once, when the class loads, and are never
 * reassigned. Callers reach them only through the single INSTANCE and its four getters, which
 * return the shared list objects themselves, so every caller sees the same instances.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stability metadata read by the Jetpack Compose runtime; every field of this class is final and
 * static.
 */
@StabilityInferred(parameters = 0)
public final class FortuneTexts {
    public static final int $stable = 8;
    /**
     * INSTANCE is created before the lists below in static initialisation order, which is harmless
     * only because the constructor reads none of them; a constructor that touched a list would see
     * null.
     */
    public static final FortuneTexts INSTANCE = new FortuneTexts();

    /**
     * Twenty entries, so a valid index runs from 0 to 19; a larger number must be reduced first,
     * e.g. 27 % 20 = 7 selects the eighth tip.
     */
    private static final List<String> financeTips = CollectionsKt.listOf(
            "本月正財穩定，努力工作必有實質回報！",
            "偏財有機會，但需見好就收，切勿貪多冒進。",
            "資金回籠較慢，宜提前做好資金規劃，避免周轉壓力。",
            "有意外收入的可能，如獎金、紅包或投資回報。",
            "大額消費需謹慎，避免衝動購物，守住錢包。",
            "適合穩健型理財，高風險項目本月宜暫時迴避。",
            "易獲長輩或貴人的財務支持，把握機會但需懂得感恩。",
            "注意 “慢性破財”，日常小額開銷也要有所節制。",
            "靠才華或技能賺錢的機會增多，不妨主動展示能力。",
            "合作求財需明確利益分配，立字據避免後續糾紛。",
            "財運有波動，平常心對待，不盲目跟風投資。",
            "預留備用金，應對可能的突發意外支出。",
            "求名更易得利，提升個人品牌能帶動收入增長。",
            "避免灰色收入，正規渠道求財更長久安穩。",
            "儲蓄運佳，本月可制定長期儲蓄計劃，為未來鋪墊。",
            "易因口舌引發財務損失，謹言慎行，避免與人爭執。",
            "女性客戶或合作夥伴易為你帶來財運，多關注這類機會。",
            "投資需做足功課，切勿輕信他人的 “內幕消息”。",
            "本月宜 “開源”，多拓展收入渠道，增加現金流。",
            "有 “破財免災” 的跡象，小損失別放在心上，平安就好。"
    );

    /**
     * Also twenty entries, so the same index range applies and one reduced number can select
     * matching positions across all four pools.
     */
    private static final List<String> careerTips = CollectionsKt.listOf(
            "本月事業有上升窗口，主動爭取機會，易獲認可！",
            "職場競爭加劇，憑實力說話，穩紮穩打更易勝出。",
            "有貴人助力的跡象，多與前輩或領導溝通，事半功倍。",
            "工作易有變動，跳槽或轉崗需謹慎評估，切勿衝動。",
            "創意與靈感爆發，適合推進新項目或優化現有方案。",
            "文書合同需格外謹慎，細節出錯可能影響重要進展。",
            "團隊協作順暢，借力他人能更快達成目標。",
            "本月宜低調行事，遠離職場八卦，專註核心工作。",
            "有晉陞或加薪的潛在可能，做好準備，把握時機。",
            "項目進度易受外界影響，提前規劃，預留緩衝時間。",
            "溝通成本上升，多聽少說，避免不必要的口舌是非。",
            "適合拓展人脈，參加行業活動，可能帶來長期合作。",
            "工作壓力較大，注意勞逸結合，避免過度透支。",
            "有突破瓶頸的機會，大膽嘗試，別被固有思維限制。",
            "客戶洽談易有成效，保持耐心，真誠溝通是關鍵。",
            "需警惕 “小人作祟”，重要事親自跟進，不輕易放權。",
            "本月宜守不宜攻，穩固現有成果，再謀長遠發展。",
            "易獲外部資源支持，學會整合，為自己加分。",
            "職場魅力提升，更易獲得同事與客戶的信任。",
            "有 “化險為夷” 的運勢，遇到問題別慌張，冷靜應對即可。"
    );

    private static final List<String> romanceTips = CollectionsKt.listOf(
            "本月桃花運勢不錯，優質桃花可能出現，把握緣分別錯過！",
            "有伴者易有甜蜜時刻，多陪伴對方，感情升溫明顯。",
            "單身者易因興趣愛好結識志同道合的人，緣分藏在熱愛里。",
            "感情中易有誤會，多溝通少揣測，別讓小事傷了感情。",
            "適合談婚論嫁或規劃未來，彼此坦誠是關鍵。",
            "爛桃花需警惕，別被表面熱情迷惑，看清對方人品。",
            "有伴者易因生活瑣事爭吵，退一步海闊天空，學會包容。",
            "單身者易獲長輩牽線，相親對象可能更靠譜，不妨一試。",
            "感情進展較慢，耐心經營比急於求成更重要。",
            "異地戀或短暫分離，多保持聯繫，讓對方感受到你的心意。",
            "易有 “一見鍾情” 的可能，勇敢表達，別錯過緣分。",
            "有伴者適合一起做新鮮事，增加共同回憶，鞏固感情。",
            "單身者享受獨處時光，提升自己，緣分自然會來。",
            "感情中易有挑戰，共同面對困難能讓彼此更珍惜。",
            "易獲朋友助攻，多參加社交活動，擴大交友圈。",
            "有伴者需注意邊界感，避免與異性過度曖昧引發誤會。",
            "單身者易遇 “靈魂伴侶” 型的對象，注重精神契合。",
            "感情中易有 “破而後立” 的可能，跟隨內心，別勉強自己。",
            "有伴者易獲貴人調解矛盾，遇到問題不妨尋求幫助。",
            "本月宜 “慢下來”，用心感受感情，別被外界干擾。"
    );

    private static final List<String> healthTips = CollectionsKt.listOf(
            "本月身體狀態尚可，但需避免慢性疲勞，別透支自己！",
            "易上火或發炎，飲食清淡，多喝水，少吃辛辣刺激食物。",
            "舊疾有複發跡象，按時複查，遵醫囑調養，別掉以輕心。",
            "外出或運動易有小磕碰，做好防護措施，注意安全。",
            "睡眠質量易下降，睡前別刷手機，學會減壓，保證休息。",
            "女性需關注內分泌健康，男性需注意腸胃保養。",
            "易遇良醫，身體不適及時就醫，別拖延成大病。",
            "適合調整生活習慣，“破而後立”，讓身體更健康。",
            "咽喉或口腔易有不適，多吃潤喉食物，注意口腔衛生。",
            "外出易中暑或曬傷，做好防曬，及時補充水分。",
            "慢性不適易加重，別忽視身體的小信號，早預防早安心。",
            "適合通過養生知識改善健康，別盲目進補，科學調理。",
            "廚房、刀具或運動器械需謹慎使用，避免外傷。",
            "皮膚易有問題，注意清潔，避免接觸過敏原。",
            "本月宜選擇溫和運動，如瑜伽、散步，避免劇烈運動受傷。",
            "易因壓力導致情緒波動，學會調節，保持心情舒暢。",
            "預留醫療備用金，應對可能的突發健康問題。",
            "家人健康需多關注，多陪伴，多提醒他們注意身體。",
            "身體底子好，但需規律作息，別熬夜，守住健康底線。",
            "有 “大病化小，小病化無” 的運勢，但預防永遠比治療重要。"
    );

    /**
     * Private, so INSTANCE stays the only object and the lists are reached only through it.
     */
    private FortuneTexts() {}

    /**
     * Returns the stored list itself rather than a copy; it comes from Kotlin listOf, so treat it
     * as read-only.
     */
    public final List<String> getFinanceTips() { return financeTips; }
    public final List<String> getRomanceTips() { return romanceTips; }
    public final List<String> getHealthTips() { return healthTips; }
    public final List<String> getCareerTips() { return careerTips; }
}
