/*
 * Holds one teacher's detail record, with snake_case JSON keys mapped by Gson's @SerializedName,
 * and exposes it through the BaseTeaInfo interface. Serviceability is not worked out here but
 * handed to BaseTeaInfo.StatusHelper with this whole record. isFollowed counts only followStatus
 * equal to 1 as followed, so 0, 2 or any other value reads as not followed.
 */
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
    @JvmField val id: String,
    @SerializedName("user_id")
    @JvmField val userId: String,
    @JvmField val name: String,
    @JvmField val avatar: String,
    @JvmField val intro: String,
    @JvmField val status: Int,
    @SerializedName("service_number")
    @JvmField val serviceNumber: Int,
    @SerializedName("reward_number")
    val rewardNumber: Int,
    @SerializedName("fans_number")
    val fansNumber: Int,
    val rating: String,
    @SerializedName("follow_status")
    val followStatus: Int,
    @SerializedName("network_status")
    @JvmField val networkStatus: String,
    @SerializedName("job_tags")
    val jobTags: List<JobTagListResult>,
) : BaseTeaInfo, Serializable {
    override fun getId() = id
    override fun getUserId() = userId
    override fun getName() = name
    override fun getAvatar() = avatar
    override fun getIntro() = intro
    override fun getStatus() = status
    override fun getServiceNumber() = serviceNumber
    override fun getNetworkStatus() = networkStatus
    override fun isTeaServiceable() = BaseTeaInfo.StatusHelper.isActiveStatus(this)


    /**
     * 是否关注
     */
    val isFollowed get() = followStatus == 1
}
