package com.velviria.chatroom.code.viewModel

import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult

/**
 * Passes uid straight to fetchTeaServiceList, adding no caching or mapping.
 */
internal suspend fun TeaInfoViewModel.loadTeaServerList(uid: String): TeaServiceListResult? = fetchTeaServiceList(uid)
