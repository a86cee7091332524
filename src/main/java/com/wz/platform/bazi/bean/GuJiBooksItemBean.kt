/*
 * Serializable holder of one book entry: its title, des and content strings.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class GuJiBooksItemBean(val title : String,
                             val des : String,
                             val content :String) : Serializable
