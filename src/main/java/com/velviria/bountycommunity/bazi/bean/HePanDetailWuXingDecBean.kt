/*
 * Serializable pairing of a title with a list of strings, where index 0 is read as maleStr and
 * index 1 as femaleStr.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanDetailWuXingDecBean(
    val title: String, val dec: List<String>
) : Serializable {
    val femaleStr: String
        get() {
            // Short lists give "" instead of throwing; a one-item list gives that item as maleStr
            // and "" as femaleStr.
            return if (dec.size > 1) {
                dec[1]
            } else {
                ""
            }
        }
    val maleStr: String
        get() {
            return if (dec.isNotEmpty()) {
                dec[0]
            } else {
                ""
            }
        }
}
