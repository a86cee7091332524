/*
 * Captures the nested response type as a runtime type for the JSON converter used by
 * SerIntroViewModel.
 */
package com.velviria.chatroom.code.viewModel

import app.core.TypeToken
import com.velviria.bountycommunity.bean.ConfigModel
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.code.ui.teainfo.model.ServiceIntroResult

class ServiceIntroTypeToken :
    TypeToken<HttpModel<ConfigModel<ServiceIntroResult>>>()
