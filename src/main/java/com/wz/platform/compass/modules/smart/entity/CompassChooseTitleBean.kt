/*
 * Holds a single title string as a serializable bean, with nothing else.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class CompassChooseTitleBean(val title: String) : Serializable
