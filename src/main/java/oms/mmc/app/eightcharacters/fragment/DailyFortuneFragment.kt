/*
 * Shows a scrolling daily fortune list for the current person, with ad blocks mixed in. Setup
 * registers one view binder per fortune bean class and six ad binders on a single multi-type
 * adapter, then attaches that adapter to the RecyclerView. Lazy loading and refreshing both go
 * through loadData, which gives the current person to the view model and puts the returned items
 * into the adapter. The page config is shared by the ad binders and the data request, and it
 * carries both the page id and the ad click handler. Binders have to be registered before items
 * arrive, because the adapter needs a binder for every item class.
 */
package oms.mmc.app.eightcharacters.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import databinding.DailyFortuneBinding
import base.BaseBindingFragment
import navigation.AppNavigator
import oms.mmc.app.eightcharacters.R
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneHuangLiBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneJiXiongInfoBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneKaiYunInfoBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneLocationBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneScoreBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneShortCommentBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneWeekBean
import oms.mmc.app.eightcharacters.tools.AppActivityHelper
import oms.mmc.app.eightcharacters.viewmodel.DailyFortuneViewModel
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder0
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder1
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder2
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder3
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder4
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder5
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import adapter.MultiTypeAdapter
import util.ResUtils
import binder.HuangLiViewBinder
import binder.JiXiongViewBinder
import binder.KaiYunViewBinder
import binder.LocationViewBinder
import binder.ScoreViewBinder
import binder.ShortCommentViewBinder
import binder.WeekViewBinder

/**
 * 每日运势
 */
class DailyFortuneFragment : BaseBindingFragment<DailyFortuneBinding>() {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes along with
     * the fragment.
     */
    private val viewModel by viewModels<DailyFortuneViewModel>()
    private val adapter = MultiTypeAdapter()

    private fun loadData() {
        // The person is stored on the view model before the list is requested. The callback then
        // replaces the adapter's items with the new list, so each load rebuilds the whole list.
        val personMap = currentPerson
        viewModel.personMap = personMap
        viewModel.getFortuneDataList(config) {
            adapter.setItems(it)
        }
    }

    /**
     * This config is filled in by setupRecyclerView, which sets the page id and the click
     * listener. The same instance is passed to every ad binder and to the data request.
     */
    private val config = BCPageConfig()

    private fun onAdClick(adClickModel: AdClickModel?) {
        // A click is ignored when the model is null or when its isEnableClick flag is false.
        if (adClickModel != null && adClickModel.isEnableClick) {
            AppNavigator.instance().openAdClick(_mActivity, adClickModel);
        }
    }

    private fun setupRecyclerView() {
        config.setPageId("91")
        // An index of -1 means the block itself was clicked, so the block's model is opened. Any
        // other index opens the action model instead.
        config.setOnAdClickListener { block, i, action ->
            if (i == -1) onAdClick(block) else onAdClick(action)
        }
        adapter.register(DailyFortuneHuangLiBean::class.java, HuangLiViewBinder())
        adapter.register(DailyFortuneScoreBean::class.java, ScoreViewBinder())
        adapter.register(DailyFortuneLocationBean::class.java, LocationViewBinder())
        adapter.register(DailyFortuneWeekBean::class.java, WeekViewBinder())
        adapter.register(DailyFortuneShortCommentBean::class.java, ShortCommentViewBinder())
        adapter.register(DailyFortuneKaiYunInfoBean::class.java, KaiYunViewBinder())
        adapter.register(DailyFortuneJiXiongInfoBean::class.java, JiXiongViewBinder())
        // All ad blocks share one model class, so the linker picks a binder from layoutType. For
        // example, 3 selects AdBlockViewBinder4 and 4 selects AdBlockViewBinder3. Any unlisted
        // value, such as 0 or 9, falls back to AdBlockViewBinder0. Every class the linker returns
        // must be among the binders passed to `to`.
        adapter.register(AdBlockModel::class.java)
            .to(*createViewBinders(_mActivity, config))
            .withKotlinClassLinker { position, adBlockModel ->
                when (adBlockModel.layoutType) {
                    1 -> AdBlockViewBinder1::class
                    2 -> AdBlockViewBinder2::class
                    3 -> AdBlockViewBinder4::class
                    4 -> AdBlockViewBinder3::class
                    5 -> AdBlockViewBinder5::class
                    else -> AdBlockViewBinder0::class
                }
            }

        binding.recyclerView.apply {
            adapter = this@DailyFortuneFragment.adapter
            layoutManager = LinearLayoutManager(this@DailyFortuneFragment.context)
            // The divider is added only if the drawable resolves. If it is null, the list gets no
            // divider at all.
            ResUtils.getDrawable(R.drawable.daily_frotune_divider)?.let { drawable ->
                addItemDecoration(
                    DividerItemDecoration(
                        this@DailyFortuneFragment.context,
                        DividerItemDecoration.VERTICAL
                    ).apply { setDrawable(drawable) })
            }
        }
    }

    private fun createViewBinders(
        activity: AppCompatActivity,
        config: BCPageConfig
    ): Array<ItemViewBinder<AdBlockModel, *>> {
        // Each ad binder class that the linker can return appears here exactly once, all built
        // with the same activity and config. The order follows the linker's mapping, with binder 4
        // placed before binder 3.
        val bindList = listOf<ItemViewBinder<AdBlockModel, *>>(
            AdBlockViewBinder0(activity, config),
            AdBlockViewBinder1(activity, config),
            AdBlockViewBinder2(activity, config),
            AdBlockViewBinder4(activity, config),
            AdBlockViewBinder3(activity, config),
            AdBlockViewBinder5(activity, config)
        )
        return bindList.toTypedArray()
    }

    override fun createBinding(): DailyFortuneBinding {
        return DailyFortuneBinding.inflate(layoutInflater)
    }

    override fun onInitView() {
        setupRecyclerView()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData()
    }

    /**
     * Refreshing reruns the full load for the current person.
     */
    override fun onRefresh() {
        loadData()
    }

    override fun onDetach() {
        super.onDetach()
        // The fragment is removed from AppActivityHelper after the base detach work has run.
        AppActivityHelper.unregister(this)
    }
}
