package com.wz.platform.home.bean

import java.io.Serializable

/**
 * One group of golden-bean tasks; type is "newer" (new-user tasks) or "daily".
 */
data class TaskListDataBean(
        val type: String?,
        val list: List<SingleTaskInfo>?
) : Serializable
