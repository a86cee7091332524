/*
 * Serializable record holding a day number and its coin reward.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class RewardList(val day: Int, //第几天
                      val bean_num: Int //奖励金币
) : Serializable {

}
