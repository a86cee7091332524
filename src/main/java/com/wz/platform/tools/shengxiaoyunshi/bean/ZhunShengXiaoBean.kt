/*
 * Wraps a ZhunShengXiaoData payload as an HttpBaseModel subclass.
 */
package com.wz.platform.tools.shengxiaoyunshi.bean

import com.talvavan.pay.model.HttpBaseModel

data class ZhunShengXiaoBean(
    val data: ZhunShengXiaoData
) : HttpBaseModel()
