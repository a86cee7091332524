/*
 * Runs the screen for writing and posting a bounty question, with a text field, a category strip,
 * a similar-question list, an image upload grid and pickers for one user archive and two pairing
 * archives. createBindConfig builds three RAdapters: the similar-question and upload adapters go
 * into the view model's LiveData, and the category adapter is returned in the binding config. Each
 * item binder's callback refreshes the rows that changed and passes the new selection or action to
 * the view model. Submitting checks the trimmed text and hands off to handleNextJump, finishing
 * only on RESULT_OK. The keyboard listener registered in setupInputListeners is removed in
 * onDestroy, which also releases the picture selector.
 */
package com.velviria.bountycommunity.question.activity

import android.app.Activity
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.core.AccountManager
import app.core.StatusBarHelper
import core.PictureSelectHelper
import app.core.RecyclerBindingConfig
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.setDebouncedClick
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityActivity
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.bean.BountyQuestionPublishSimilarBean
import com.velviria.bountycommunity.databinding.ActivityBountyPublishBinding
import com.velviria.bountycommunity.question.adapter.BountyPublishCategoryItemBinder
import com.velviria.bountycommunity.question.adapter.BountyPublishSimilarQuestionItemBinder
import com.velviria.bountycommunity.question.adapter.BountyPublishUploadPictureItemBinder
import com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel
import com.velviria.bountycommunity.utils.KeyboardUtils
import com.velviria.bountycommunity.utils.UserArchivesManager
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

/**
 * 问题发布页面
 * 支持文本输入、图片上传、用户档案选择
 */
class BountyPublishActivity : BaseCommunityActivity<ActivityBountyPublishBinding>() {
    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes while the activity is kept.
     */
    private val viewModel by viewModels<BountyPublishViewModel>()
    /**
     * Built at property initialisation with this activity and released in onDestroy.
     */
    private val pictureSelector = PictureSelectHelper(this)

    /**
     * These two stay null until createBindConfig calls createSimilarAdapter, so calls through ?.
     * on them do nothing before that.
     */
    private var similarQuestionBinder: BountyPublishSimilarQuestionItemBinder? = null
    private var similarAdapter: RAdapter? = null
    private var categoryBinder: BountyPublishCategoryItemBinder? = null

    /**
     * 刷新相似问题列表某一项
     */
    private fun notifySimilarItemChanged() {
        // Returns early when the binder is not built yet; -1 means there is no row to refresh.
        val position = similarQuestionBinder?.consumeSelectedPosition() ?: return
        if (position != -1) {
            similarAdapter?.notifyItemChanged(position)
        }
    }

    override fun createViewBinding(): ActivityBountyPublishBinding {
        return ActivityBountyPublishBinding.inflate(layoutInflater)
    }

    /**
     * The similar and upload adapters are stored in view-model LiveData, while the category
     * adapter is passed only through the returned config.
     */
    override fun createBindConfig(): RecyclerBindingConfig {
        // 将 activity 引用传给 viewModel
        viewModel.context = this
        // 设置相似问题 RecyclerView 的适配器和装饰
        viewModel.getPrimaryAdapter().value = createSimilarAdapter()
        viewModel.getPrimaryDecoration().value = createSimilarDecoration()
        // 设置上传图片 RecyclerView 的适配器和装饰
        viewModel.getSecondaryAdapter().value = createUploadAdapter()
        viewModel.getSecondaryDecoration().value = createUploadDecoration()
        // 返回问题分类 RecyclerView 的绑定配置
        return RecyclerBindingConfig(viewModel, createCategoryAdapter(), createCategoryDecoration())
    }

    private fun createSimilarAdapter(): RAdapter {
        return RAdapter().also { adapter ->
            similarQuestionBinder = BountyPublishSimilarQuestionItemBinder { oldPosition, newPosition ->
                if (oldPosition != -1) {
                    // -1 means nothing was selected before, so only the newly chosen row is
                    // redrawn and its text is applied to the input field.
                    similarAdapter?.notifyItemChanged(oldPosition)
                }
                similarAdapter?.notifyItemChanged(newPosition)
                viewModel.applyPrefixedText(viewBinding.contentEditText, newPosition)
            }
            // The binder was assigned in the statement above, so !! cannot throw here.
            adapter.register(BountyQuestionPublishSimilarBean::class.java, similarQuestionBinder!!)
            // Stored so the binder callback can reach the adapter when a row is tapped, which is
            // after this assignment.
            similarAdapter = adapter
        }
    }

    private fun createCategoryAdapter(): RAdapter {
        return RAdapter().also { adapter ->
            categoryBinder = BountyPublishCategoryItemBinder(this) { lastPosition, currentPosition ->
                if (lastPosition != currentPosition) {
                    // Tapping the category that is already selected fails the equality check above
                    // and changes nothing.
                    adapter.notifyItemChanged(lastPosition)
                    adapter.notifyItemChanged(currentPosition)
                    viewModel.selectCategory(currentPosition)
                    // 输入框内容仍是传入的内容时清空输入框
                    val qStr = intent.getStringExtra("CONTENT") ?: ""
                    val etStr = viewBinding.contentEditText.text?.toString() ?: ""
                    if (lastPosition != -1 && etStr != "") {
                        if (qStr == etStr) {
                            viewBinding.contentEditText.text?.clear()
                        }
                    }
                    notifySimilarItemChanged()
                    // When a quote prefix exists and a similar question is marked as selected, the
                    // prefixed text is applied again with -1, so no list row is passed.
                    if (viewModel.getQuotePrefix().isNotEmpty() && viewModel.similarSelectedData().value == true) {
                        viewModel.applyPrefixedText(viewBinding.contentEditText, -1)
                    }
                }
            }
            adapter.register(BountyQuestionAskCategoryBean::class.java, categoryBinder!!)
        }
    }

    private fun createUploadAdapter(): RAdapter {
        return RAdapter().also { adapter ->
            adapter.register(Uri::class.java, BountyPublishUploadPictureItemBinder(this) { position ->
                if (position == 0) {
                    if (viewModel.isImageLimitReached()) {
                        ToastUtils.show(this, "最多可以上传5张图片")
                    } else {
                        requestImagePermission()
                    }
                } else {
                    viewModel.removeImage(position)
                }
            })
        }
    }

    private fun createSimilarDecoration(): ItemDecoration {
        return ItemDecoration(
            ResourceUtils.dp2px(15),
            0,
            ResourceUtils.dp2px(15),
            0,
            "linear_vertical_type",
            ResourceUtils.dp2px(2)
        )
    }

    private fun createCategoryDecoration(): ItemDecoration {
        return ItemDecoration(
            ResourceUtils.dp2px(15),
            0,
            ResourceUtils.dp2px(15),
            0,
            "linear_horizontal_type",
            ResourceUtils.dp2px(10)
        )
    }

    private fun createUploadDecoration(): ItemDecoration {
        return ItemDecoration(
            ResourceUtils.dp2px(0),
            0,
            "grid_vertical_type",
            3,
            0
        )
    }

    /**
     * Once the categories are loaded, the given position is marked as selected and the category
     * list scrolls to it so it can be seen.
     */
    override fun afterInit() {
        super.afterInit()
        viewModel.getQuestionCategory { position ->
            categoryBinder?.selectPosition(position)
            viewBinding.firstRecyclerView.layoutManager?.scrollToPosition(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the keyboard registration from setupInputListeners so the window no longer calls
        // back into a destroyed activity.
        KeyboardUtils.unregisterKeyboardHeightListener(window)
        pictureSelector.release()
    }

    override fun setupViews() {
        StatusBarHelper.applyStatusBar(this, true, true)

        // The intent content is rendered before setupInputListeners adds the TextWatcher, so this
        // first fill does not trigger the watcher.
        val s = viewModel.parseIntentContent(this.intent)
        viewModel.renderContent(viewBinding.contentEditText, s)
        setupUserInfo()
        setupHePanInfo()

        viewBinding.ninthTextView.setDebouncedClick {
            // After the similar list is reloaded, any pending selected row is refreshed.
            viewModel.refreshSimilarProblems()
            notifySimilarItemChanged()
        }

        setupInputListeners()

        viewBinding.tenthTextView.setDebouncedClick {
            // Trimmed before checking; for example, "  abc  " becomes "abc", which has 3
            // characters and gets the too-short toast, while empty text gets its own message
            // first.
            val content = viewBinding.contentEditText.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.show(this, getString(R.string.community_bounty_question_is_empty))
                return@setDebouncedClick
            }
            if (content.length < 6) {
                ToastUtils.show(this, getString(R.string.community_bounty_question_not_less_than_6))
                return@setDebouncedClick
            }
            // Any result other than RESULT_OK leaves the page open so the user can keep editing.
            viewModel.handleNextJump(this, content) { result, _ ->
                if (result == Activity.RESULT_OK) {
                    finish()
                }
            }
        }
    }

    private fun requestImagePermission() {
        pictureSelector.selectPicture("需要申请图片查看权限，用于您选择并上传") { uri ->
            onImagePicked(uri)
        }
    }

    private fun onImagePicked(uri: Uri?) {
        // A null uri, such as when nothing was picked, adds nothing.
        if (uri == null) return
        viewModel.addImage(this, uri)
    }

    /**
     * 设置用户信息选择
     */
    private fun setupUserInfo() {
        viewBinding.userInfoLayout.tvBountyPublishChangeArchives.setDebouncedClick {
            // Logged-out users are sent to login, and the archive is reloaded only after
            // prepareRecord finishes.
            if (!AccountManager.getInstance().isLogin()) {
                AccountManager.getInstance().getProvider().goLogin(this)
                return@setDebouncedClick
            }
            UserArchivesManager.getInstance().prepareRecord(this) { viewModel.loadUserArchive() }
        }
        // Loads the archive once when the views are set up, whether or not the user is logged in.
        viewModel.loadUserArchive()
    }

    /**
     * 设置合盘对象选择
     */
    private fun setupHePanInfo() {
        viewBinding.hepanInfoLayout.firstUserLayout.vHePanUserL.setDebouncedClick { pickFirstArchive() }
        viewBinding.hepanInfoLayout.firstUserLayout.tvHePanSelectArchiveBtn.setDebouncedClick { pickFirstArchive() }

        viewBinding.hepanInfoLayout.secondUserLayout.vHePanUserL.setDebouncedClick { pickSecondArchive() }
        viewBinding.hepanInfoLayout.secondUserLayout.tvHePanSelectArchiveBtn.setDebouncedClick { pickSecondArchive() }
    }

    private fun pickFirstArchive() {
        if (!AccountManager.getInstance().isLogin()) {
            AccountManager.getInstance().getProvider().goLogin(this)
            return
        }
        // The picked archive is given to the view model, then copied into the current LiveData
        // value, which is assigned again so observers get the change; if that value is null, the
        // fields are skipped and null is assigned.
        UserArchivesManager.getInstance().launchRecordEditor(this) { bean ->
            viewModel.setFirstArchive(bean)
            val value = viewModel.getFirstUserInfoLive().value
            value?.isMan = bean.isMale()
            value?.archiveInfo = bean
            viewModel.getFirstUserInfoLive().value = value
        }
    }

    private fun pickSecondArchive() {
        if (!AccountManager.getInstance().isLogin()) {
            AccountManager.getInstance().getProvider().goLogin(this)
            return
        }
        // Same flow as pickFirstArchive, but it writes to the second archive and
        // getSecondUserInfo.
        UserArchivesManager.getInstance().launchRecordEditor(this) { bean ->
            viewModel.setSecondArchive(bean)
            val value = viewModel.getSecondUserInfo().value
            value?.isMan = bean.isMale()
            value?.archiveInfo = bean
            viewModel.getSecondUserInfo().value = value
        }
    }

    private fun setupInputListeners() {
        viewBinding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit is copied into the content LiveData; if a quote prefix exists and the
                // text no longer contains it, the prefixed text is applied again with -1.
                viewModel.getContentTextLive().value = s.toString()
                if (viewModel.getQuotePrefix().isNotEmpty() && !s.toString().contains(viewModel.getQuotePrefix())) {
                    viewModel.applyPrefixedText(viewBinding.contentEditText, -1)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Registered on the window and removed in onDestroy.
        KeyboardUtils.registerKeyboardHeightListener(window, true) { height ->
            onKeyboardHeightChanged(height)
        }
    }

    private fun onKeyboardHeightChanged(height: Int) {
        // A height of 0 means the keyboard is hidden, so nothing is done; a shown keyboard scrolls
        // the content by 250 pixels.
        if (height > 0) {
            viewBinding.scrollView.scrollBy(0, 250)
        }
    }
}
