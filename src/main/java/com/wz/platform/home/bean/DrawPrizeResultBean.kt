/*
 * Extends HttpBaseModel, carrying a possibly null draw result in data.
 */
package com.wz.platform.home.bean

import com.talvavan.pay.model.HttpBaseModel

data class DrawPrizeResultBean(val data: DrawPrizeResult?) : HttpBaseModel()
