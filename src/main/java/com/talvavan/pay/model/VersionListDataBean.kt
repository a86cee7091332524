/*
 * Response type that adds a VersionListInfo payload, named data, to HttpBaseModel.
 */
package com.talvavan.pay.model

data class VersionListDataBean(val data: VersionListInfo) : HttpBaseModel()
