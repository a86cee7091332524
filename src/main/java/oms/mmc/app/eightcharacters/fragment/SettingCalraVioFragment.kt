/*
 * Sets up a content page built on the shared page base class, with a custom background and a top
 * bar whose back button closes the hosting activity. `configFragment` supplies the layout and
 * status-bar style. `bindBCPageViewModel` gets the view model and gives it the activity and the
 * page config built by `setupBCPageConfig`. Ad clicks reported by the page are routed through
 * `trackAdClick`, which records an event and then hands the click to the navigator.
 */
package oms.mmc.app.eightcharacters.fragment

import analytics.EventTracker
import android.view.View
import androidx.fragment.app.viewModels
import appinfo.AppInfoProvider
import config.FragmentConfig
import app.core.ResourceUtils
import navigation.AppNavigator
import oms.mmc.app.eightcharacters.R
import oms.mmc.bcpage.base.BaseBCPageFragment
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.util.ViewClickListener

/**
 * 测算页面
 */
class SettingCalraVioFragment : BaseBCPageFragment() {

    override fun initView(view: View) {
        super.initView(view)
        getContentView()?.setBackgroundColor(ResourceUtils.getColor(R.color.bazi_color_fcf9f3))

        val vTopBarView = view.findViewById<TopBarView>(R.id.vTopBarView)
        vTopBarView.titleView.setText(ResourceUtils.getString(R.string.bazi_person_center_online_calravio))
        // Each inner list pairs a drawable with its click listener; here there is one back button.
        vTopBarView.setLeftButtons(ArrayList<List<Any>>().apply {
            add(ArrayList<Any>().apply {
                add(R.drawable.eightcharacters_btn_back)
                add(object : ViewClickListener() {
                    override fun onViewClick(v: View) {
                        activity?.finish()
                    }
                })
            })
        })
    }

    override fun configFragment(config: FragmentConfig) {
        config.setLayoutId(R.layout.fragment_ce_suan)
        config.setLightStatusBar(false)
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initBCPage() {
        super.initBCPage()
    }

    /**
     * 广告点击：事件追踪并处理点击
     */
    private fun trackAdClick(key: String?, position: Int, content: AdClickModel?) {
        // Null content, or content with `isEnableClick` false, does nothing. Otherwise the event
        // fires only for a non-empty `trackPoint`, and navigation is handled either way.
        content?.takeIf { it.isEnableClick }?.let {
            val trackPoint = it.trackPoint
            if (!trackPoint.isNullOrEmpty()) {
                EventTracker.onEvent(trackPoint)
            }
            AppNavigator.getInstance().handleAdClick(activity, it)
        }
    }

    /**
     * viewModel实例化
     */
    override fun bindBCPageViewModel(): BaseBCPageViewModel {
        // `viewModels()` scopes the instance to this fragment, so repeated calls return the same
        // view model but set the activity and a freshly built config again.
        val viewModel: BaseBCPageViewModel by viewModels()
        viewModel.setActivity(activity)
        viewModel.setPageConfig(setupBCPageConfig())
        return viewModel
    }

    /**
     * 页面配置
     */
    override fun setupBCPageConfig(): BCPageConfig = BCPageConfig().apply {
        setPageId("99")
        // This negates the library default, so the page always uses the opposite of that default.
        setEnableDynamicLayout(!BCPageConfig.DYNAMIC_LAYOUT_DEFAULT)
        setAppInfoProvider {
            AppInfoProvider.getInstance().getAppInfo()
        }
        setOnAdClickListener { block, position, content ->
            // position 为 -1 时点击的是区块本身
            if (position == -1) {
                // The block is passed as the ad model, so its own `isEnableClick` and `trackPoint`
                // decide the outcome.
                trackAdClick(block.title, position, block)
            } else {
                trackAdClick(block.title, position, content)
            }
        }
    }
}
