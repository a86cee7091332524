/*
 * The screen shown once a payment finishes. It builds a RecyclerBindingConfig around
 * PayFinishViewModel that holds three adapters and a grid decoration, each stored under a
 * BindingIds key. Before wrapping the view model, it gives the view model this activity as context
 * and a page config. afterInit then asks the view model to load the data.
 */
package com.wz.platform.compass.settlement.ui.activity

import androidx.activity.viewModels

import app.core.AdContentBinder
import app.core.BindingIds
import app.core.PayFinishDaoLiuBinder
import app.core.RecyclerBindingConfig
import app.core.ResourceUtils
import com.wz.platform.compass.databinding.ActivityPayFinishBinding
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu
import com.wz.platform.compass.settlement.viewmodel.PayFinishViewModel

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdContentModel

class PayFinishActivity : BaseFastActivity<ActivityPayFinishBinding>() {
    private val viewModel by viewModels<PayFinishViewModel>()

    override fun setupViews() {
    }

    override fun afterInit() {
        viewModel.getPayFinishData()
    }

    override fun createBindConfig(): RecyclerBindingConfig {
        viewModel.context = this
        viewModel.config = createPageConfig()
        val config = RecyclerBindingConfig(viewModel)
            .putItemIfAbsent(BindingIds.daoLiuAdapter, createDaoLiuAdapter())
            .putItemIfAbsent(BindingIds.adapter, createAdapter())
            .putItemIfAbsent(BindingIds.boundAdapter, createBoundAdapter())
            .putItemIfAbsent(BindingIds.itemDecoration, createItemDecoration())
        return config
    }

    private fun createItemDecoration(): ItemDecoration {
        // Passes three 10 dp spacing values, the grid_vertical_type mode and a count of 3.
        return ItemDecoration(
            ResourceUtils.dpToPx(10),
            ResourceUtils.dpToPx(10),
            "grid_vertical_type", 3, ResourceUtils.dpToPx(10)
        )
    }

    private fun createBoundAdapter(): RAdapter {
        val adapter = RAdapter()
        // The view model registers its own binders on this adapter, so the item types it shows are
        // set there, not in this class.
        viewModel.onItemRegister(activity, adapter)
        return adapter
    }

    private fun createDaoLiuAdapter(): RAdapter {
        return RAdapter().apply {
            // Registers only PayFinishDaoLiu items, unlike createAdapter, which also takes ad
            // content.
            register(PayFinishDaoLiu::class.java, PayFinishDaoLiuBinder(this@PayFinishActivity))
        }
    }

    private fun createPageConfig(): BCPageConfig {
        return BCPageConfig().apply {
            setTitle("55")
        }
    }

    private fun createAdapter(): RAdapter {
        return RAdapter().apply {
            // One adapter holds both entries and AdContentModel ads and sends each item to the
            // binder registered for its class.
            register(
                PayFinishDaoLiu::class.java,
                PayFinishDaoLiuBinder(this@PayFinishActivity)
            )
            register(
                AdContentModel::class.java,
                AdContentBinder(this@PayFinishActivity)
            )
        }
    }

    /**
     * Inflates the generated layout binding that the base activity uses as this screen's view.
     */
    override fun createViewBinding() = ActivityPayFinishBinding.inflate(layoutInflater)
}
