/*
 * Carries a Gson-mapped teacher record and exposes it through BaseTeaInfo, with each getter
 * override returning its matching @JvmField property and the serviceable check handed to
 * BaseTeaInfo.StatusHelper.isActiveStatus.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @ProjectName:    BountyCommunity
 * @Package:        com.velviria.bountycommunity.bean
 */
data class PraiseTeaInfo(

    @JvmField val id: String,
    @SerializedName("user_id")
    @JvmField val userId: String,
    @JvmField val name: String,
    @JvmField val avatar: String,
    @JvmField val intro: String,
    @JvmField val status: Int,
    // 咨询数
    @SerializedName("service_number")
    @JvmField val serviceNumber: Int,
    @SerializedName("network_status")
    @JvmField val networkStatus: String,
    @SerializedName("job_tags")
    val jobTags: List<JobTagListResult>

) : BaseTeaInfo, Serializable {
    /**
     * JSON keys user_id, service_number and network_status map to their properties through
     * SerializedName; the other fields use their own names.
     */
    override fun getId() = id
    override fun getUserId() = userId
    override fun getName() = name
    override fun getAvatar() = avatar
    override fun getIntro() = intro
    override fun getStatus() = status
    override fun getServiceNumber() = serviceNumber
    override fun getNetworkStatus() = networkStatus


    /**
     * The result comes entirely from the shared helper, which receives this object.
     */
    override fun isTeaServiceable(): Boolean {
        return BaseTeaInfo.StatusHelper.isActiveStatus(this)
    }
}
