/*
 * Selects task groups from a nullable list by type string.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class GoldenTaskListBean(
    val data: List<TaskListDataBean>?
) : Serializable {
    fun getNewUserTaskList(): TaskListDataBean? {
        // First match wins; returns null if data is null or no type matches.
        return data?. find { bean ->
            bean.type == "newer"
        }
    }

    fun getDailyTaskList(): TaskListDataBean? {
        return data?. find { bean ->
            bean.type == "daily"
        }
    }
}
