/*
 * Pairs two ContactArchive entries with a relation; hePanArchiveRecordId starts empty.
 */
package com.wz.platform.archive.bean

import java.io.Serializable

data class HePanArchiveBean(
    val archive1: ContactArchive,
    val archive2: ContactArchive,
    val relation: String
) : Serializable {
    var hePanArchiveRecordId = ""
}
