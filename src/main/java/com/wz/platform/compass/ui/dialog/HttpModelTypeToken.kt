package com.wz.platform.compass.ui.dialog

import com.velviria.bountycommunity.bean.HttpModel
import app.core.ms6

/**
 * Fixes the type argument to HttpModel<Any>; its d() result is handed to the response converter.
 */
internal class HttpModelTypeToken : ms6<HttpModel<Any>>()
