/*
 * Shows compass settings: a list of tip types with one switch each, plus rows that open sensor,
 * correction and compass screens. The selected tip is a single index held in
 * CompassSettingViewModel and mirrored to AppConfigStore.tipType. TipItemBinder reads that index
 * when binding and updates it from switch changes, refreshing the previously selected row when
 * another is chosen. Rows after the first need one of two unlock keys. Turning a locked row on
 * reverts the switch and starts an unlock through SettlementManager, whose callback rebinds the
 * whole list.
 */
package com.wz.platform.compass.ui.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityCompassSettingBinding
import com.wz.platform.compass.modules.smart.entity.CompassSettingBean
import com.wz.platform.compass.util.CompassIntentHelper
import com.wz.platform.compass.viewmodel.CompassSettingViewModel
import com.wz.platform.pay.user.SettlementManager
import app.core.AppConfigStore
import app.core.AutoSizeHelper
import app.core.BaseItemAdapter
import app.core.CompassTipManager
import app.core.ResourceUtils
import app.core.PayCallback2
import app.core.RecyclerBindingConfig
import app.core.ScreenUtils
import app.core.StatusBarUtils
import app.core.ViewClickUtils
import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * 智能罗盘-提示
 */
@Route(path = "/compass/smart_setting")
class CompassSettingActivity :
    BaseFastActivity<ActivityCompassSettingBinding>() {

    private val viewModel by viewModels<CompassSettingViewModel>()

    /**
     * Kept so the switch listener and the unlock callback can refresh rows.
     */
    private var adapter: RAdapter? = null

    private fun getHostActivity() = this

    private fun createAdapter(): RAdapter {
        val adapter = RAdapter()
        this.adapter = adapter
        adapter.register(CompassSettingBean::class.java, TipItemBinder())
        return this.adapter!!
    }

    private fun createItemDecoration(): ItemDecoration {
        return ItemDecoration(
            0,
            0,
            0,
            0,
            "linear_vertical_type",
            ResourceUtils.dp2px(1)
        )
    }

    inner class TipItemBinder : BaseItemAdapter<CompassSettingBean>() {
        override fun getLayoutId(): Int {
            return R.layout.item_smart_compass_tip
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
            // adapt is applied with the host activity before each row view is created.
            AutoSizeHelper.adapt(getHostActivity())
            return super.onCreateViewHolder(context, parent)
        }

        override fun bindItem(holder: RViewHolder, item: CompassSettingBean) {
            val realPosition = holder.layoutPosition
            val tvSmartTipsTypeName = holder.getView(R.id.vSmartTipsTypeName) as TextView
            val vSmartTipsTypeVipTag = holder.getView<View>(R.id.vSmartTipsTypeVipTag)
            val vSmartTipsTypeSwitch = holder.getView(R.id.vSmartTipsTypeSwitch) as SwitchCompat
            // Only the first row is free. Every later position shows the tag and needs an unlock
            // key.
            val isNeedVip = (realPosition != 0)
            tvSmartTipsTypeName.text = item.name
            vSmartTipsTypeVipTag.visibility = if (isNeedVip) View.VISIBLE else View.GONE
            // The switch is on only when this row's position equals the stored index, and -1 means
            // nothing is selected.
            vSmartTipsTypeSwitch.setChecked(viewModel.getSelectedIndex() == realPosition)
            vSmartTipsTypeSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                val isVip = SettlementManager.getInstance().isUnlocked("intelligent_disk_reading") ||
                        SettlementManager.getInstance().isUnlocked("weldano_luopan")
                // For a locked row, turning the switch on is undone at once and the unlock flow
                // starts. Turning it off changes nothing stored.
                if (isNeedVip && !isVip) {
                    if (isChecked) {
                        buttonView.isChecked = false
                        observePayResult()
                    }
                    return@OnCheckedChangeListener
                }
                // Choosing a row other than the stored one works like this: with 0 stored and row
                // 2 checked, the index becomes 2, tipType follows the item, row 0 is refreshed so
                // its switch shows off, and the tip manager is reset. An old index of -1 needs no
                // refresh.
                if (viewModel.getSelectedIndex() != holder.layoutPosition && isChecked) {
                    val oldPosition = viewModel.getSelectedIndex()
                    viewModel.setSelectedIndex(realPosition)
                    AppConfigStore.getInstance().tipType = item.tipType
                    if (oldPosition != -1) adapter.notifyItemChanged(oldPosition)
                    CompassTipManager.getInstance().reset()
                    return@OnCheckedChangeListener
                }
                // Checking the stored row again rewrites the same values. Unchecking clears the
                // selection to -1 and sets an empty tipType.
                if (isChecked) {
                    viewModel.setSelectedIndex(holder.layoutPosition)
                    AppConfigStore.getInstance().tipType = item.tipType
                } else {
                    viewModel.setSelectedIndex(-1)
                    AppConfigStore.getInstance().tipType = ""
                }
            })
        }
    }

    /**
     * createAdapter also stores the adapter in the field used by the listeners.
     */
    override fun createBindConfig(): RecyclerBindingConfig {
        return RecyclerBindingConfig(
            viewModel,
            this.createAdapter(),
            this.createItemDecoration()
        )
    }

    override fun setupViews() {
        StatusBarUtils.setTransparent(this)
        ScreenUtils.setFullScreen(viewBinding.root)
        ViewClickUtils.click(viewBinding.sensorTypeLayout) {
            BaseCompassSensorManager.showSensorTypePicker(this)
        }
        ViewClickUtils.click(
            viewBinding.correctionLayout
        ) { CompassIntentHelper.INSTANCE.openMakeCompassCorrect(this@CompassSettingActivity) }
        ViewClickUtils.click(
            viewBinding.changeLayout
        ) {
            // changeLayout and changeBgLayout open the same compasses screen, passing 0 and 1
            // respectively.
            CompassIntentHelper.INSTANCE.navigateToMyCompasses(
                this@CompassSettingActivity, 0)
        }
        ViewClickUtils.click(
            viewBinding.changeBgLayout
        ) {
            CompassIntentHelper.INSTANCE.navigateToMyCompasses(
                this@CompassSettingActivity, 1)
        }
        // Every toggle is written straight to AppConfigStore.
        viewBinding.enableSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            AppConfigStore.getInstance().setSkyTenOpen(isChecked)
        })
        // Views of view type 0 are not kept in the recycled pool, so such rows are created anew
        // rather than reused from it.
        viewBinding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0)
    }

    override fun afterInit() {
        super.afterInit()
        viewModel.initData()
        viewModel.loadSettingList()
        viewModel.loadSelection()
    }

    override fun createViewBinding(): ActivityCompassSettingBinding {
        return ActivityCompassSettingBinding.inflate(layoutInflater)
    }

    /**
     * Starts an unlock for "intelligent_disk_reading". The callback rebinds every row whatever
     * payModel and msg hold, so tags and switches are redrawn against the current unlock state.
     */
    private fun observePayResult() {
        SettlementManager.getInstance().unlock(this, "intelligent_disk_reading", PayCallback2 { payModel, msg ->
            adapter?.notifyDataSetChanged()
        })
    }
}
