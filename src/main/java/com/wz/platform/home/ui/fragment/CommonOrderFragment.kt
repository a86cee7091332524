/*
 * Order list fragment that shows PayOrderModel items through OrderViewModel and opens a web page
 * when a service on an order is tapped. newInstance puts the module name into the arguments
 * bundle. A tap passes the item's module name to requestOrder, which shows loading, asks the view
 * model for a result URL and hides loading in the callback before opening the URL.
 */
package com.wz.platform.home.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.ui.fragment.BaseLoadingFastListFragment
import com.wz.platform.home.R
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.viewmodel.OrderViewModel
import app.core.FastListConfig
import app.core.OrderAppItemBinder
import app.core.ResourceUtils
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import com.wz.platform.base.R as BaseR

class CommonOrderFragment : BaseLoadingFastListFragment() {
    /**
     * The delegate is kept so that every getter call returns the same fragment-scoped instance,
     * created on first access.
     */
    private val viewModelDelegate = viewModels<OrderViewModel>()

    private val orderViewModel: OrderViewModel
        get() = viewModelDelegate.value

    companion object {
        /**
         * 创建一个可配置模块名称的订单 fragment。
         *
         * @param moduleName 订单模块名。
         */
        fun newInstance(moduleName: String): CommonOrderFragment {
            val fragment = CommonOrderFragment()
            val bundle = Bundle()
            bundle.putString("moduleName", moduleName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): BaseFastViewModel {
        return orderViewModel
    }

    /**
     * 设置列表背景色。
     */
    override fun initView(view: View) {
        super.initView(view)
        val listView = listView
        // listView can be null, so the background is set only when it exists.
        listView?.setBackgroundColor(ResourceUtils.getColor(BaseR.color.base_color_f5))
    }

    /**
     * 配置订单列表展示参数。
     */
    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.title = ResourceUtils.getString(R.string.order_pager_total_title)
    }

    override fun onItemRegister(adapter: RAdapter) {
        val itemBinder = OrderAppItemBinder(_mActivity)
        itemBinder.setServiceClickListener { s: String -> requestOrder(s) }
        // Each PayOrderModel item is drawn by this binder.
        adapter.register(PayOrderModel::class.java, itemBinder)
    }

    private fun requestOrder(moduleName: String) {
        showLoading()
        orderViewModel.getAppCsOrderResultUrl(moduleName) { payUrl: String ->
            hideLoading()
            // An empty URL opens nothing, but loading was already hidden above, so no spinner
            // stays on screen.
            if (payUrl.isEmpty()) {
                return@getAppCsOrderResultUrl
            }
            HomeJumpRouter.getInstance().openWebUrl(_mActivity, payUrl, "")
        }
    }
}
