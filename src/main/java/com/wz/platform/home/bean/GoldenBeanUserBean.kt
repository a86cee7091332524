/*
 * Wraps a single GoldenBeanUser in its data field, as an HttpBaseModel.
 */
package com.wz.platform.home.bean

import com.talvavan.pay.model.HttpBaseModel

data class GoldenBeanUserBean(
    val data: GoldenBeanUser
) : HttpBaseModel()
