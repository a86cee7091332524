package com.wz.platform.home.bean

import java.io.Serializable

/**
 * 签到结果
 */

data class SignInResult(
    val total_count: Int,//累计签到总次数
    val series_count: Int,//连续签到天数
    val total_series_count: Int,//累计连续签到次数
    val signed_time: String//签到时间
) : Serializable {

}
