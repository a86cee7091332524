/*
 * Holds the Gson-mapped follow_status value and tests it for followed.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @ProjectName:    BountyCommunity
 * @Package:        com.velviria.bountycommunity.bean
 * @Description:    关注状态
 */
data class MasterFollowStatusBean(
    @SerializedName("follow_status")
    val followStatus: Int
) : Serializable {
    /**
     * Only 1 counts as followed; 0 or any other value does not.
     */
    fun isFollowed(): Boolean = followStatus == 1
}
