/*
 * Hosts one Ziwei analysis fragment chosen by a subclass, tracks which contact archive it shows,
 * and drives a shared top bar and bottom button. setupViews resolves the archive from the intent
 * extra or the manager's current archive, loads the root fragment, and wires the menu icon to the
 * subclass's menu items. The bottom button serves two uses: for example archives, updateExampleTip
 * turns it into a prompt to pick an archive; otherwise setPayButton shows a pay action or hides
 * it. onResume re-syncs the archive with the manager's current archive, using managerArchive as
 * the last value seen, then redraws the title and the tip.
 */
package com.wz.platform.ziwei.ui.activity

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.common.ui.dialog.ZWBZAnalysisCommonMenuDialog
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import com.wz.platform.ziwei.databinding.ActivityZiweiCommonAnalysisBinding
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneMonthFragment
import com.wz.platform.ziwei.ui.fragment.ZiWeiFortuneYearFragment
import com.wz.platform.ziwei.ui.fragment.ZiWeiMingShuFragment
import app.core.ContactArchiveManager
import app.core.StatusBarUtils
import me.yokeyword.fragmentation.SupportFragment

/**
 * 紫薇斗数分析通用Activity
 * 
 * 用于承载命书、年运、月运等紫薇斗数相关的分析界面
 * 使用Fragmentation加载根Fragment
 * 
 */
abstract class ZiWeiCommonAnalysisActivity : BaseWzFastActivity<ActivityZiweiCommonAnalysisBinding>() {
    
    // 当前显示的Fragment
    private var currentFragment: SupportFragment? = null
    
    /**
     * Archive being shown; starts from the intent extra and can later be replaced in onResume or
     * after an archive is picked.
     */
    private var archive: ContactArchive? = null
    /**
     * Manager's current archive as last observed; onResume compares against it to tell whether the
     * manager changed since the previous check.
     */
    private var managerArchive: ContactArchive? = null
    /**
     * Suffix shown after the archive name in the top bar, set through setTitleSuffix.
     */
    private var title: String = "";

    /**
     * 创建根Fragment
     */
    abstract fun createRootFragment(): SupportFragment
    
    /**
     * 创建菜单项
     * 子类重写此方法来定义每个页面的菜单项
     */
    abstract fun createMenuItems(): List<Pair<String, () -> Unit>>
    
    override fun setupViews() {
        // The intent extra takes priority, so archive is null only when both the extra and the
        // manager's current archive are absent.
        archive = intent.extras?.getSerializable("archive") as ContactArchive?
            ?: ContactArchiveManager.getInstance().getCurrentArchive()
        // Snapshotting here means the first onResume sees no manager change and keeps an archive
        // that came from the intent.
        managerArchive = ContactArchiveManager.getInstance().getCurrentArchive()
        // 创建并设置根Fragment
        currentFragment = createRootFragment()
        currentFragment?.let {
            loadRootFragment(R.id.ZiWeiCommonFlContainer, it)
        }
        
        // 设置菜单按钮
        viewBinding.topBarView.setRightIcon(R.drawable.ziwei_paipan_menu_more){ view->
            showMenu(view)
        }
        // Runs before onResume as well, so the example tip is in place as soon as the layout is
        // built.
        updateExampleTip()
    }
    
    /**
     * 显示菜单
     */
    private fun showMenu(view: View) {
        val menuItems = createMenuItems()
        // An empty list means tapping the menu icon does nothing.
        if (menuItems.isEmpty()) return
        
        val dialog = ZWBZAnalysisCommonMenuDialog(this, menuItems)
        dialog.showAt(viewBinding.topBarView)
    }
    /**
     * 启动档案选择页
     */
    private fun openArchivePicker(view: View){
        // The result Intent from the picker is handed to handleArchiveResult.
        ArchiveIntentHelper.goArchiveAddOrSelect(this,"","select_with_change_default"){
            handleArchiveResult(it)
        }
    }
    /**
     * 处理档案选择结果
     */
    private fun handleArchiveResult(data: Intent?) {
        // A result without an "archive" extra gives null, and nothing changes.
        val data = data?.getSerializableExtra("archive") as ContactArchive?
        data?.let { newArchive ->

            updateFragmentArchive(newArchive)
        }
    }
    /**
     * 更新当前档案并通知Fragment
     */
    private fun updateFragmentArchive(archive : ContactArchive)
    {
        // The stored archive is set to the manager's current one, not the picked one, and only
        // when an archive was already set and the record id differs; e.g. stored id A with manager
        // now on B gives B, while a null stored archive stays null.
        val new = ContactArchiveManager.getInstance().getCurrentArchive()
        if (new != null) {
            val old = this.archive
            if (old != null && old.recordId != new.recordId) {
                this.archive = new
            }
        }
        // Only these three fragment types are told about the change; any other root fragment is
        // left as it is.
        when (currentFragment) {
            is ZiWeiMingShuFragment -> (currentFragment as ZiWeiMingShuFragment).onArchiveChanged(archive)
            is ZiWeiFortuneYearFragment -> (currentFragment as ZiWeiFortuneYearFragment).onArchiveChanged(archive)
            is ZiWeiFortuneMonthFragment -> (currentFragment as ZiWeiFortuneMonthFragment).onArchiveChanged(archive)
        }
    }
    /**
     * 更新标题
     */
    private fun updateTitle() {

        // A missing archive gives an empty name, so the title then begins with the space before
        // the suffix.
        val current = archive?.name ?: ""
        val titleName = current
        // Names over 6 characters are cut to their first 6 plus "...", so an 8-character name
        // shows as 6 characters followed by "...".
        val title = if(titleName.length > 6){
            titleName.take(6) + "..."
        }else{
            titleName
        }
        viewBinding.topBarView.setTitle("$title ${this.title}")
        viewBinding.topBarView.titleView.gravity = Gravity.START or Gravity.CENTER

        // UI层面强制改为左对齐

    }
    /**
     * 获取当前档案
     */
    fun getArchive(): ContactArchive? {
        return archive
    }
    /**
     * 获取当前Fragment
     */
    fun getCurrentFragment(): SupportFragment? {
        return currentFragment
    }
    
    /**
     * 隐藏底部栏（由子类决定）
     */
    open fun hideBottomBar() {
        // Default behaviour only hides the bottom area; subclasses may override it.
        hideBottomButton()
    }
     /**
     *更新购买按钮状态
     */
    fun setPayButton(isPaid: Boolean, btnStr: String, payCallback: () -> Unit){
        // 检查 archive 是否为示例，如果是则直接返回
        if (archive?.isExample == true) return

        // 如果还没有购买，则更新UI
        if (!isPaid) {
            // Reached only for non-example archives, because example archives return early and
            // keep the tip from updateExampleTip; the unpaid state uses 19sp text, and each call
            // replaces the click listener with the new payCallback.
            showBottomButton()
            viewBinding.bottomButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP,19f)
            viewBinding.bottomButtonText.text = btnStr
            viewBinding.bottomButtonText.setOnClickListener { v ->
                payCallback()
            }
        } else {
            // 已购买则隐藏底部栏
            hideBottomBar()
        }
    }

    fun hideBottomButton(){

        // GONE removes the bottom area from layout, so it takes no space.
        viewBinding.bottomMenuLayout.visibility = View.GONE
    }

    /**
     * 更新 档案是否为示例
     */
    fun updateExampleTip() {

        val curArchive = archive
        // With no archive there is nothing to prompt for or pay for, so the button is hidden.
        if (curArchive == null) {
            hideBottomButton()
            return
        }

        // For a non-example archive the visibility is left untouched, so whatever setPayButton set
        // stays in place.
        if (curArchive.isExample){
            showBottomButton()
            viewBinding.bottomButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            viewBinding.bottomButtonText.setText(R.string.ziwei_analysis_example_archive_tips)
            viewBinding.bottomButtonText.setOnClickListener {
                openArchivePicker(it)
            }
        }
    }
    fun showBottomButton(){

        viewBinding.bottomMenuLayout.visibility = View.VISIBLE
    }
    /**
     * 通知当前已添加的Fragment刷新购买状态
     */
    fun refreshPayState() {
        val fragment = currentFragment
        // A no-op unless the fragment is attached and derives from the pay-aware base fragment.
        if (fragment != null && fragment.isAdded && fragment is BaseWithNeedPayArchiveFragment) {
            fragment.refreshPayState()
        }
    }

    fun setTitleSuffix(title : String){
        // Stores the suffix first, because updateTitle reads this.title.
        this.title = title
        updateTitle()
    }

    override fun createViewBinding(): ActivityZiweiCommonAnalysisBinding {
        return ActivityZiweiCommonAnalysisBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        StatusBarUtils.setup(this)
        StatusBarUtils.applyPadding(viewBinding.root)
    }
    override fun onResume() {
        super.onResume()
        // The archive switches only when one is already set, its id differs from the manager's,
        // and the manager changed since last seen. E.g. intent A with manager B at setup: resume
        // sees B equal to managerArchive and keeps A; if the manager later moves to C, C differs
        // from both A and B, so archive becomes C.
        val current = ContactArchiveManager.getInstance().getCurrentArchive()
        if (current != null) {
            val old = archive
            if (old != null && old.recordId != current.recordId && current.recordId != managerArchive?.recordId) {
                archive = current
            }
        }
        // Stored even when null, so a later non-null archive counts as a change.
        managerArchive = current
        updateTitle()
        updateExampleTip()
        
    }
}
