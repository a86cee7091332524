package app.core

/**
 * 档案选项的取值转换。
 */
object SelectConstants {

    /** 档案里的性别值转成显示文字，交给 [GenderFormatter] */
    @JvmStatic
    fun changeGenderType2String(gender: String): String = GenderFormatter.format(gender).toString()
}
