package com.wz.platform.home.bean

import com.talvavan.pay.model.HttpBaseModel

/**
 *  描述: 黄金豆记录bean
 */
data class GoldenBeanRecordBean(val data: GoldenBeanRecordData) : HttpBaseModel()
