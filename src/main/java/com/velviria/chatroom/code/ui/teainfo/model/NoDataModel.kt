/*
 * Pairs an integer type code with content text; the companion object defines the codes 0, 1 and 2.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

data class NoDataModel(val type: Int, val content: String) : Serializable {
    companion object {
        const val TYPE_SERVER = 0

        const val TYPE_ANSWER = 1

        const val TYPE_COMMENT = 2
    }
}
