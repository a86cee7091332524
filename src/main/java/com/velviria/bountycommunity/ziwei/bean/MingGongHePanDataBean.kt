/*
 * Pairs one palace's detail from chart A with the same palace from chart B.
 */
package com.velviria.bountycommunity.ziwei.bean

import java.io.Serializable

data class MingGongHePanDataBean(
    val mingGongDataBeanA :ZiWeiMingPanDetailBean?,
    val mingGongDataBeanB: ZiWeiMingPanDetailBean?
    ) : Serializable
