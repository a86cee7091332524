package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 *<pre>
 * desc   : 老师认证
 *</pre>
 */

data class TeacherCertifiedBean(
    val code: Int,
    val data: TeacherCertified?,
    val msg: String
): Serializable {
    // 是否提交认证
    fun isCommitCertified() = data?.state == 1

    // 是否发放赏金
    fun isGotCertified() = data?.state == 2
}
