package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 *<pre>
 * desc   : 消息列表
 *</pre>
 */

data class UserMessageListInfo(
    val list: MutableList<UserMessageInfo>,
    val pager: BountyQuestionAskPager,
): Serializable
