/*
 * One pack entry; the image field feeds getPackImageUrls and getPackageIndexImageUrl.
 */
package oms.mmc.fu.bean

import java.io.Serializable

data class AmuletDetailPackInfoBean(
    val id: String,
    val name: String,
    val image: String
) : Serializable
