package app.core

/**
 * 档案选项的取值转换。
 */
object SelectConstants {

    /** 档案里的性别值转成显示文字："male" 为男，其余为女 */
    @JvmStatic
    fun changeGenderType2String(gender: String): String = if (gender == "male") "男" else "女"
}
