/*
 * Serializable teacher details, nested inside JieQianDataBean and mapped by Gson.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class JieQianTeacherBean(
    val name: String,
    val tag: String,
    val intro: String,
    val img: String
) : Serializable
