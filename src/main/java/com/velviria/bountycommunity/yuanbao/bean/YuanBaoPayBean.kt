/*
 * Holds the yuanbao_pay_list array, one YuanBaoPayData per list entry.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class YuanBaoPayBean(
    val yuanbao_pay_list: List<YuanBaoPayData>
) : Serializable
