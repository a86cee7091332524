package com.velviria.bountycommunity.bean

import com.velviria.bountycommunity.yuanbao.bean.Pager
import java.io.Serializable

/**
 * 悬赏问题列表
 */
data class BountyQuestionAskListBean(
    val list: MutableList<BountyQuestionAskBean>,
    val pager: Pager?
) : Serializable
