/*
 * Keeps a tip's title and text alongside a detail title, abstract and content in one flat
 * Serializable value.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class SmartCompassTipBean(
    var title: String,
    var tip: String,
    var detailTitle: String,
    var abstract: String,
    var content: String
) : Serializable
