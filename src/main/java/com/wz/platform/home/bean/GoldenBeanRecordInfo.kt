/*
 * One golden bean record: app, creation time, action, nums and title.
 */
package com.wz.platform.home.bean

import com.talvavan.pay.model.HttpBaseModel

data class GoldenBeanRecordInfo(
    val app_id: Int,
    val created_at: String,
    val action: String,
    val nums: Int,
    val title: String
) : HttpBaseModel()
