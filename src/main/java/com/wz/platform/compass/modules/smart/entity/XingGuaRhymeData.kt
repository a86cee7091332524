/*
 * Pairs a name with its content text; these make up the rhyme list of XingGuaSingleTypeData.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class XingGuaRhymeData(val name: String, val content: String): Serializable {

}
