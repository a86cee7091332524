/*
 * Serializable pair of a title and its content text.
 */
package com.wz.platform.compass.modules.house.model

import java.io.Serializable

data class HouseLockModel(var title: String?, var content: String?) : Serializable
