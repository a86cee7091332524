package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @ProjectName:    BountyCommunity
 * @Package:        com.velviria.bountycommunity.bean
 */
data class PraiseTeaInfo(

    override val id: String,
    @SerializedName("user_id")
    override val userId: String,
    override val name: String,
    override val avatar: String,
    override val intro: String,
    override val status: Int,
    // 咨询数
    @SerializedName("service_number")
    override val serviceNumber: Int,
    @SerializedName("network_status")
    override val networkStatus: String,
    @SerializedName("job_tags")
    val jobTags: List<JobTagListResult>

) : BaseTeaInfo, Serializable {

    /**
     * Serviceability is not decided here; the shared status check in BaseTeaInfo.StatusHelper
     * decides it, so every BaseTeaInfo implementation answers the same way for the same status.
     */
    override fun isTeaServiceable(): Boolean {
        // Passes this whole object, so the helper sees the status and networkStatus fields
        // declared above.
        return BaseTeaInfo.StatusHelper.isActiveStatus(this)
    }
}
