/*
 * Gives null as the content type for each index; an index outside items still throws.
 */
package com.wz.platform.ziwei.ui.fragment

import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean

class LiuYearContentType(private val items: MutableList<MutableList<ZiWeiLiuNianXiangPiBean>>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }

}
