/*
 * Shows the user's order list as a fast-list screen whose rows come from OrderViewModel through
 * bindViewModel. Each PayOrderModel row is drawn by OrderItemBinder, and its clicks are passed
 * back to handleClickOrder. The list title and top bar are styled from app resources in initConfig
 * and onViewCreated.
 */
package oms.mmc.app.eightcharacters.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binder.OrderItemBinder
import com.talvavan.pay.model.PayOrderModel
import java.io.Serializable
import java.util.HashMap
import listadapter.FastListAdapter
import listconfig.FastListConfig
import listmodel.BaseFastListViewModel
import oms.mmc.app.eightcharacters.R
import oms.mmc.app.eightcharacters.viewmodel.OrderViewModel
import oms.mmc.fastlist.base.BaseFastListFragment
import app.core.ResourceUtils

class BaZiOrderFragment : BaseFastListFragment() {

    /**
     * The viewModels delegate scopes this model to the fragment, so the same instance is returned
     * to the base list on every bindViewModel call.
     */
    private val viewModel by viewModels<OrderViewModel>()

    inner class ModuleActionData(val actionName: String, val data: String) : Serializable

    private val moduleActionMap = HashMap<String, ModuleActionData>()

    override fun bindViewModel(): BaseFastListViewModel = viewModel

    override fun initConfig(config: FastListConfig) {
        super.initConfig(config)
        config.setTitle(ResourceUtils.getString(R.string.bazi_person_center_my_order))
        config.setTitleColor(ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_white))
    }

    override fun onItemRegister(adapter: FastListAdapter) {
        // The function reference hands handleClickOrder to the binder as its callback, so every
        // clicked order row arrives there with its own PayOrderModel.
        adapter.register(PayOrderModel::class.java, OrderItemBinder(::handleClickOrder))
    }

    private fun initData() {
    }

    private fun handleClickOrder(model: PayOrderModel) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // The safe call skips the top-bar tint whenever getFastListView returns null; it runs
        // after super.onViewCreated so the base view already exists.
        getFastListView()?.vTopBarView?.run {
            setBackgroundColor(ResourceUtils.getColor(R.color.bazi_main_theme_color))
        }
    }
}
