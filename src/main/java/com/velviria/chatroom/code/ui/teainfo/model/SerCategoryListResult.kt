/*
 * Wraps a list of SerCategoryResult entries so the whole list serializes as one object.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

data class SerCategoryListResult(val list: List<SerCategoryResult>) : Serializable
