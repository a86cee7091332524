/*
 * Serializable wrapper exposing a list of prize entries under data.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class DrawPrizeListBean(val data: List<DrawPrizeInfo>) : Serializable
