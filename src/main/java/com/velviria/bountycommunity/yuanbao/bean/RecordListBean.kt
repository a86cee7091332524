/*
 * Serves as the data payload of MyOfferARewardQuestionListBean, pairing RecordMessage entries with
 * a Pager holding total_count.
 */
package com.velviria.bountycommunity.yuanbao.bean

import java.io.Serializable

data class RecordListBean(
    val list: List<RecordMessage>,
    val pager: Pager
) : Serializable
