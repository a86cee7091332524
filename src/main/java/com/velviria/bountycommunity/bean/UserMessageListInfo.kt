package com.velviria.bountycommunity.bean

import com.velviria.bountycommunity.yuanbao.bean.Pager
import java.io.Serializable

/**
 *<pre>
 * desc   : 消息列表
 *</pre>
 */

data class UserMessageListInfo(
    val list: MutableList<UserMessageInfo>,
    val pager: Pager,
): Serializable
