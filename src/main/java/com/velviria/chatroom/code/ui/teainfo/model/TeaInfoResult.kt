package com.velviria.chatroom.code.ui.teainfo.model

import com.velviria.bountycommunity.bean.BaseTeaInfo
import com.velviria.bountycommunity.bean.JobTagListResult
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 老师详情
 * @property rewardNumber 被打赏数值
 * @property fansNumber 关注者数值
 * @property rating 星级
 * @property jobTags 职业标签
 */
data class TeaInfoResult(
    override val id: String,
    @SerializedName("user_id")
    override val userId: String,
    override val name: String,
    override val avatar: String,
    override val intro: String,
    override val status: Int,
    @SerializedName("service_number")
    override val serviceNumber: Int,
    @SerializedName("reward_number")
    val rewardNumber: Int,
    @SerializedName("fans_number")
    val fansNumber: Int,
    val rating: String,
    @SerializedName("follow_status")
    val followStatus: Int,
    @SerializedName("network_status")
    override val networkStatus: String,
    @SerializedName("job_tags")
    val jobTags: List<JobTagListResult>,
) : BaseTeaInfo, Serializable {

    /**
     * 是否关注
     */
    val isFollowed get() = followStatus == 1
}
