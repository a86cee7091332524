package com.wz.platform.base.pay.vip

import com.google.gson.annotations.SerializedName
import app.core.AppContext
import java.io.Serializable

/**
 * 用户Vip信息
 */
data class UserVipInfoBean(
    @SerializedName("user_id")
    val userId: String,
    //权限分组
    @SerializedName("group_id")
    val groupId: String,
    //权限开始时间
    @SerializedName("start_timestamp")
    val startTimestamp: Long,
    //权限到期时间
    @SerializedName("end_timestamp")
    val endTimestamp: Long,
    val date: String,
    val sign: String, //VIP类型标识
    @SerializedName("vip_name")
    val vipName: String,
    /**
     * 	vip激活类型
     */
    @SerializedName("vip_activate_type")
    val vipActivateType: String
) : Serializable {
    /**
     * 判断当前的Vip是否有效
     */
    fun isCurrentAvailable() = (endTimestamp * 1000) > System.currentTimeMillis()

    /**
     * Both sign checks must hold: the sign must equal the BaZi sign and must not equal the WeldaNo
     * sign, so if the two configured signs are equal this returns false.
     */
    fun isBaZiType() = sign != AppContext.environment.config().weldaNoSign()
            && sign == AppContext.environment.config().baZiSign()

    fun isCompassType() = sign != AppContext.environment.config().weldaNoSign()
            && sign == AppContext.environment.config().baZiSign()

    /**
     * Compares only against the WeldaNo sign from the current environment config.
     */
    fun isWeldaNoType() = sign == AppContext.environment.config().weldaNoSign()
}
