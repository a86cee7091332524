/*
 * Serializable title with a list of CommonTitleAndDecListBean groups, each holding string lines.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class CommonZongJieTitleDecBeanListBean(val title: String,
                                                  val dec: List<CommonTitleAndDecListBean>)
    : Serializable
