/*
 * Serves as the base screen for an archive-based analysis page: it picks the archive to show,
 * hosts the subclass's content fragment in a container, and drives a bottom banner and a top-bar
 * menu from subclass hooks. setupViews takes the archive from the intent extra "archive", or else
 * from the manager's current archive, then loads the fragment and calls refreshBanner. onResume
 * may replace the archive with the manager's newer current one, then redraws the title and banner.
 * The banner is either hidden, an example-archive prompt, or a paid-status check that calls
 * onAlreadyAnalyzed or shows tipText wired to onTipAction.
 */
package com.wz.platform.bazi.ui.activity

import android.view.Gravity
import android.view.View
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.activity.BaseWzFastActivity
import com.wz.platform.bazi.R
import com.wz.platform.bazi.databinding.ActivityBaziCommonAnalysisBinding
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.common.ui.dialog.ZWBZAnalysisCommonMenuDialog
import me.yokeyword.fragmentation.SupportFragment
import app.core.ContactArchiveManager
import kotlin.Function0
import app.core.RelationPayManager
import app.core.StatusBarUtils

abstract class BaZiCommonAnalysisActivity : BaseWzFastActivity<ActivityBaziCommonAnalysisBinding>() {
    /**
     * Archive being shown; it is null only when neither the intent nor the manager supplied one,
     * and then the banner stays hidden.
     */
    private var archive: ContactArchive? = null
    /**
     * Manager's current archive as last seen, kept so onResume can tell whether the manager has
     * switched archives since then.
     */
    private var managerArchive: ContactArchive? = null
    private var contentFragment: SupportFragment? = null
    /**
     * Text shown after the archive name in the top bar, set through setSubTitle.
     */
    private var title = ""

    /**
     * 创建内容区域的Fragment
     */
    abstract fun createContentFragment(): SupportFragment?

    //创建界面的右边选项菜单项
    abstract fun createMenuItems(): List<Pair<String, Function0<Unit>>>

    /**
     * 获取付费提示文字
     */
    open val tipText: String
        get() = ""

    /**
     * 点击付费提示按钮
     */
    open fun onTipAction() {
    }

    /**
     * 已经解析过，或者不需要显示付费提示按钮了
     */
    open fun onAlreadyAnalyzed() {
        this.hideBanner()
    }

    /**
     * 子类重写返回面板KEY
     */
    open fun getPanelKey(): String {
        return ""
    }

    /**
     * 子类重写返回子面板KEY
     */
    open fun getSubPanelKey(): String {
        return ""
    }

    fun getArchive(): ContactArchive? {
        return archive
    }

    fun getContentFragment(): SupportFragment? {
        return contentFragment
    }

    /**
     * 更新标题
     */
    private fun updateTitle() {
        val name = this.archive?.name ?: ""
        // Names over six characters are cut to their first six plus an ellipsis, so a 9-character
        // name shows as its first 6 characters followed by "...".
        val finalName = if (name.length > 6) name.take(6) + "..." else name
        viewBinding.ZiWeiCommonTopBar.setTitle("$finalName $title")
        viewBinding.ZiWeiCommonTopBar.titleView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    override fun setupViews() {
        // An archive passed in the intent wins; the manager's current archive is only a fallback.
        archive = intent.extras?.getSerializable("archive") as ContactArchive?
        if (archive == null) {
            archive = ContactArchiveManager.getInstance().getCurrentArchive()
        }
        managerArchive = ContactArchiveManager.getInstance().getCurrentArchive()

        //先创建Content界面
        val finalContentFragment = createContentFragment()
        contentFragment = finalContentFragment
        // A subclass may return null; the container then stays empty, and tapping the example tip
        // does nothing.
        if (finalContentFragment != null) {
            loadRootFragment(R.id.ZiWeiCommonFlContainer, finalContentFragment)
        }

        viewBinding.ZiWeiCommonTopBar.setRightIcon(R.drawable.bazi_top_menu_more, { view1 ->
            showMoreMenu(
                this@BaZiCommonAnalysisActivity,
                view1
            )
        })

        refreshBanner()
    }

    override fun createViewBinding(): ActivityBaziCommonAnalysisBinding {
        return ActivityBaziCommonAnalysisBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()

        StatusBarUtils.setup(this)

        StatusBarUtils.applyPadding(viewBinding.root)
    }

    override fun onResume() {
        super.onResume()

        val newArchive = ContactArchiveManager.getInstance().getCurrentArchive()
        if (newArchive != null) {
            val currentArchive = this.archive
            // The shown archive is replaced only when the manager's current archive differs both
            // from it and from the one seen on the last check. An archive opened from the intent
            // therefore survives returns to this screen until the manager actually switches to
            // another one.
            if (currentArchive != null && currentArchive.recordId != newArchive.recordId && newArchive.recordId != managerArchive?.recordId) {
                this.archive = newArchive
            }
        }
        // Recorded even when the archive was not replaced, so the next resume compares against it.
        managerArchive = newArchive
        updateTitle()
        refreshBanner()
    }

    /**
     * 是否已经解析过
     */
    open fun isAnalysisSaved(): Boolean {
        val archive = this.archive
        // Example archives never count as paid, so they get the example prompt rather than
        // onAlreadyAnalyzed.
        if (archive != null && archive.isExample) {
            return false
        }
        return archive?.let {
            // Payment is checked on the manager's stored copy, found by recordId, not on the
            // archive held here; if no stored copy is found, the result is false.
            val targetArchive = ContactArchiveManager.getInstance().findArchiveById(it.recordId ?: "")
            targetArchive != null &&
                RelationPayManager.getInstance().isServicePaid(targetArchive, getPanelKey(), getSubPanelKey())
        } ?: false
    }

    /**
     * 隐藏底部付费按钮
     */
    fun hideBanner() {
        viewBinding.ZiWeiCommonFlBottomMenu.visibility = View.GONE
    }

    /**
     * 显示底部付费按钮
     */
    fun showBanner() {
        viewBinding.ZiWeiCommonFlBottomMenu.visibility = View.VISIBLE
    }

    /**
     * 设置标题中档案名后面的文字
     */
    fun setSubTitle(text: String) {
        title = text
        updateTitle()
    }

    /**
     * 付费后通知内容Fragment刷新
     */
    fun refreshPayFragment() {
        val payFragment = contentFragment
        // Only an attached fragment of the pay-aware type is notified; any other content fragment
        // is left as is.
        if (payFragment != null && payFragment.isAdded) {
            if (payFragment is BaZiPanBaseNeedPayFragment) {
                payFragment.onPayFinished()
            }
        }
    }

    /**
     * Recomputes the bottom banner. It runs at setup and on every resume, so tipText,
     * isAnalysisSaved and the subclass hooks are read again each time.
     */
    fun refreshBanner() {
        val finalArchive = this.archive
        if (finalArchive == null) {
            hideBanner()
        } else if (finalArchive.isExample) {
            //示例档案显示示例档案的提示
            showBanner()
            // The example prompt uses a smaller text size (16) than the pay prompt below (19).
            viewBinding.ZiWeiCommonTvBottomBt.setTextSize(2, 16.0f)
            viewBinding.ZiWeiCommonTvBottomBt.setText(R.string.bazi_analysis_example_archive_tips)
            viewBinding.ZiWeiCommonTvBottomBt.setOnClickListener { view1 ->
                onExampleTipClicked(
                    this@BaZiCommonAnalysisActivity,
                    view1
                )
            }
        } else {
            // The paid check runs on every refresh. When it passes, the default onAlreadyAnalyzed
            // hides the banner, and an override decides what is shown instead.
            if (isAnalysisSaved()) {
                onAlreadyAnalyzed()
            } else {
                showBanner()
                viewBinding.ZiWeiCommonTvBottomBt.setTextSize(2, 19.0f)
                viewBinding.ZiWeiCommonTvBottomBt.setText(tipText)
                viewBinding.ZiWeiCommonTvBottomBt.setOnClickListener { view1 ->
                    onAnalysisTipClicked(
                        this@BaZiCommonAnalysisActivity,
                        view1
                    )
                }
            }
        }
    }

    companion object {
        private fun showMoreMenu(activity: BaZiCommonAnalysisActivity, view: View) {
            val items = activity.createMenuItems()
            // The dialog, anchored to the top bar, opens only when the subclass supplies at least
            // one menu item.
            if (items.isNotEmpty()) {
                ZWBZAnalysisCommonMenuDialog(activity, items).showAt(activity.viewBinding.ZiWeiCommonTopBar)
            }
        }

        private fun onExampleTipClicked(activity: BaZiCommonAnalysisActivity, view: View) {
            val fragment = activity.contentFragment
            // Only a pay-aware content fragment can start archive selection; with any other
            // fragment the tap does nothing.
            if (fragment is BaZiPanBaseNeedPayFragment) {
                fragment.goSelectArchive(true)
            }
        }

        private fun onAnalysisTipClicked(activity: BaZiCommonAnalysisActivity, view: View) {
            activity.onTipAction()
        }
    }
}
