package com.velviria.chatroom.code.ui.pay.model

import java.io.Serializable

/**
 * 订单管理列表结果
 */
data class OrderManageResult(
    val list: MutableList<OrderInfoResult>,
    val pager: PagerInfoResult
): Serializable
