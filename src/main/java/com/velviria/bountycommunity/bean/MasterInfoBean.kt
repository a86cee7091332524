package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @ProjectName:    BountyCommunity
 * @Package:        com.velviria.bountycommunity.bean
 * @Description:    老师基本信息
 */

data class MasterInfoBean(
    // 中心ID
    @SerializedName("user_center_id")
    val userId: String,
    // 证书编号
    @SerializedName("certificate_number")
    val certificateNumber: String,
    // 职业
    val job: String,
    // 擅长的职业领域
    @SerializedName("job_expertise")
    val jobExpertise: String,
    // 从业经验
    @SerializedName("job_experience")
    val jobExperience: String,
    // 状态
    val status: Int,
    // 入驻时间
    @SerializedName("created_at")
    val createdAt: String,
    // 老师姓名
    val name: String,
    // 赚得金额
    @SerializedName("income_coin")
    val incomeCoin: Float,
    // 回答数
    @SerializedName("answer_num")
    val answerNum: Int,
    // 接受回答数
    @SerializedName("accept_num")
    val acceptNum: Int,
    // 粉丝数
    @SerializedName("fans_num")
    val fansNum: Int,
    // 悬赏
    @SerializedName("reward_num")
    val rewardNum: Int,
    // 头像
    val avatar: String
) : Serializable {

}
