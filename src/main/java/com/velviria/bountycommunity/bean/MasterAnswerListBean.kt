package com.velviria.bountycommunity.bean

import com.velviria.bountycommunity.yuanbao.bean.Pager
import java.io.Serializable

/**
 * 大师回答列表
 */
data class MasterAnswerListBean(
    val list: List<MasterAnswerListDataBean>,
    val pager: Pager
) : Serializable
