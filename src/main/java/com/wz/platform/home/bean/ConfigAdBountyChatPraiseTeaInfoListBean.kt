/*
 * Groups a recommendList of PraiseTeaInfo under an optional block title; isCurrentTeacher is the
 * only mutable field and starts false.
 */
package com.wz.platform.home.bean

import com.velviria.bountycommunity.bean.PraiseTeaInfo
import java.io.Serializable

data class ConfigAdBountyChatPraiseTeaInfoListBean(
    val isShowTitle: Boolean, //是否需要显示外层标题
    val blockTitle: String, //外层标题
    val recommendList: List <PraiseTeaInfo> , //推荐好评 tea 列表
    var isCurrentTeacher: Boolean = false //当前的导师是不是recommendList中的
): Serializable
