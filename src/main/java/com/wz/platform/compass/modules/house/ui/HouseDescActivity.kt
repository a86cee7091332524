/*
 * Shows a full analysis detail screen as a list with refresh and load-more turned off, where each
 * model class in the list is drawn by its own binder. All binders share the activity's view model.
 * getViewModel hands the view model this activity and its intent extras before returning it, so
 * both are set before the returned view model is used. The consult view's visibility follows the
 * unlock flag, and the back key is gated by the ready flag and a dialog attempt.
 */
package com.wz.platform.compass.modules.house.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.FastListConfig
import app.core.FengShuiItemBinder
import core.GaiShanFangFaItemBinder
import core.JiWeiLiYongItemBinder
import core.PingAnFangFaItemBinder
import core.ZhaiZhuInfoItemBinder
import core.ZhuZhaiChooseSuggestItemBinder
import core.ZhuZhaiFengShuiFenXiItemBinder
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.FengShuiWenTi
import com.wz.platform.compass.modules.house.model.GaiShanFangFa
import com.wz.platform.compass.modules.house.model.JiWeiLiYong
import com.wz.platform.compass.modules.house.model.PingAnFangFa
import com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel
import com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel
import com.wz.platform.compass.modules.house.model.ZhuZhaiFengShuiFenXi
import com.wz.platform.compass.modules.house.ui.view.HouseConsultMoreView
import com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 查看完整分析详情
 */
@Route(path = "/house/analysisDesc")
class HouseDescActivity : BaseFastListActivity() {

    private val viewModel by viewModels<HouseDescViewModel>()

    override fun getViewModel(): BaseFastViewModel {
        viewModel.context = this
        viewModel.loadIntentExtras(intent)
        return viewModel
    }

    override fun initView() {
        super.initView()

        listView?.vTopBarView?.applyDefaultStyle()

        // Applies the unlock value already present when the view is built, since the observer
        // below only ever shows the view and never hides it again.
        if (viewModel.unlockLiveData.value == true) {
            findViewById<HouseConsultMoreView>(R.id.vConsultMoreView).visibility = View.VISIBLE
        } else {
            findViewById<HouseConsultMoreView>(R.id.vConsultMoreView).visibility = View.GONE
        }

        // Only a true value acts here, so once shown the consult view stays visible even if the
        // flag later turns false.
        viewModel.unlockLiveData.observe(this, Observer {
            if (it == true) {
                findViewById<HouseConsultMoreView>(R.id.vConsultMoreView).visibility = View.VISIBLE
            }
        })
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setContentLayout(R.layout.house_activity_zhaizhu_desc)
        // This screen shows one fixed result, so pull-to-refresh and paging are both turned off.
        config.enableRefresh(false)
        config.enableLoadMore(false)
    }


    override fun onItemRegister(adapter: RAdapter) {
        // Every binder gets the same view model instance, so rows read and change one shared
        // state.
        adapter.register(ZhaiZhuInfoModel::class.java, ZhaiZhuInfoItemBinder(viewModel))
        adapter.register(ZhuZhaiFengShuiFenXi::class.java, ZhuZhaiFengShuiFenXiItemBinder(viewModel))
        adapter.register(
            ZhuZhaiChooseSuggestModel::class.java,
            ZhuZhaiChooseSuggestItemBinder(viewModel)
        )
        adapter.register(FengShuiWenTi::class.java, FengShuiItemBinder(viewModel))
        adapter.register(JiWeiLiYong::class.java, JiWeiLiYongItemBinder(viewModel))
        adapter.register(GaiShanFangFa::class.java, GaiShanFangFaItemBinder(viewModel))
        adapter.register(PingAnFangFa::class.java, PingAnFangFaItemBinder(viewModel))
    }




    override fun onBackPressedSupport() {
        // Only an explicit false leaves at once; a null value (nothing posted yet) falls to the
        // else branch and still tries the dialog.
        if (viewModel.readyLiveData.value == false) {
            super.onBackPressedSupport()
        } else {
            // Leave only when the view model did not consume the back press
            if (!viewModel.tryShowWanLiuDialog()) {
                super.onBackPressedSupport()
            }
        }
    }
}
