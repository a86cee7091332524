package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
 *<pre>
 * desc   : 老师认证
 *</pre>
 */

data class TeacherCertified(
    val state: Int,
    val info: CertifiedBean?
): Serializable
