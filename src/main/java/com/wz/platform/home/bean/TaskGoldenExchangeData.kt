package com.wz.platform.home.bean

import java.io.Serializable

/**
 * The list of gifts golden beans can be exchanged for.
 */
data class TaskGoldenExchangeData(val data: List<TaskGoldenExchangeBean>?) : Serializable
