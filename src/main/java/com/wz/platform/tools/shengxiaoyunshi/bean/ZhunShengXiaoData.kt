/*
 * A Serializable data class that wraps exactly one MonthlyYunShi value.
 */
package com.wz.platform.tools.shengxiaoyunshi.bean

import java.io.Serializable

data class ZhunShengXiaoData(val monthlyYunShi: MonthlyYunShi) : Serializable {
}
