/*
 * Holds one page of version items together with its pager metadata, all serializable.
 */
package com.talvavan.pay.model

import java.io.Serializable

data class VersionListInfo(val list: MutableList<VersionListItemInfo>, val pager: ResultModel.MetaModel.PageModel)  : Serializable
