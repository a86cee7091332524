/*
 * Drives a question detail screen: it asks QuestionDetailViewModel for a list of mixed row beans,
 * shows them through a multi-type RAdapter, and turns taps on comments, chart cards, the collect
 * icon and the bottom bar into view-model requests. The private items list is the one list handed
 * to the adapter, so binder positions are indexes into it, and partial updates mutate a bean in
 * place and then notify that index. Setup runs in order: initialize sets askId from the
 * "questionId" extra, setupViews registers binders, and afterInit loads the detail. Network
 * actions usually show loading, call the view model with a callback, dismiss loading, and then
 * refresh one row, reload the whole list or toast the message.
 */
package com.velviria.bountycommunity.question.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityActivity
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailMasterAnswerListInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailQuestionInfoBean
import com.velviria.bountycommunity.databinding.ActivityQuestionDetailBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.question.adapter.QuestionDetailItemSingleCommentBinder
import com.velviria.bountycommunity.question.dialog.QuestionAcceptAnswerDialog
import com.velviria.bountycommunity.question.dialog.QuestionAddCommentDialog
import com.velviria.bountycommunity.question.dialog.QuestionAddReplyDialog
import com.velviria.bountycommunity.question.dialog.QuestionAnswerVerifyTipDialog
import com.velviria.bountycommunity.question.dialog.QuestionRewardDialog
import com.velviria.bountycommunity.question.dialog.QuestionWatchOtherAnswerConfirmDialog
import com.velviria.bountycommunity.question.viewmodel.QuestionDetailViewModel
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.dialog.ChangeIdentityDialog
import app.core.AccountManager
import app.core.TrackerEventReporter
import app.core.HePanInfoBinder
import app.core.IdentityState
import app.core.PaiPanInfoBinder
import app.core.QuestionDetailQuestionBinder
import app.core.ArchiveItemBinder
import app.core.ArchiveInfoBinder
import app.core.ArchiveTextBinder
import app.core.MasterAnswerListBinder
import app.core.StringItemBinder
import app.core.StatusBarHelper
import app.core.ResourceUtils
import app.core.ToastUtils3
import app.core.ViewClickUtils
import app.core.RecyclerViewBindingAdapters
import oms.mmc.fast.multitype.RAdapter

/**
 * 竞问详情页面
 */
class QuestionDetailActivity : BaseCommunityActivity<ActivityQuestionDetailBinding>() {
    
    /**
     * Built in initRecyclerView before being registered with the adapter; their two callbacks send
     * chart expand/collapse and BaZi/ZiWei toggles back to the handle* methods of this activity.
     */
    private var paiPanBinder: PaiPanInfoBinder? = null
    private var hePanBinder: HePanInfoBinder? = null
    /**
     * Both dialogs are created lazily on first use and then reused, so later openings get the same
     * instance and the submit handler it was built with.
     */
    internal var addCommentDialog: QuestionAddCommentDialog? = null
    internal var replyDialog: QuestionAddReplyDialog? = null

    /**
     * The ViewModel is scoped to this activity, so viewModel, getViewModel and
     * getQuestionDetailViewModel all hand out the same instance.
     */
    private val viewModelLazy by viewModels<QuestionDetailViewModel>()
    internal val viewModel get() = viewModelLazy
    private val binding get() = viewBinding

    /** 供列表项与帮助类读取本页的 ViewModel */
    @JvmName("requireViewModel")
    fun getViewModel(): QuestionDetailViewModel = viewModelLazy

    /**
     * The adapter renders items after swapData; every index passed to notifyItemChanged below is
     * an index into items, so the two must stay in step.
     */
    internal val adapter = RAdapter()
    private val items = ArrayList<Any>() // 使用Any类型，支持所有item类型

    override fun createViewBinding(): ActivityQuestionDetailBinding {
        return ActivityQuestionDetailBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        StatusBarHelper.applyStatusBar(this, true, true)
        // This must run before afterInit, because loadQuestionDetail reads askId; a missing extra
        // leaves askId null.
        viewModel.askId = intent.getStringExtra("questionId")
    }

    override fun setupViews() {
        initRecyclerView()
        initOtherViews()
    }

    override fun afterInit() {
        super.afterInit()
        loadQuestionDetail()
    }

    fun getQuestionDetailViewModel(): QuestionDetailViewModel {
        return viewModel
    }

    /**
     * Reuses this activity for another question: askId is replaced and afterInit reruns, so the
     * list is cleared and reloaded rather than appended to.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.askId = intent?.getStringExtra("questionId")
        afterInit()
    }

    private fun initRecyclerView() {
        paiPanBinder = PaiPanInfoBinder(
            { handlePaiPanShowOrHide(it) },
            { handlePaiPanTypeChange(it) }
        )
        hePanBinder = HePanInfoBinder(
            { handleHePanShowOrHide(it) },
            { handleHePanTypeChange(it) }
        )
        // The comment binder reports taps as an action code, which handleCommentAction dispatches;
        // taps on a nested reply go to showCommentReplyDialog with the parent row and its
        // position.
        val binder = QuestionDetailItemSingleCommentBinder(this)
        binder.actionListener = { action, commentData, position ->
            handleCommentAction(action, commentData, position)
        }
        binder.replyListener = { parentItem, replyData, position ->
            showCommentReplyDialog(parentItem, replyData, position)
        }
        // Archive rows use one of three binders chosen by the record name: "contact" uses the info
        // layout, "ask_relation_contact" the text layout, and any other name the item layout.
        adapter.register(QuestionDetailArchiveInfoBean::class.java)
            .to(ArchiveInfoBinder(this@QuestionDetailActivity), ArchiveTextBinder(), ArchiveItemBinder())
            .withKotlinClassLinker { _, item ->
                // 根据档案类型选择对应的展示样式
                when (item.recordEntityName) {
                    "contact" -> ArchiveInfoBinder::class
                    "ask_relation_contact" -> ArchiveTextBinder::class
                    else -> ArchiveItemBinder::class
                }
            }

        adapter.register(
            QuestionDetailQuestionInfoBean::class.java,
            QuestionDetailQuestionBinder()
        )
        // The !! cannot fail here because both binders are assigned at the top of this method.
        adapter.register(QuestionDetailPaiPanInfoBean::class.java, paiPanBinder!!)
        adapter.register(QuestionDetailHePanInfoBean::class.java, hePanBinder!!)
        adapter.register(QuestionDetailMasterAnswerListInfoBean::class.java, MasterAnswerListBinder())
        adapter.register(
            QuestionCommentItemBean::class.java,
            binder
        )
        adapter.register(String::class.java, StringItemBinder())

        binding.dataRecyclerView.adapter = adapter
        // Adds 15dp below each row of the vertical list; loadQuestionDetail may later replace this
        // with an 80dp decoration.
        binding.dataRecyclerView.addItemDecoration(
            oms.mmc.fast.multitype.ItemDecoration(
                0,
                0,
                0,
                ResourceUtils.dp2px(15),
                "linear_vertical_type",
                0
            )
        )
    }

    private fun initOtherViews() {
        ViewClickUtils.setOnClick(binding.bottomCommentLayout) {
            onReplyButtonClick()
        }
        // The collect icon sits inside the included top bar, so it is looked up by id rather than
        // through the binding.
        val ivTopCollect = binding.topBar.findViewById<ImageView>(R.id.QuestionDetailIvTopCollect)
        ViewClickUtils.setOnClick(ivTopCollect) {
            showLoading()
            // Loading is dismissed in collectClickListener whether the change succeeds or not.
            viewModel.handleCollectStatusChange(collectClickListener());
        }
    }

    internal fun updateCollectIcon() {
        val ivTopCollect = binding.topBar.findViewById<ImageView>(R.id.QuestionDetailIvTopCollect)
        if (viewModel.isCollected()) {
            ivTopCollect.setImageResource(R.drawable.question_detail_ic_collect_selected)
        } else {
            ivTopCollect.setImageResource(R.drawable.question_detail_ic_collect_normal)
        }
    }

    /**
     * Walks items with a running index that also counts non-comment rows. Every comment row gets
     * acceptButton "close" and is redrawn, but only the one at position gets is_accept = 1.
     * Example: items [question, commentA, commentB] with position 2 gives commentA closed only and
     * commentB closed and accepted.
     */
    internal fun updateAcceptState(position: Int) {
        var current = 0;
        items.forEach {
            if (it is QuestionCommentItemBean) {
                if (current == position) {
                    it.rootComment.is_accept = 1
                }
                it.rootComment.acceptButton = "close"
                adapter.notifyItemChanged(current)
            };
            current ++
        }
    }

    internal fun handleCommentAction(action: Int, data: QuestionCommentItemBean, position: Int) {
        // Action codes from the comment binder: 0 accept, 1 reward, 2 reply, 3 like, 4 watch other
        // answers, 5 expand replies, 6 collapse replies; any other code is ignored.
        when (action) {
            0 -> {
                showAcceptAnswerDialog(data, position)
            }

            1 -> {
                showRewardAnswerDialog(data)
            }

            2 -> {
                showReplyDialog(data, position)
            }

            3 -> {
                handleLikeComment(data, position)
            }

            4 -> {
                showWatchOtherAnswerConfirmDialog()
            }

            5 -> {
                handleHideOrShowCommentReply(true, data, position)
            }

            6 -> {
                handleHideOrShowCommentReply(false, data, position)
            }
        }
    }

    /**
     * 处理点赞评论
     */
    private fun handleLikeComment(commentData: QuestionCommentItemBean, position: Int) {
        showLoading()
        // On success only the local row is marked liked and redrawn, with no reload; on failure
        // the message, or an empty string, is toasted.
        viewModel.supportComment(commentData.rootComment.id) { isSuccess, msg ->
            dismissLoading()
            if (isSuccess) {
                invokeCommentItemAt(position) { it.rootComment.is_like = 1 }
            } else {
                ToastUtils3.showToast(msg ?: "")
            }
        }
    }

    /**
     * 处理隐藏或显示回复评论
     */
    private fun handleHideOrShowCommentReply(
        isShowAction: Boolean,
        commentData: QuestionCommentItemBean,
        position: Int
    ) {
        // Expanding uses replies already stored on the row when present and fetches them, with
        // loading shown, only when replyComment is null. Collapsing just sets the hide flag and
        // keeps the list, so a later expand needs no request.
        if (isShowAction) {
            val showAction: ((List<QuestionCommentSingleData>?) -> Unit) = { data ->
                invokeCommentItemAt(position) {
                    it.replyComment = data?.toMutableList()
                    it.isCurrentHideReplyComment = false
                }
            }
            if (commentData.replyComment != null) {
                showAction.invoke(commentData.replyComment)
            } else  {
                showLoading()
                viewModel.getCommentReplyData(commentData.rootComment.id) {
                    dismissLoading()
                    showAction.invoke(it?.replyComment)
                }
            }
        } else {
            invokeCommentItemAt(position) { it.isCurrentHideReplyComment = true }
        }
    }

    /**
     * 更新指定索引位置的评论项数据
     * @param index 要更新的项在列表中的索引位置
     * @param transform 修改函数，直接修改该位置的评论项数据
     */
    internal fun invokeCommentItemAt(index: Int, transform: (QuestionCommentItemBean) -> Unit) {
        // An out-of-range index does nothing. A row that is not a comment is left unchanged but is
        // still notified; writing the same object back keeps items and the adapter in step.
        if (index >= 0 && index < items.size) {
            val item = items[index]
            if (item is QuestionCommentItemBean) {
                transform(item)
            }
            items[index] = item
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 八字互盘信息获取
     * 获取用户八字互盘信息并回调结果
     * @param callback 获取完成后的回调函数，参数为获取到的八字互盘信息（可能为空）
     */
    private fun getBaZiHePanInfo(callback: (HePanPanInfoBean?) -> Unit) {
        showLoading()
        // Loading wraps the request, and the callback may receive null.
        viewModel.getUserBaZiHePanInfo {
            dismissLoading()
            callback.invoke(it)
        }
    }

    /**
     * 八字排盘信息获取
     * 获取用户八字排盘信息并回调结果
     * @param callback 获取完成后的回调函数，参数为获取到的八字排盘信息（可能为空）
     */
    private fun getBaZiPanInfo(callback: (MingPanDataBean?) -> Unit) {
        showLoading()
        // Same pattern as getBaZiHePanInfo: loading is dismissed before the possibly null result
        // is passed on.
        viewModel.getUserBaZiPaiPanInfo {
            dismissLoading()
            callback.invoke(it)
        }
    }

    /**
     * 加载提问详情信息
     */
    internal fun loadQuestionDetail() {
        showLoading()
        // Only a non-null result is applied. An empty list toasts a network error yet still clears
        // items, so the screen shows no rows.
        viewModel.getQuestionDetailData {
            if (it != null) {
                dismissLoading()
                if (it.isEmpty()) {
                    ToastUtils3.showToast(getString(R.string.oms_mmc_network_error))
                }
                items.clear()
                items.addAll(it)
                adapter.swapData(items, null)
                updateCollectIcon()
                updateBottomBarState()

                // For a user who can answer, the bottom content gives way to the invite text, and
                // the row spacing is switched from 15dp to 80dp.
                if (viewModel.canAnswer) {
                    binding.bottomContent.visibility = View.GONE
                    binding.bottomInviteAskText.visibility = View.VISIBLE
                    ViewClickUtils.setOnClick(binding.bottomInviteAskText, inviteAskClickListener())
                    RecyclerViewBindingAdapters.setItemDecoration(
                        binding.dataRecyclerView, oms.mmc.fast.multitype.ItemDecoration(
                            0,
                            0,
                            0,
                            ResourceUtils.dp2px(80),
                            "linear_vertical_type",
                            0
                        )
                    )
                }
                // Passes whether the asker is the current user, the list view and the loaded items
                // so the help-ticket tip can decide whether to show.
                HelpTicket.showCommentTipIfNeeded(viewModel.isAskerCurrentUser(), binding.dataRecyclerView, items)
            }
        }
    }

    /**
     * 紫微互盘信息获取
     *
     */
    private fun loadZiWeiHePanInfo() {
        // Fetched without a loading indicator; a null result leaves the He Pan card as it is.
        viewModel.getUserZiWeiHePanInfo { bean ->
            if (bean != null) {
                updateHePanInfo { it.ziWeiPanDataBean = bean }
            }
        }
    }

    /**
     * 紫微排盘信息获取
     */
    private fun loadZiWeiPanInfo() {
        // Same as loadZiWeiHePanInfo but for the Pai Pan card.
        viewModel.getUserZiWeiPaiPanInfo { bean ->
            if (bean != null) {
                updatePaiPanInfo { it.ziWeiPanDataBean = bean }
            }
        }
    }

    /**
     * 更新底部状态
     */
    private fun updateBottomBarState() {
        // answerStatus selects the bottom bar: 0 and 2 show the comment entry; 1 shows a tip only
        // for identity 1 and hides the bar otherwise; 3 and 998 show tips; 4 hides it. Any other
        // value leaves the views as they were.
        when(viewModel.answerStatus) {
            0, 2 -> {
                binding.bottomContent.visibility = View.VISIBLE
                binding.bottomCommentLayout.visibility = View.VISIBLE
                binding.bottomTipText.visibility = View.GONE
            }
            1 -> {
                if (IdentityState.INSTANCE.getCommunityIdentity() == 1) {
                    binding.bottomContent.visibility = View.VISIBLE
                    binding.bottomCommentLayout.visibility = View.GONE
                    binding.bottomTipText.visibility = View.VISIBLE
                    binding.bottomTipText.text = ResourceUtils.getString(R.string.question_detail_watched_other_comment_tip)
                } else {
                    binding.bottomContent.visibility = View.GONE
                }
            }
            3 -> {
                binding.bottomContent.visibility = View.VISIBLE
                binding.bottomCommentLayout.visibility = View.GONE
                binding.bottomTipText.visibility = View.VISIBLE
                binding.bottomTipText.text = ResourceUtils.getString(R.string.question_detail_watched_max_answer_tip)
            }
            4 -> {
                binding.bottomContent.visibility = View.GONE
            }
            998 -> {
                binding.bottomContent.visibility = View.VISIBLE
                binding.bottomCommentLayout.visibility = View.GONE
                binding.bottomTipText.visibility = View.VISIBLE
                binding.bottomTipText.text = ResourceUtils.getString(R.string.question_detail_question_finished_tip)
            }
        }
    }

    /**
     * 更新互盘信息项
     * @param transform 修改函数，直接修改互盘信息
     */
    private fun updateHePanInfo(transform: (QuestionDetailHePanInfoBean) -> Unit) {
        // The transform runs on every He Pan row, and pos ends at the last one, so only that index
        // is redrawn. The notify is posted to the RecyclerView's queue rather than called at once.
        if (items.isNotEmpty()) {
            var pos = -1
            var newItem: QuestionDetailHePanInfoBean? = null
            items.forEachIndexed { index, it ->
                if (it is QuestionDetailHePanInfoBean) {
                    pos = index
                    transform.invoke(it)
                    newItem = it
                }
            }
            if (newItem != null) {
                items[pos] = newItem!!
                binding.dataRecyclerView.post {
                    adapter.notifyItemChanged(pos)
                }
            }
        }
    }

    /**
     * 更新排盘信息项
     * @param transform 修改函数，直接修改排盘信息
     */
    private fun updatePaiPanInfo(transform: (QuestionDetailPaiPanInfoBean) -> Unit) {
        // Mirrors updateHePanInfo for Pai Pan rows: every matching row is transformed, and only
        // the last index found is redrawn on a posted call.
        if (items.isNotEmpty()) {
            var pos = -1
            var newItem: QuestionDetailPaiPanInfoBean? = null
            items.forEachIndexed { index, it ->
                if (it is QuestionDetailPaiPanInfoBean) {
                    pos = index
                    transform.invoke(it)
                    newItem = it
                }
            }
            if (newItem != null) {
                items[pos] = newItem!!
                binding.dataRecyclerView.post {
                    adapter.notifyItemChanged(pos)
                }
            }
        }
    }


    /**
     * 点击邀请作答事件监听
     */
    private fun inviteAskClickListener(): (View) -> Unit {
        return { }
    }

    /**
     * 显示采纳回答确认对话框
     */
    private fun showAcceptAnswerDialog(commentData: QuestionCommentItemBean, position: Int) {
        // Confirming shows loading, and the result goes to acceptAnswerCallback, which on success
        // updates the rows in place via updateAcceptState.
        QuestionAcceptAnswerDialog(this) {
            showLoading()
            viewModel.deleteComment(commentData.rootComment.id, acceptAnswerCallback(position))
        }.show()
    }

    /**
     * 显示打赏回答对话框
     */
    private fun showRewardAnswerDialog(commentData: QuestionCommentItemBean) {
        QuestionRewardDialog(this) { rewardAmount ->
            showLoading()
            // The amount chosen in the dialog is sent with the root comment id; on success
            // rewardAnswerCallback reloads the whole detail.
            viewModel.rewardAnswer(
                this@QuestionDetailActivity,
                commentData.rootComment.id,
                rewardAmount,
                rewardAnswerCallback()
            )
        }.show()
    }

    private fun showVerifyTipDialog() {
        // A certified teacher is offered ChangeIdentityDialog; a null bean or an uncertified
        // result shows the cannot-answer tip instead.
        YuanBaoRepository.getTeacherCertified { teacherCertifiedBean, error ->
            if (teacherCertifiedBean != null && teacherCertifiedBean.isGotCertified()) {
                ChangeIdentityDialog(this) { }.show()
            } else {
                // 普通用户展示不可作答提示框
                QuestionAnswerVerifyTipDialog(this) { }.show()
            }
        }
    }

    /**
     * 显示添加评论对话框
     */
    private fun showAddCommentDialog() {
        if (addCommentDialog == null) { 
            // The minimum length comes from questionInfo and falls back to 200. The tracker event
            // is labelled by whether the question has a help-ticket label.
            addCommentDialog = QuestionAddCommentDialog(this, viewModel.questionInfo?.minWordNumber ?: 200) { content ->
                showLoading()
                TrackerEventReporter.reportEventWithTitle("V114_questions_reply|回答提问的人数", if (viewModel.hasHelpTicketLabel()) "求助券" else "普通元宝")
                viewModel.submitComment(content, callback = addCommentCallback())
            }
        }
        addCommentDialog?.show()
    }

    /**
     * 显示回复对话框 （二级）
     */
    private fun showReplyDialog(commentData: QuestionCommentItemBean, position: Int) {
        if (replyDialog == null) {
            // The dialog's submit lambda supplies the root id, reply id and position; the root id
            // and position steer replyCallback to the row to refresh.
            replyDialog = QuestionAddReplyDialog(this) { content, rootId, replyId, position ->
                showLoading()
                viewModel.submitComment(content, replyId, replyCallback(rootId, position))
            }
        }
        // Each call re-targets the reused dialog at this comment's root and row position before
        // showing it.
        replyDialog?.setReplyComment(commentData.rootComment, position)
        replyDialog?.show()
    }

    /**
     * 显示回复评论对话框 （二级以下）
     */
    internal fun showCommentReplyDialog(
        parentItem: QuestionCommentItemBean,
        replyData: QuestionCommentSingleData,
        position: Int
    ) {
        if (replyDialog == null) {
            replyDialog = QuestionAddReplyDialog(this) { content, rootId, replyId, position ->
                showLoading()
                viewModel.submitComment(content, replyId, commentReplyCallback(rootId, position))
            }
        }
        // Targets a nested reply: both the parent row and the specific reply are passed, along
        // with the parent's position.
        replyDialog?.setReplyTarget(parentItem, replyData, position)
        replyDialog?.show()
    }

    /**
     * 显示查看其他回答确认对话框
     */
    private fun showWatchOtherAnswerConfirmDialog() {
        // Confirming requests the comments and reloads on success. Declining opens the answer
        // dialog for identity 1 and shows the verification path for everyone else.
        QuestionWatchOtherAnswerConfirmDialog(this) { isConfirmed ->
            if (isConfirmed) {
                showLoading()
                viewModel.requestAskComments(watchOtherAnswerCallback())
            } else {
                if (IdentityState.INSTANCE.getCommunityIdentity() == 1) {
                    showAddCommentDialog()
                } else {
                    showVerifyTipDialog()
                }
            }
        }.show()
    }

    /**
     * 处理回答按钮点击事件
     * 检查用户身份，决定展示对话框还是执行回答操作
     */
    private fun onReplyButtonClick() {
        // 检查用户是否为提问者，如果是则不能回答
        if (viewModel.questionInfo?.askerUserId == AccountManager.getInstance().getUserId()) {
            // The asker cannot answer their own question; identity 0 goes to the verification
            // dialog, and any other identity may write an answer.
            ToastUtils3.showToast(ResourceUtils.getString(R.string.question_detail_can_not_reply_self))
        } else if (IdentityState.INSTANCE.getCommunityIdentity() == 0) {
            // 非大师用户，展示弹窗
            showVerifyTipDialog()
        } else {
            // 大师用户展示追问评论弹窗
            showAddCommentDialog()
        }
    }

    /* 回调处理 */

    /**
     * 回答评论回调
     */
    private fun replyCallback(rootId: String, position: Int): (Boolean, String?) -> Unit {
        // On success the dialog closes and the replies of rootId are fetched again, without
        // loading shown, then written into the row at position and expanded. On failure the dialog
        // stays open and the message is toasted.
        return { isSuccess, errorMessage ->
            dismissLoading()
            if (isSuccess) {
                replyDialog?.dismiss()
                viewModel.getCommentReplyData(rootId) { bean ->
                    invokeCommentItemAt(position) {
                        it.replyComment = bean?.replyComment
                        it.isCurrentHideReplyComment = false
                    }
                }
            } else {
                ToastUtils3.showToast(errorMessage ?: "")
            }
        }
    }

    /**
     * 回复评论回调（二级以下）
     */
    private fun commentReplyCallback(rootId: String, position: Int): (Boolean, String?) -> Unit {
        // Same flow as replyCallback for replies below the second level: success refetches replies
        // of the root comment and expands that row.
        return { isSuccess, errorMessage ->
            dismissLoading()
            if (isSuccess) {
                replyDialog?.dismiss()
                viewModel.getCommentReplyData(rootId) { bean ->
                    invokeCommentItemAt(position) {
                        it.replyComment = bean?.replyComment
                        it.isCurrentHideReplyComment = false
                    }
                }
            } else {
                ToastUtils3.showToast(errorMessage ?: "")
            }
        }
    }

    /**
     * 添加评论回调
     */
    private fun addCommentCallback(): (Boolean, String?) -> Unit {
        // A new top-level answer changes more than one row, so success closes the dialog and
        // reloads the whole detail.
        return { isSuccess, errorMessage ->
            dismissLoading()
            if (isSuccess) {
                addCommentDialog?.dismiss()
                loadQuestionDetail()
            } else {
                ToastUtils3.showToast(errorMessage ?: "")
            }
        }
    }

    /**
     * 查看其他回答回调
     */
    private fun watchOtherAnswerCallback(): (Boolean, String?) -> Unit {
        // After other answers are unlocked the list contents change, so success reloads the full
        // detail.
        return { isSuccess, errorMessage ->
            dismissLoading()
            if (isSuccess) {
                loadQuestionDetail()
            } else {
                ToastUtils3.showToast(errorMessage ?: "")
            }
        }
    }

    /**
     * 打赏回答回调
     */
    private fun rewardAnswerCallback(): (Boolean, String?) -> Unit {
        // Success reloads the full detail, so the rewarded state comes from the server rather than
        // a local edit.
        return { isSuccess, errorMessage ->
            dismissLoading()
            if (isSuccess) {
                loadQuestionDetail()
            } else {
                ToastUtils3.showToast(errorMessage ?: "")
            }
        }
    }

    /**
     * Success updates rows locally through updateAcceptState instead of reloading.
     */
    private fun acceptAnswerCallback(position: Int): (Boolean, String?) -> Unit {
        return { isSuccess, errorMessage ->
            dismissLoading()
            if (isSuccess) {
                updateAcceptState(position)
            } else {
                ToastUtils3.showToast(errorMessage ?: "")
            }
        }
    }

    /**
     * Showing fetches BaZi data with loading, then stores it and sets isShowPaiPanNow; ZiWei data
     * is requested at the same time and written whenever it arrives. Hiding only clears the flag
     * and keeps the loaded data.
     */
    internal fun handleHePanShowOrHide(show: Boolean) {
        if (show) {
            // 显示
            getBaZiHePanInfo { bean ->
                updateHePanInfo {
                    it.baZiPanDataBean = bean
                    it.isShowPaiPanNow = true
                }
            }
            loadZiWeiHePanInfo()
        } else {
            // 隐藏
            updateHePanInfo { it.isShowPaiPanNow = false }
        }
    }

    /**
     * Switching between BaZi and ZiWei only flips the flag and redraws, with no request.
     */
    internal fun handleHePanTypeChange(isBazi: Boolean) {
        updateHePanInfo { it.isShowBaZi = isBazi }
    }

    /**
     * Same flow as handleHePanShowOrHide, applied to the Pai Pan card.
     */
    internal fun handlePaiPanShowOrHide(show: Boolean) {
        if (show) {
            // 显示
            getBaZiPanInfo { bean ->
                updatePaiPanInfo {
                    it.baZiPanDataBean = bean
                    it.isShowPaiPanNow = true
                }
            }
            loadZiWeiPanInfo()
        } else {
            // 隐藏
            updatePaiPanInfo { it.isShowPaiPanNow = false }
        }
    }

    /**
     * Switching between BaZi and ZiWei only flips isShowBaZi on the Pai Pan card, with no request.
     */
    internal fun handlePaiPanTypeChange(isBazi: Boolean) {
        updatePaiPanInfo { it.isShowBaZi = isBazi }
    }

    /**
     * On failure loading is dismissed, the icon keeps its old state and no message is shown.
     */
    private fun collectClickListener(): (Boolean, String?) -> Unit {
        return { isSuccess, _ ->
            dismissLoading()
            if (isSuccess) {
                updateCollectIcon()
            }
        }
    }
}
