/*
 * Shows pages for a pair of contact archives in a three-tab pager, with two radio buttons choosing
 * which archive all pages display. configure sets the layout and tab look, onItemSet2 builds the
 * fragments, each given a copy of the intent extras, and initFastPager wires the views, reads
 * archive1, archive2 and relationArchiveId from the extras and applies the first archive. The
 * fragment fields are state shared between tab creation and applyArchive, which only reaches
 * fragments already created. onPagerInit jumps to the tab named by tabIndex, and the top bar's
 * left and right actions share a screenshot or open the analysis screen.
 */
package com.wz.platform.ziwei.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R.color
import com.wz.platform.base.ui.activity.BaseWzPagerActivity
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.ui.fragment.FeiXingPanFragment
import com.wz.platform.ziwei.ui.fragment.SanHePanFragment
import com.wz.platform.ziwei.ui.fragment.SiHuaPanFragment
import app.core.ContactArchiveManager
import app.core.PagerConfig
import app.core.PagerTab
import app.core.ResourceUtils
import app.core.ScreenshotHelper
import app.core.ShareHelper
import app.core.StatusBarUtils
import app.core.ToastUtils3
import app.core.TopBarHelper
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fastlist.view.TopBarView

class ZiWeiHePanPaiPanActivity : BaseWzPagerActivity() {

	private var topBarView : TopBarView? = null
	private var archiveInfoLayout : FrameLayout? = null

	private var permissionLauncher : RequestPermissionLauncher? = null
	/**
	 * Set in createTabItems; while null, applyArchive only updates the header.
	 */
	private var sanHeFragment : SanHePanFragment? = null
	private var siHuaFragment : SiHuaPanFragment? = null
	private var feiXingFragment : FeiXingPanFragment? = null

	override fun initFastPager() {
		super.initFastPager()
		StatusBarUtils.setTranslucent(this)
		StatusBarUtils.setLightStatusBar(this)
		getPagerView()?.setBackgroundColor(ResourceUtils.getColor(color.base_color_f5))
		topBarView = getPagerView()?.findViewById(R.id.vTopBarView)
		archiveInfoLayout = getPagerView()?.findViewById(R.id.vShowArchiveInfoLayout)
		// Swiping is disabled, so pages change only through calls such as setCurrentItem.
		getViewPager()?.setUserInputEnabled(false)

		topBarView?.let { bar ->
			TopBarHelper.setLeftAction(bar) {
				onShareRequested()
			}
		}

		// With no tab layout the count is 0 and the loop is skipped.
		val size = getTabLayout()?.tabCount ?: 0
		for (i in 0 until size) {
			(getTabLayout()?.getTabAt(i)?.customView as TextView?)?.let {
				// The cast requires the label's layout params to be margin params, otherwise it
				// throws ClassCastException.
				val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
				// Each tab label fills its tab and its text centres.
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
				it.gravity = Gravity.CENTER
				it.layoutParams = layoutParams
			}
		}

		// Either archive may be absent; a missing one leaves its radio label empty and is never
		// applied.
		val a1 = intent.extras?.getSerializable("archive1") as ContactArchive?
		val a2 = intent.extras?.getSerializable("archive2") as ContactArchive?
		val archiveId = intent.extras?.getString("relationArchiveId")

		// rg_archives
		val rb1 = findViewById<RadioButton>(R.id.rb_archive1)
		val rb2 = findViewById<RadioButton>(R.id.rb_archive2)
		rb1.text = a1?.name
		rb2.text = a2?.name
		// This check happens before the listener is attached, so it fires no callback and the
		// first archive is applied directly below.
		rb1.isChecked = true

		if (a1 != null) {
			applyArchive(a1)
		}
		// Each choice unchecks the other button and pushes that archive to the fragments and
		// header; if that archive is missing, the previous one stays shown.
		findViewById<RadioGroup>(R.id.rg_archives).setOnCheckedChangeListener { _, checkedId ->
			when (checkedId) {
				R.id.rb_archive1 -> {
					rb2.isChecked = false
					a1?.let { applyArchive(it) }
				}

				R.id.rb_archive2 -> {
					rb1.isChecked = false
					a2?.let { applyArchive(it) }
				}

			}
		}

		// An absent id shows an error toast; an id the manager cannot find does nothing; only a
		// found relation opens the analysis.
		topBarView?.rightContainer?.setOnClickListener { v ->
			// 进入分析页
			if (archiveId != null) {
				val finded = ContactArchiveManager.getInstance().findRelationById(archiveId)
				if (finded != null) {
					openAnalysis()
				}
			} else {
				ToastUtils3.showToast("获取档案信息失败")
			}
		}
	}

	private fun updateArchiveHeader(archive: ContactArchive?) {
		topBarView?.let { bar ->
			val name = archive?.name ?: ""
			bar.setTitle(name)
			archiveInfoLayout?.let { layout ->
				archive?.let { TopBarHelper.bindArchiveTitle(bar, layout, it) }
			}
		}
	}

	private fun applyArchive(archive: ContactArchive) {
		sanHeFragment?.setArchive(archive)
		siHuaFragment?.setArchive(archive)
		feiXingFragment?.updateArchive(archive)
		updateArchiveHeader(archive)
	}


	override fun configure(config: PagerConfig) {
		super.configure(config)
		config.setLayoutId(R.layout.activity_ziwei_hepan_pipan)
		config.setTabLayoutBackground(R.drawable.ziwei_paipan_tap_selected_bg)
		config.setTabSelectedBackground(R.drawable.ziwei_hepan_tap_selected_bg)
		config.setTabMode(TabLayout.MODE_SCROLLABLE)
		config.setSelectedTextColor(ResourceUtils.getColor(color.white))
		config.setUnselectedTextColor(ResourceUtils.getColor(color.base_color_373))
		config.setTabTextSize(ResourceUtils.toPx(14f))
		config.setSelectedTextSize(ResourceUtils.toPx(14f))
		config.setOnPageSelectedListener {
		}
	}

	private fun createTabItems(): MutableList<PagerTab> {

		// Each call makes new instances and replaces the fields applyArchive uses.
		sanHeFragment = SanHePanFragment()
		siHuaFragment = SiHuaPanFragment()
		feiXingFragment = FeiXingPanFragment()

		val validFragments: List<CommonNeedArchiveFragment?> = listOf(
			sanHeFragment,
			siHuaFragment,
			feiXingFragment
		)
		// The !! holds because all three were assigned just above.
		validFragments.forEach { passArguments(it!!) }

		// List order fixes page indices 0 to 2, which the tabIndex extra selects from.
		return arrayListOf(
			PagerTab(sanHeFragment!!, ResourceUtils.getString(R.string.ziwei_paipan_total_tab_sanhe), 0L),
			PagerTab(siHuaFragment!!, ResourceUtils.getString(R.string.ziwei_paipan_total_tab_sihua), 1L),
			PagerTab(feiXingFragment!!, ResourceUtils.getString(R.string.ziwei_paipan_total_tab_feixing), 2L),
		)
	}

	override fun onItemSet2(list: MutableList<PagerTab>) {
		list.addAll(createTabItems())
		permissionLauncher = RequestPermissionLauncher(this)
	}

	override fun onPagerInit() {
		super.onPagerInit()
		restoreTabIndex()
	}

	private fun restoreTabIndex() {
		val targetIndex = intent.getIntExtra("tabIndex", 0)
		// Index 0 is already shown and out-of-range values are ignored: with three tabs, tabIndex
		// 2 opens the third page, tabIndex 3 stays on the first.
		if (targetIndex == 0 || targetIndex >= (getItems()?.size ?: 0)) return
		// false switches pages without animation.
		getViewPager()?.setCurrentItem(targetIndex, false)
	}

	private fun onShareRequested() {
		captureAndShare()
	}

	private fun captureAndShare() {
		val target = getPagerView() ?: return
		showLoading()
		// Loading is dismissed whatever the result; a null bitmap ends without sharing.
		ScreenshotHelper.capture(target) { bitmap ->
			dismissLoading()
			if (bitmap != null) {
				ShareHelper.shareImage(this, null, null, null, bitmap)
			}
		}
	}

	private fun passArguments(fragment: Fragment) {
		// Copying gives each fragment its own bundle mapping, separate from the intent extras and
		// from the other fragments.
		fragment.arguments = Bundle(intent.extras ?: Bundle())
	}


	fun openAnalysis() {
		/**
		 * 进入紫微合盘结果页面
		 */


		val bundle = Bundle(intent.extras ?: Bundle())
		// This local intent shadows the activity's; the extras were already copied from the
		// activity's intent above and pass on unchanged.
		val intent = Intent(this, ZiWeiHePanAnalysisActivity::class.java).apply {
			putExtras(bundle)
		}
		startActivity(intent)
	}
}
