/*
 * Wraps one ContactArchive in a Serializable data class.
 */
package com.wz.platform.home.bean

import com.wz.platform.archive.bean.ContactArchive
import java.io.Serializable

data class ConfigAdCurrentArchiveInfoCardBean(
    val archive: ContactArchive
): Serializable
