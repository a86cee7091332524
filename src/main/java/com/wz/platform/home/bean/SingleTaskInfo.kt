/*
 * Task record read by Gson from snake_case JSON keys, with 0/1 integer flags for completion and
 * reward claim that the helper methods turn into booleans.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingleTaskInfo(
        var name: String,
        val tag: String,
        @SerializedName(value = "icon_image")
        val iconImage: String,
        @SerializedName(value = "bean_num")
        val beanNum: Int,
        @SerializedName(value = "content_type")
        val contentType: String,
        val content: String,
        @SerializedName(value = "is_complete")
        var isCompleted: Int, //是否已经完成（0：未完成；1：已经完成）
        @SerializedName(value = "is_receive")
        val isReceived: Int//是否已领取奖励（0：未领取；1：已领取）
) : Serializable {
    fun isTaskFinished() = isCompleted == 1

    fun isTaskFinishedAndReward() = isCompleted == 1 && isReceived == 1

    /**
     * True only for a completed task whose reward is still unclaimed; any flag value other than 0
     * or 1 gives false.
     */
    fun isTaskFinishButNotReward() = isCompleted == 1 && isReceived == 0
}
