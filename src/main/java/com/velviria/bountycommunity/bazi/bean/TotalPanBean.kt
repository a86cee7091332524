/*
 * Serializable data class wrapping a single nullable MingPanDataBean named xiPan.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

public data class TotalPanBean(val xiPan: MingPanDataBean?) : Serializable
