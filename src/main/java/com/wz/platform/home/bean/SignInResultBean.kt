package com.wz.platform.home.bean

import com.talvavan.pay.model.HttpBaseModel

/**
 * 签到 打卡结果
 */
data class SignInResultBean(val data: SignInResult) : HttpBaseModel()
