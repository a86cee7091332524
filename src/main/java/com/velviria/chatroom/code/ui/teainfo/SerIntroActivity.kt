/*
 * Shows a service-introduction screen as a grid list of ServiceStepResult items loaded by
 * SerIntroViewModel. createBindConfig gives the base activity the view model, an adapter that
 * renders those items with ServiceStepViewBinder, and a grid item decoration. Once setup ends, the
 * IS_USER extra decides which introduction the view model requests.
 */
package com.velviria.chatroom.code.ui.teainfo

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult
import com.velviria.chatroom.code.viewModel.SerIntroViewModel
import com.velviria.chatroom.databinding.ChatRoomActivitySerIntroBinding

import app.core.RecyclerBindingConfig
import app.core.ServiceStepViewBinder
import app.core.StatusBarHelper
import app.core.dpToPx

import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

/**
 * 类描述: 服务介绍
 */
@Route(path = "/chatroom/service_intro")
class SerIntroActivity : BaseFastActivity<ChatRoomActivitySerIntroBinding>() {

    private val viewModel: SerIntroViewModel by viewModels()

    private fun createAdapter(): RAdapter {
        return RAdapter().apply {
            // ServiceStepResult is the only item type this adapter has a binder for.
            register(ServiceStepResult::class.java, ServiceStepViewBinder())
        }
    }

    private fun createItemDecoration(): ItemDecoration {
        return ItemDecoration(
            15.dpToPx(),
            15.dpToPx(),
            "grid_vertical_type",
            3,
            20.dpToPx()
        )
    }

    override fun createBindConfig(): RecyclerBindingConfig {
        return RecyclerBindingConfig(
            viewModel,
            createAdapter(),
            createItemDecoration()
        )
    }

    override fun setupViews() {
        StatusBarHelper.applyStatusBar(this, true, true)
        viewBinding.vTopBarView.applyDefaultStyle()
    }

    override fun afterInit() {
        super.afterInit()
        // When the extra is absent, the flag is treated as true.
        val isUser = intent.getBooleanExtra("IS_USER", true)
        // The load starts only after super.afterInit() has returned, so the base setup has already
        // finished.
        viewModel.getSerIntro(isUser)
    }

    override fun createViewBinding(): ChatRoomActivitySerIntroBinding {
        return ChatRoomActivitySerIntroBinding.inflate(layoutInflater)
    }
}
