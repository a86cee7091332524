package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

//总数据
data class MyOfferARewardQuestionListBean(
    val code: Int,
    val data: RecordListBean,
    val msg: String
) : Serializable
