/*
 * Pins JsonResponseConverter to a CommonRespBean of String, the converter the read-status report
 * uses.
 */
package com.velviria.bountycommunity.user.viewmodel

import app.core.JsonResponseConverter
import com.velviria.bountycommunity.bean.CommonRespBean

class ReadStatusTypeToken : JsonResponseConverter<CommonRespBean<String>>() {
}
