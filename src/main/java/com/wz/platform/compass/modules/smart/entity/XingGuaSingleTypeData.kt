/*
 * Holds one type entry's title, identification and introduce text, plus its mutable list of
 * name/content rhymes.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class XingGuaSingleTypeData(val title: String,val identification: String, val introduce: String, val rhyme: MutableList<XingGuaRhymeData>): Serializable {

}
