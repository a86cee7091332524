/*
 * Serializable card data combining display text, a background URL and a jump target.
 */
package com.wz.platform.home.bean

import com.wz.platform.base.bean.JumpContentBean
import java.io.Serializable

data class ConfigAdQiFuTaiCardBean(
    val blockTitle: String,
    val bgUrl: String,
    val randomTips: String,
    val jumpContentBean: JumpContentBean,
): Serializable
