/*
 * Gives Gson the full generic type HttpModel<Any> for runtime JSON conversion.
 */
package com.wz.platform.compass.ui.dialog

import com.velviria.bountycommunity.bean.HttpModel
import com.google.gson.reflect.TypeToken

internal class HttpModelTypeToken : TypeToken<HttpModel<Any>>()
