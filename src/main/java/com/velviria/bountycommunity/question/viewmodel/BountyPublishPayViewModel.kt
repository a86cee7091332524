/*
 * Drives the bounty-question payment screen: parseIntent unpacks the question draft and user
 * archive into fields and LiveData, loadPackageInfo fetches the payment packages and preselects
 * the default one, and generateBountyQuestion posts the question. The selected package sets the
 * access default, the welfare list and whether the question is paid by help ticket or by coin.
 * Coin payments pass through a confirm dialog before the success path runs. The success path
 * reports tracking, invites preselected teachers using the ask id stored by the save request, and
 * shows the success dialog with the answer time limit. parseIntent and a package selection must
 * come before generateBountyQuestion, which otherwise stops silently.
 */
package com.velviria.bountycommunity.question.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.core.TypeToken
import com.lxj.xpopup.impl.LoadingPopupView
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.bean.BountyQuestionPublishImgBean
import com.velviria.bountycommunity.bean.BountyQuestionPublishPackageBean
import com.velviria.bountycommunity.bean.BountyQuestionPublishPrivilegeBean
import com.velviria.bountycommunity.bean.BountyQuestionPublishResultBean
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.CommunityRecordModel
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.question.dialog.BountyPublishFailedDialog
import com.velviria.bountycommunity.question.dialog.BountyPublishPayConfirmDialog
import com.velviria.bountycommunity.question.dialog.BountyPublishPayTipDialog
import com.velviria.bountycommunity.question.dialog.BountyPublishSuccessDialog
import app.core.AskUrls
import app.core.TrackerEventReporter
import app.core.ResourceUtils
import com.velviria.bountycommunity.R
import app.core.ToastUtils3
import app.core.showLoadingPopup
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.viewmodel.BaseRvViewModel

/**
 * Holds the draft state between intent parsing, package selection and publishing; the fetched
 * package list goes to listLiveData from the base view model.
 */
class BountyPublishPayViewModel : BaseRvViewModel() {
    fun parseIntent(intent: Intent) {
        // Without extras every field keeps its default, so recordId stays empty and
        // generateBountyQuestion later returns without doing anything.
        val extras = intent.extras ?: return
        categoryBean = extras.getSerializable("CATEGORY_BEAN") as? BountyQuestionAskCategoryBean
        recordModel =
                extras.getSerializable("USER_ARCHIVES") as? CommunityRecordModel
        // recordId and the profile LiveData are filled only when the archive is present; name "A"
        // with cnGender "男" shows as "A（男）" with full-width parentheses.
        recordModel?.apply {
            recordId = id
            userNameData.value = "${name}（${cnGender}）"
            shengXiaoData.value = shengXiao
            solarBirthdayData.value = solarBirthday
            lunarBirthdayData.value = lunarBirthday
        }
        categoryNameData.value = categoryBean?.name ?: ""
        content = extras.getString("CONTENT").orEmpty()
        // A missing image array becomes empty, so saveBountyQuestion leaves out the images
        // parameter.
        selectedImages = extras.getStringArray("LIST") ?: emptyArray()
        // Kept as given and sent as teacher_id after publishing; null or blank skips the
        // invitation.
        teacherIds = extras.getString("TEACHER_ID")
    }

    fun setPrivate(isPrivate: Boolean) {
        this.isPrivate = isPrivate
    }

    fun showPayTipDialog(context: Context, view: View) {
        BountyPublishPayTipDialog(context).showAtView(view)
    }

    fun selectPackage(
            bountyQuestionPublishPackageBean: BountyQuestionPublishPackageBean,
            switchCompat: SwitchCompat
    ) {
        // Choosing a package overwrites any earlier access choice: isPrivate takes the package's
        // default access flag and the switch is set to match, so the toggle and the access value
        // sent agree.
        packageBean = bountyQuestionPublishPackageBean
        isPrivate = packageBean?.isDefaultAccess == true
        switchCompat.isChecked = isPrivate
        // A package without welfare clears the list instead of keeping the previous package's
        // entries.
        welfareData.value = packageBean?.welfare ?: emptyList()
    }

    fun isAllowPrivate(): Boolean {
        // The elvis return makes a missing package count as not allowing private.
        return packageBean?.isAllowPrivateEnabled ?: return false
    }

    /** 公开开关下方的说明文字 */
    fun getPrivacyText(): String = ResourceUtils.getString(R.string.community_open_privacy_btn_desc)

    fun isHelpTicket(): Boolean {
        // Without a package the coin path is taken.
        if (packageBean == null) return false
        return HelpTicket.isHelpType(packageBean?.type)
    }

    fun generateBountyQuestion(context: FragmentActivity, callback: () -> Unit) {
        var packageId = packageBean?.id
        // Each guard returns with no message and no loading popup, so a tap before a package is
        // selected does nothing.
        if (packageId == null) return
        var categoryId = categoryBean?.id
        if (categoryId == null) return
        if (recordId.isEmpty()) return
        // The payment kind is read from the current package here and again in the callback, so a
        // package change while the request runs changes which path follows.
        if (isHelpTicket()) {
            TrackerEventReporter.reportEvent(
                    "V114_qiuzhuquan_questions|使用求助券点击提问问题"
            )
        } else {
            TrackerEventReporter.reportEvent(
                    "V114_putong_questions|使用元宝点击提问问题"
            )
        }
        // Dismissed inside the save callback, whichever result is reported.
        val loadingDialog = showLoadingDialog(context)
        saveBountyQuestion(
                context,
                content,
                categoryId.toString(),
                packageId.toString(),
                recordId,
                getAccessType(),
                selectedImages
        ) { success, askId ->
            loadingDialog.dismiss()
            // Failures are already shown inside saveBountyQuestion by toast or dialog, so nothing
            // more happens here.
            if (success && askId != null) {
                if (isHelpTicket()) {
                    onPublishSuccess(context, askId, callback)
                } else {
                    // coin payment has to be confirmed before the question counts as published
                    BountyPublishPayConfirmDialog(
                            context,
                            askId,
                            packageBean!!.id,
                            packageBean!!.coinText
                    ) { onPublishSuccess(context, askId, callback) }.show()
                }
            }
        }
    }

    var content: String = ""
        private set

    val categoryNameData = MutableLiveData<String>("")
    val userNameData = MutableLiveData<String>("")
    val shengXiaoData = MutableLiveData<String>("")
    val solarBirthdayData = MutableLiveData<String>("")
    val lunarBirthdayData = MutableLiveData<String>("")
    private var categoryBean: BountyQuestionAskCategoryBean? = null
    private var recordModel: CommunityRecordModel? = null
    private var isPrivate: Boolean = false
    private var packageBean: BountyQuestionPublishPackageBean? = null
    private var recordId: String = ""
    private var selectedImages = emptyArray<String>()
    /**
     * Set by a successful save, then read by inviteTeacher and by any later save, which sends it
     * as ask_id.
     */
    private var askId: Int? = null
    private var teacherIds: String? = null
    val welfareData = MutableLiveData<List<BountyQuestionPublishPrivilegeBean>>()

    /**
     * Maps the switch state to the access value the save endpoint receives.
     */
    private fun getAccessType(): String {
        return if (isPrivate) "private" else "public"
    }

    private fun onPublishSuccess(
            context: FragmentActivity,
            askId: Int?,
            callback: () -> Unit
    ) {
        // The success event and the real time limit come only from the selected package.
        val durationTime = packageBean?.run {
            TrackerEventReporter.reportEventWithMap("V114_questions_success|提问的问题_成功提问",
                    hashMapOf(
                            "packageTitle" to this.title,
                            "packageCoin" to this.coin,
                    )
            )
            // answer time limit is given in seconds and shown in hours
            val hours = askDuration.toDuration(DurationUnit.SECONDS).inWholeHours
            // Whole hours truncate: askDuration 172800 gives "48", while 5400 seconds gives "1".
            hours.toString()
        } ?: "48"
        // Runs after the save stored askId, so its null check passes on this path.
        inviteTeacher(teacherIds)
        showSuccessDialog(context, askId.toString(), durationTime, callback)
        CommunityLibManager.instance.getUserToken
    }

    private fun showLoadingDialog(context: FragmentActivity): LoadingPopupView {
        return showLoadingPopup(context, "创建悬赏订单中，请稍候")
    }

    private fun showSuccessDialog(
            context: Activity,askId:String,duration:String,
            callback: () -> Unit
    ) {
        var dialog = BountyPublishSuccessDialog(context,askId,duration,callback)
        dialog.show()
    }

    private fun showFailedDialog(activity: Activity, message: String) {
        BountyPublishFailedDialog(activity, message).show()
    }

    private fun saveBountyQuestion(
            activity: FragmentActivity,
            content: String,
            categoryId: String,
            packageId: String,
            recordId: String,
            access: String,
            selectedImages: Array<String>,
            callback: (Boolean, Int?) -> Unit
    ) {
        doAsync {
            val headers = HttpHeaders()
            headers.put("v3-app-id", CommunityLibManager.instance.appId)
            val params = HttpParams()
            params.put("content", content)
            params.put("category_id", categoryId)
            params.put("package_id", packageId)
            params.put("record_id", recordId)
            params.put("access", access)
            // A save after an earlier successful one carries that save's ask id, so the request
            // names the existing question.
            if (askId != null) {
                params.put("ask_id", askId.toString())
            }
            // Images go as one JSON array string of BountyQuestionPublishImgBean; two paths give a
            // two-element array.
            if (selectedImages.isNotEmpty()) {
                val images = mutableListOf<BountyQuestionPublishImgBean>()
                for (selectedImage in selectedImages) {
                    images.add(BountyQuestionPublishImgBean(selectedImage))
                }
                params.put(
                        "images", Gson().toJson(
                                images,
                                object : TypeToken<List<BountyQuestionPublishImgBean>>() {}.type
                        )
                )
            }
            val api = AskUrls.getSaveUrl()
            val resp = postHttpModel<CommonRespBean<BountyQuestionPublishResultBean>>(api, params, headers)
            // Two levels must succeed: the HTTP model, then the body's code, compared as the
            // string "200".
            if (resp.isSuccessful) {
                if (resp.data?.code == "200") {
                    resp.data?.data?.let {
                            // Stored before the callback so inviteTeacher, reached from the
                            // callback, sees the new id.
                            this@BountyPublishPayViewModel.askId = it.ask_id
                            callback(true, this@BountyPublishPayViewModel.askId)
                    }
                } else {
                    // A body code other than "200" is shown as a toast with the model's message.
                    callback(false, null)
                    ToastUtils3.showToast(resp.msg)
                }
            } else if (resp.core == 450002) {
                // this error code is reported in a dialog instead of a toast
                callback(false, null)
                showFailedDialog(activity, resp.msg)
            } else {
                callback(false, null)
                ToastUtils3.showToast(resp.msg)
            }
        }
    }

    private fun inviteTeacher(teacherIds: String?) {
       if(askId==null){
            ToastUtils3.showToast("悬赏问题ID为空")
            return
        }
        // No teacher ids means no invitation and no message.
        if(teacherIds.isNullOrBlank()){
            return
        }
        doAsync {
            val apiUrl = AskUrls.getInviteAnswerUrl()
            val params = HttpParams().apply {
                // askId was checked above; the 0 fallback only satisfies the nullable type.
                put("ask_id", askId?:0)
                put("teacher_id", teacherIds)
            }
            // Unlike the save and package requests, this one is sent without the v3-app-id header.
            val resp = postHttpModel<Any>(apiUrl, params)
            if (resp.isSuccessful) {
                ToastUtils3.showToast("自动邀请老师成功")
            } else {
                ToastUtils3.showToast(resp.msg)
            }
        }
    }

    val adapterData = MutableLiveData<RAdapter>()
    val decorationData = MutableLiveData<RecyclerView.ItemDecoration>()
    /**
     * Fetches the packages with the app id header and publishes them to listLiveData; an
     * unsuccessful response is dropped with no message.
     */
    fun loadPackageInfo(switchCompat: SwitchCompat,callback: (position: Int) -> Unit) {
        doAsync {
            val headers = HttpHeaders()
            headers.put("v3-app-id", CommunityLibManager.instance.appId)
            val api = AskUrls.getPackageUrl()
            val resp = getHttpModel<CommonRespBean<List<BountyQuestionPublishPackageBean>>>(api, header = headers)
            if(resp.isSuccessful){
                resp.data?.data?.let {
                    listLiveData.value = it
                    // preselect the first package marked as default
                    it.forEachIndexed {index, it ->
                        if (it.isDefault == 1) {
                            selectPackage(it, switchCompat)
                            callback(index)
                            return@let
                        }
                    }
                }
            }
        }
    }
}
