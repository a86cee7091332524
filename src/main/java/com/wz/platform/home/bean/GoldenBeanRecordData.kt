/*
 * Holds one page of golden bean records together with its pager.
 */
package com.wz.platform.home.bean

import com.talvavan.pay.model.HttpBaseModel

data class GoldenBeanRecordData(
    val list: List<GoldenBeanRecordInfo>,
    val pager: Pager
) : HttpBaseModel()
