package core

/**
 * Row titles of the house owner's bazi chart, in the order of BaZiPan2's rows (index 0..7).
 */
object NameLookup {
    private val names = listOf("十神", "乾造", "藏干", "纳音", "支神", "地势", "五行", "空亡")

    fun getNames(): List<String> = names
}
