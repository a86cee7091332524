/*
 * Drives a bounty-question list screen whose subclasses supply the view model. initView first
 * binds the view model to the activity and arguments, then looks up the toolbar, message, follow
 * and publish views and attaches their click handlers. Identity changes reach the screen three
 * ways: the login receiver after a certified-teacher check, the change-identity dialog, and
 * onResumeRefresh comparing the view model's stored identity with IdentityState. onItemRegister
 * pairs the ask bean with two binders, and BountyQuestionItemRegister picks between them per item,
 * so an identity switch only shows once the list reloads. setData routes the view model's no-reply
 * event to a confirmation dialog.
 */
package com.velviria.bountycommunity.question.fragment

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.bountycommunity.bean.BountyQuestionAskBean
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.question.adapter.BountyQuestionItemAskBinder
import com.velviria.bountycommunity.question.adapter.BountyQuestionItemAskMasterBinder
import com.velviria.bountycommunity.question.dialog.QuestionNoReplyTipDialog
import com.velviria.bountycommunity.question.viewmodel.BountyQuestionViewModel
import com.wz.platform.base.receiver.LoginActionReceiver
import com.velviria.bountycommunity.utils.UserArchivesManager
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.dialog.ChangeIdentityDialog
import app.core.AccountManager
import app.core.ResourceUtils
import app.core.FastListConfig
import app.core.RecyclerViewBindingAdapters
import app.core.ToastUtils
import app.core.IdentityState
import app.core.ViewClickUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * Base list fragment for bounty questions; the list, publish button and item binder all follow
 * IdentityState's community identity (0 shows the publish button, 1 uses master binders).
 */
abstract class BaseBountyFragment : BaseCommunityListFragment() {

    /**
     * The same instance is returned by getViewModel, so it drives the base list's paging and also
     * keeps the identity that onResumeRefresh compares against.
     */
    protected abstract val questionViewModel: BountyQuestionViewModel

    override fun getViewModel(): BaseFastViewModel = questionViewModel

    /**
     * Kept from initView so refreshAskState can rebuild the decoration later; it stays null before
     * initView or when the layout has no vRecyclerView.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Only this class assigns it; subclasses can read it but must allow for null.
     */
    protected var publishButton: Button? = null
        private set

    /**
     * 注册用户登录接收
     */
    private fun addUserLoginReceiver(context: FragmentActivity) {
        // Only event value 1 (login) is handled; the receiver is tied to the fragment's view
        // lifecycle.
        val componentsBroadcastReceiver = LoginActionReceiver(context) {it ->
            if (it == 1) {//登录
                // Logging in alone changes nothing. Only a non-null result with isGotCertified
                // true switches to identity 1, reloads and hides the button. The view model's
                // stored identity is not set here, so the next onResumeRefresh sees the difference
                // and runs refreshAskState.
                YuanBaoRepository.getTeacherCertified{dataInfo,_->
                    if(dataInfo!=null&&dataInfo.isGotCertified()){
                        IdentityState.INSTANCE.setCommunityIdentity(1)
                        getListView()?.resetToFirstPage()
                        publishButton?.setVisibility(View.GONE)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(componentsBroadcastReceiver)
    }

    /**
     * Used by the dialog and resume paths. Reloading from the first page rebinds items with the
     * binder for the new identity, and the decoration is rebuilt because its bottom space depends
     * on identity.
     */
    private fun refreshAskState(status: Int) {
        getListView()?.resetToFirstPage()
        publishButton?.setVisibility(if (status == 0) View.VISIBLE else View.GONE)
        addListDecoration(recyclerView)
    }

    /**
     * 给list添加分割线
     */
    private fun addListDecoration(recyclerView: RecyclerView?) {
        // Returns without effect before initView has found the list.
        if (recyclerView == null) {
            return
        }

        // Example: with identity 0 the bottom term is dp2px(25) + dp2px(50), i.e. 75dp, leaving
        // room under the last item for the publish button. Any other identity gives 25dp.
        val realPadding =
            if (IdentityState.INSTANCE.getCommunityIdentity() == 0) ResourceUtils.dp2px(50) else 0 //当status==0有发布问题按钮 需要将有效距离上拉
        RecyclerViewBindingAdapters.setItemDecoration(
            recyclerView,
            ItemDecoration(
                0,
                ResourceUtils.dp2px(10),
                0,
                ResourceUtils.dp2px(25) + realPadding,
                "linear_vertical_type",
                ResourceUtils.dp2px(10)
            )
        )
    }

    /**
     * This is reached only through the listener installed in setData. Confirming calls back into
     * the view model.
     */
    private fun showNoReplyDialog() {
        val activity = _mActivity
        QuestionNoReplyTipDialog(activity) {
            questionViewModel.onNoReplyConfirm()
        }.toggle()
    }

    /**
     * The publish button is set from IdentityState on every resume, even when the identity has not
     * changed.
     */
    override fun onResumeRefresh() {
        super.onResumeRefresh()
        questionViewModel.onPageResume()

        if (IdentityState.INSTANCE.getCommunityIdentity() == 0) {
            publishButton?.setVisibility(View.VISIBLE)
        } else {
            publishButton?.setVisibility(View.GONE)
        }
        // 身份变化时需要切换显示的状态
        val status = IdentityState.INSTANCE.getCommunityIdentity()
        // Example: the stored identity is 0 and IdentityState now reads 1. The view model is set
        // to 1 and refreshAskState(1) hides the button, reloads the list and sets the bottom space
        // to 25dp. When both match, the list is left untouched.
        if (questionViewModel.getCurrentIdentity() != status) {
            questionViewModel.setCurrentIdentity(status)
            refreshAskState(status)
        }
    }

    /**
     * Both view-model calls come before super.initView, so the activity and arguments are in place
     * when the base list setup runs.
     */
    override fun initView(view: View) {
        questionViewModel.bindActivity(_mActivity)
        questionViewModel.parseArguments(arguments)
        super.initView(view)

        val topBarView = view.findViewById<TopBarView>(R.id.vTopBarView)
        val changeIdentityBarrier = view.findViewById<View>(R.id.vBountyQuestionChangeIdentityBarrier)
        val changeIdentity = view.findViewById<TextView>(R.id.tvBountyQuestionChangeIdentity)
        val followList = view.findViewById<ImageView?>(R.id.vBountyQuestionFollowList)
        val askMsgL = view.findViewById<FrameLayout>(R.id.vBountyQuestionAskMsgL)
        val askMsg = view.findViewById<ImageView>(R.id.ivBountyQuestionAskMsg)
        val tvBountyQuestionAskMsgCount = view.findViewById<TextView>(R.id.tvBountyQuestionAskMsgCount)
        recyclerView = view.findViewById<RecyclerView?>(R.id.vRecyclerView)
        publishButton = view.findViewById<Button?>(R.id.tvBountyQuestionAskPublish)
        // 状态栏
        topBarView.setNeedStatusBarHeight(
            arguments?.getBoolean("needStatusBarHeight", true) ?: true)
        // Only an explicit false hides both the back icon and the identity barrier. Missing
        // arguments or a missing key show them.
        if (arguments?.getBoolean("isShowBackIcon", true) == false) {
            topBarView.setBackIconVisibility(View.GONE)
            changeIdentityBarrier.visibility = View.GONE
        } else {
            topBarView.setBackIconVisibility(View.VISIBLE)
            changeIdentityBarrier.visibility = View.VISIBLE
        }

        questionViewModel.bindAskMsgCount(_mActivity) {
            // An empty string or "0" hides the badge. Any other value, e.g. "3", is shown as it
            // is.
            if (it.isEmpty() || it == "0") {
                tvBountyQuestionAskMsgCount.visibility = View.GONE
            } else {
                tvBountyQuestionAskMsgCount.visibility = View.VISIBLE
                tvBountyQuestionAskMsgCount.text = it
            }
        }

        // 切换身份
        ViewClickUtils.clickWithDebounce(changeIdentity) {
            val activity = _mActivity
            ChangeIdentityDialog(activity) {
                // The new identity is stored in the view model before refreshing, so the next
                // onResumeRefresh finds them equal and does not reload again.
                questionViewModel.setCurrentIdentity(it)
                refreshAskState(it)
            }.toggle()
        }
        //关注列表
        if (followList != null) {
            // The follow-list view is optional, so the handler is attached only when the layout
            // has it. Logged-out users are sent to login instead.
            ViewClickUtils.clickWithDebounce(followList) {
                if (!AccountManager.getInstance().isLogin()) {
                    // 未登录先登录
                    AccountManager.getInstance().getLoginHandler().goLogin(_mActivity)
                    return@clickWithDebounce Unit
                }
                CommunityIntentHelper.goFollowList(_mActivity)

            }
        }
        //与我沟通
        ViewClickUtils.clickWithDebounce(askMsg) {
            if (AccountManager.getInstance().isLogin()) {
                CommunityIntentHelper.goChatMessageList()
            } else {
                AccountManager.getInstance().getLoginHandler().goLogin(_mActivity)
            }
        }


        // Applied once at setup from the identity current at that moment; later changes go through
        // refreshAskState.
        addListDecoration(recyclerView)
        // 发布问题
        publishButton?.let {
            ViewClickUtils.clickWithDebounce(it) {
                if (!AccountManager.getInstance().isLogin()) {
                    // 未登录先登录
                    AccountManager.getInstance().getLoginHandler().goLogin(_mActivity)
                    return@clickWithDebounce Unit
                }

                // 检测是否有档案
                if (!UserArchivesManager.getInstance().hasRecord()) {
                    UserArchivesManager.getInstance().prepareRecord(_mActivity) {
                        CommunityIntentHelper.goBountyPublish(_mActivity)
                    }
                    ToastUtils.show(context, "请添加档案后再发布")
                    return@clickWithDebounce Unit
                }
                CommunityIntentHelper.goBountyPublish(_mActivity)
            }
        }

        // Each initView registers a receiver on the fragment's view lifecycle.
        addUserLoginReceiver(_mActivity)
        // Both views are hidden after their click handlers were attached; the handlers stay set.
        changeIdentity.visibility = View.GONE
        askMsgL.visibility = View.GONE

        // 加载求助券
        HelpTicket.checkFirstBountyAndShowDialog(_mActivity)
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)

        // This layout must contain the view ids looked up in initView.
        config.setLayoutId(R.layout.fragment_bounty_question_ask)
        config.setLoadingStatusLayoutId(R.layout.community_fast_list_loading_status_view)
    }

    override fun onItemRegister(adapter: RAdapter) {
        // The BCPage binders are registered first, with CommunityLibManager's service as the ad
        // callback.
        val config = BCPageConfig()
        config.adCallback = CommunityLibManager.instance.service
        BCPageCommonHelper.registerBCPageCommonViewBinder(_mActivity, adapter, config)

        // One bean class maps to two binders. The linker reads IdentityState when each item binds,
        // so already bound rows keep their binder until the list reloads.
        adapter.register(BountyQuestionAskBean::class.java)
            .to(
                BountyQuestionItemAskBinder(_mActivity),
                BountyQuestionItemAskMasterBinder(_mActivity)
            )
            .withKotlinClassLinker(BountyQuestionItemRegister)
    }

    override fun setData() {
        super.setData()

        // The dialog appears only when the view model fires this listener, which is installed
        // after super.setData.
        questionViewModel.setOnNoReplyListener {
            showNoReplyDialog()
        }
    }
}
