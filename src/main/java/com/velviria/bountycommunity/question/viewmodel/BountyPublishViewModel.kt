/*
 * Backs the bounty question publishing screen: it loads question categories, pages through the
 * chosen category's similar questions six at a time, keeps an optional quoted similar question at
 * the front of the editor text, tracks picked images behind a fixed first placeholder entry, and
 * finally opens the payment step. Screen state goes out as LiveData the view observes, while the
 * chosen category, quote prefix, page index and archives stay private and are shared between
 * methods. getQuestionCategory must finish before selectCategory and refreshSimilarProblems have
 * anything to work on. handleNextJump then either posts a combined two-person archive or uploads
 * images before calling the payment helper.
 */
package com.velviria.bountycommunity.question.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.bean.BountyQuestionPublishImgBean
import com.velviria.bountycommunity.bean.BountyQuestionPublishSimilarBean
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.CommunityRecordModel
import com.velviria.bountycommunity.bean.HePanUserInfo
import com.velviria.bountycommunity.utils.UserArchivesManager
import app.core.AccountManager
import app.core.AskUrls
import app.core.DeviceSnUtil
import com.google.gson.reflect.TypeToken
import app.core.ImageCompressor
import app.core.JsonResponseConverter
import app.core.MmcHttp
import app.core.PayApi
import app.core.ToastUtils
import app.core.UriPathResolver
import app.core.showLoadingPopup
import java.io.File
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.viewmodel.BaseRvViewModel
import oms.mmc.fast.vm.model.Response

/**
 * <pre>
 *     desc : 发布悬赏ViewModel
 * </pre>
 */
class BountyPublishViewModel : BaseRvViewModel() {

    /**
     * Index of the next page of similar questions (six per page) that refreshSimilarProblems will
     * show. It goes back to 0 after the last page or when the category changes.
     */
    private var pageIndex: Int = 0

    /**
     * The "# ..." quote now at the start of the editor text, kept so applyPrefixedText can cut the
     * old quote off before adding a new one. It is empty when no quote is active.
     */
    private var quotePrefix: String = ""

    /**
     * The two archives used only by the relation category; handleNextJump needs both to be
     * non-null before it combines them.
     */
    private var firstArchive: CommunityRecordModel? = null
    private var secondArchive: CommunityRecordModel? = null

    /**
     * Set only by selectCategory from the loaded category list; handleNextJump and
     * refreshSimilarProblems do nothing while it is null.
     */
    private var selectedCategory: BountyQuestionAskCategoryBean? = null
    /**
     * Read from the launching Intent and used once the categories arrive, to preselect the
     * matching one; 0 or an unknown id falls back to the first category.
     */
    private var categoryId : Int = 0
    private var teacherId : String? = null

    private val genderIcon = MutableLiveData<Int>(R.drawable.community_identity_user)
    private val avatarUrl = MutableLiveData<String>("")
    private val name = MutableLiveData<String>("")
    private val genderText = MutableLiveData<String>("")
    private val lunarBirthday = MutableLiveData<String>("")
    private val contentText = MutableLiveData<String>("")
    private val needUploadImage = MutableLiveData<Boolean>(false)
    private val relationCategory = MutableLiveData<Boolean>(false)
    private val firstUserInfo = MutableLiveData<HePanUserInfo>(HePanUserInfo())
    private val secondUserInfo = MutableLiveData<HePanUserInfo>(HePanUserInfo(false))
    /**
     * Holds only the current page of similar questions, cleared and refilled in place.
     * similarProblemsLive always carries this same list instance.
     */
    private val similarProblems = arrayListOf<BountyQuestionPublishSimilarBean>()
    private val similarProblemsLive = MutableLiveData<List<Any>>(similarProblems)
    private val primaryAdapter = MutableLiveData<RAdapter>()
    private val primaryDecoration = MutableLiveData<RecyclerView.ItemDecoration>()
    private val similarSelected = MutableLiveData<Boolean>(false)


    /**
     * The placeholder counts toward the size, so size 1 means no real image has been picked.
     */
    private val selectedImages = mutableListOf<Uri>(Uri.parse("")) // 第一张占位，永远显示
    private val imagesLive = MutableLiveData<List<Any>>(selectedImages)
    private val secondaryAdapter = MutableLiveData<RAdapter>()
    private val secondaryDecoration = MutableLiveData<RecyclerView.ItemDecoration>()

    fun getSimilarProblemsLive() = similarProblemsLive

    fun similarSelectedData() = similarSelected

    fun getSecondaryAdapter() = secondaryAdapter

    fun getSecondaryDecoration() = secondaryDecoration

    fun getImagesLive() = imagesLive

    fun getAvatarUrl() = avatarUrl

    fun getLunarBirthday() = lunarBirthday

    fun getGenderText() = genderText

    fun getName() = name

    fun getSecondUserInfo() = secondUserInfo

    /**
     * Counts the placeholder too, so the limit is reached after five real images: five images plus
     * the placeholder gives size 6.
     */
    fun isImageLimitReached(): Boolean {
        return selectedImages.size >= 6
    }

    /**
     * Stores the category and teacher ids for later steps and returns the prefilled question text,
     * or an empty string when the Intent has none.
     */
    fun parseIntentContent(intent: Intent): String {
        categoryId = intent.getIntExtra("CATEGORY_ID", 0)
        teacherId = intent.getStringExtra("TEACHER_ID")

        var content = intent.getStringExtra("CONTENT")
        if (content == null) {
            content = ""
        }
        return content
    }

    /**
     * GIF files are refused only when the Uri resolves to a path ending in ".gif". A Uri with no
     * resolvable path is added without that check.
     */
    fun addImage(context: Context, uri: Uri) {
        val uriPath = UriPathResolver.resolvePath(context, uri)
        if (uriPath != null) {
            if (uriPath.endsWith(".gif")) {
                ToastUtils.show(context, "不能上传Gif图片")
                return
            }
        }
        // The same list instance is posted again so observers re-read it after the change.
        selectedImages.add(uri)
        imagesLive.setValue(selectedImages)
    }

    /**
     * Negative positions are ignored; any other index is removed as given and must lie within
     * selectedImages.
     */
    fun removeImage(position: Int) {
        if (position < 0) return
        selectedImages.removeAt(position)
        imagesLive.value = selectedImages
    }

    /**
     * Swaps the quoted similar question at the front of the editor text. Position -1 removes the
     * quote, and any other position quotes that entry of the current page. Example: with
     * quotePrefix "# Foo" and text "# Foo bar", the old quote is cut to leave "bar", and choosing
     * "Baz" gives "# Baz bar".
     */
    fun applyPrefixedText(editText: EditText, position: Int) {
        var content: String = if (position == -1) {
            ""
        } else {
            similarProblems[position].content
        }
        var quoteText = editText.text.toString()
        // Only text that still starts with "# " is treated as quoted. The cut skips the old prefix
        // plus its following space and is clamped so it never runs past the end of the text.
        if (quoteText.startsWith("# ")) {
            var subIndex = quotePrefix.length + 1
            if (subIndex >= quoteText.length) {
                subIndex = quoteText.length
            }
            quoteText = quoteText.substring(subIndex)
        }
        // The new prefix is saved before the text is rebuilt, so the next call knows how much to
        // cut.
        quotePrefix = if (content.isNotEmpty()) {
            "# $content"
        } else {
            ""
        }
        similarSelected.value = content.isNotEmpty()
        val currentText: SpannableString
        if (content.isEmpty()) {
            currentText = SpannableString(quoteText)
        } else {
            // Only the leading "# " marker (characters 0 to 2) gets the fixed color; the quoted
            // text and the user's own text keep the default color.
            content = "# $content $quoteText"
            currentText = SpannableString(content)
            currentText.setSpan(
                ForegroundColorSpan(Color.parseColor("#D66E02")),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        editText.setText(currentText)
        val text = currentText.toString()
        // contentText always mirrors the full editor text, including any quote.
        contentText.setValue(text)
    }

    /**
     * Ignores positions outside the loaded list or entries that are not categories. A valid choice
     * updates the image and relation flags and resets paging so the new category's first page of
     * similar questions shows at once.
     */
    fun selectCategory(position: Int) {
        val selected = listLiveData.value?.getOrNull(position) as? BountyQuestionAskCategoryBean
            ?: return
        selectedCategory = selected
        needUploadImage.value = selected.isNeedUploadImage == 1
        // Category id 7 is the one that switches handleNextJump to the two-archive branch.
        relationCategory.value = selected.id == 7
        pageIndex = 0
        refreshSimilarProblems()
    }

    /**
     * Fetches the categories on a background thread and turns the blocking result into a Response.
     * It then publishes the list, preselects the category from the Intent and reports the chosen
     * position through callback. On any failure neither the list nor the callback is touched.
     */
    fun getQuestionCategory(callback: (Int) -> Unit) {
        val request = AskUrls.getCategoryUrl()
        val type: Type = object : TypeToken<CommonRespBean<List<BountyQuestionAskCategoryBean>>>() {}.type
        val converter: JsonResponseConverter<CommonRespBean<List<BountyQuestionAskCategoryBean>>> = JsonResponseConverter(type)

        doUILaunch {
            val response: Response<CommonRespBean<List<BountyQuestionAskCategoryBean>>> =
                withContext(Dispatchers.IO) {
                    val get = MmcHttp.get<CommonRespBean<List<BountyQuestionAskCategoryBean>>>(request)
                    // The request runs synchronously inside the suspension, so the continuation is
                    // resumed exactly once, either with the result or with the caught exception.
                    // The isActive check stops a resume after the coroutine was cancelled.
                    suspendCancellableCoroutine { continuation ->
                        get.converter(converter)
                        try {
                            val result = get.adapt().execute()
                            val response: Response<CommonRespBean<List<BountyQuestionAskCategoryBean>>>
                            response = if (result.isSuccessful) {
                                Response(result.data, null)
                            } else {
                                Response<CommonRespBean<List<BountyQuestionAskCategoryBean>>>(
                                    null,
                                    result.error
                                )
                            }
                            val errorInfo = HttpErrorUtil.getErrorInfo(result)
                            if (!result.isSuccessful) {
                                response.setCore(errorInfo.code)
                                response.msg = errorInfo.msg
                            } else {
                                // On success an error code of -1 from HttpErrorUtil is rewritten
                                // to 200 with the success message. Any other code is passed
                                // through as reported.
                                response.setCore(if (errorInfo.code == -1) 200 else errorInfo.code)
                                response.msg = if (errorInfo.code == -1) "成功" else errorInfo.msg
                            }
                            if (continuation.isActive) {
                                continuation.resume(response)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            // Exceptions are turned into a failed Response instead of being thrown
                            // into doUILaunch.
                            val response = Response<CommonRespBean<List<BountyQuestionAskCategoryBean>>>(null, e)
                            if (continuation.isActive) {
                                continuation.resume(response)
                            }
                        }
                    }
                }

            if (response.isSuccessful) {
                val result: CommonRespBean<List<BountyQuestionAskCategoryBean>>? = response.data
                if (result != null) {
                    val data: List<BountyQuestionAskCategoryBean>? = result.data
                    if (data != null) {
                        var newData = data

                        val first = data.firstOrNull()
                        if (first != null) {
                            // 首项 id 为 0 时移除
                            if (first.id == 0) {
                                // A copy is trimmed so the list inside the response bean stays
                                // untouched.
                                newData = data.toMutableList().also { copy ->
                                    copy.removeAt(0)
                                }
                            }
                        }

                        listLiveData.value = newData

                        // Example: categoryId 5 found at index 2 selects index 2; categoryId 0
                        // with no category of id 0 left selects index 0.
                        var position = newData.indexOfFirst { it.id == categoryId }
                        if (position < 0) {
                            position = 0
                        }

                        // The list must be in listLiveData before this call, because
                        // selectCategory looks the position up there.
                        selectCategory(position = position)

                        callback(position)
                    }
                }
            }
        }
    }

    fun setFirstArchive(userArchives: CommunityRecordModel?) {
        firstArchive = userArchives
    }

    fun setSecondArchive(userArchives: CommunityRecordModel?) {
        secondArchive = userArchives
    }

    /**
     * Copies the current archive from UserArchivesManager into the profile LiveData; it must be
     * called again to reflect a switched archive.
     */
    fun loadUserArchive() {
        val currentUser = UserArchivesManager.getInstance().record
        avatarUrl.value = currentUser.avatar
        genderIcon.value = currentUser.genderIcon
        name.value = currentUser.name
        genderText.value = currentUser.cnGender
        lunarBirthday.value = currentUser.lunarBirthday
    }

    /**
     * Fills the editor with restored or prefilled text; empty text leaves both the editor and
     * contentText untouched.
     */
    fun renderContent(editText: EditText, content: String) {
        if (content.length == 0) {
            return
        }

        contentText.value = content

        val currentText = SpannableString(content)
        if (content.startsWith("# ")) {
            // The full-width question mark ends the quote here; if it is missing or first,
            // quotePrefix keeps its old value, but the marker is still colored.
            val processIndex = content.indexOf("？")
            if (processIndex > 0) {
                quotePrefix = content.substring(0, processIndex)
            }
            currentText.setSpan(
                ForegroundColorSpan(Color.parseColor("#D66E02")),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        editText.setText(currentText)
    }

    /**
     * Shows the next page of up to six similar questions for the selected category. It does
     * nothing when no category or no similar list exists.
     */
    fun refreshSimilarProblems() {
        val safeCategory = selectedCategory ?: return

        val similarProblems = safeCategory.similarProblems ?: return

        val problemSize = similarProblems.size
        this.similarProblems.clear()

        // Example with 14 entries: page 0 shows 0 to 6, page 1 shows 6 to 12, and page 2 shows 12
        // to 14, with endIndex clamped from 18 to 14; after that pageIndex returns to 0.
        var endIndex = (pageIndex + 1) * 6
        if (endIndex >= problemSize) {
            endIndex = problemSize
        }

        val subProblems: List<BountyQuestionPublishSimilarBean> =
            similarProblems.subList(pageIndex * 6, endIndex)
        this.similarProblems.addAll(subProblems)

        similarProblemsLive.setValue(this.similarProblems)

        // 最后一页之后回到第一页
        if (endIndex >= problemSize) {
            pageIndex = 0
        } else {
            pageIndex++
        }
    }

    /**
     * Checks what the chosen category needs and then opens the payment screen through
     * CommunityIntentHelper, passing onActivityResult along. Every failed check shows a toast and
     * stops without opening it.
     */
    fun handleNextJump(context: FragmentActivity, content: String, onActivityResult:(requestCode: Int, data: Intent?)->Unit) {
        val safeCategory = selectedCategory ?: return

        val isRelationCategory = relationCategory.value == true

        if (isRelationCategory) {
            val first = firstArchive
            val second = secondArchive
            // Both archives must be set. combineRecords returning null or a same-gender pair is
            // rejected before any network call.
            if (first != null && second != null) {
                val composedUser = UserArchivesManager.combineRecords(first, second)
                if (composedUser == null) {
                    ToastUtils.show(context, "无效合婚档案信息，请检查后再试")
                    return
                }

                // 情侣/夫妻不能填写相同性别
                if (!composedUser.isEfficientHePanArchive()) {
                    ToastUtils.show(context, "无效合婚档案信息，需不同性别档案，请检查后再试")
                    return
                }

                // The combined archive is first saved on the server; the payment screen opens only
                // after the server returns an id for it.
                createHePanArchive(context, composedUser) { userArchives ->
                    CommunityIntentHelper.goBountyPublishPay(
                        context,
                        selectedCategory!!,
                        userArchives,
                        content,
                        arrayOf(),
                        teacherId,
                        onActivityResult
                    )
                }
            } else {
                ToastUtils.show(context, "无效合婚档案信息，请补充")
            }
        } else {
            val userArchives = UserArchivesManager.getInstance().record
            // Without an archive id the question cannot be tied to a person, so the flow stops
            // here.
            if (TextUtils.isEmpty(userArchives.id)) {
                ToastUtils.show(context, "无效档案信息，请切换")
                return
            }
            // Categories that do not need images go straight to payment with an empty image list.
            if (needUploadImage.value == false) {
                CommunityIntentHelper.goBountyPublishPay(
                    context,
                    safeCategory,
                    userArchives,
                    content,
                    arrayOf(),
                    teacherId,
                    onActivityResult
                )
                return
            }

            // A size of 1 or less means only the placeholder is present, so at least one real
            // image is required.
            if (selectedImages.size <= 1) {
                ToastUtils.show(context, "请上传至少一张图片")
            } else {
                uploadImages(context) { images ->
                    CommunityIntentHelper.goBountyPublishPay(
                        context,
                        selectedCategory!!,
                        userArchives,
                        content,
                        images.toTypedArray(),
                        teacherId,
                        onActivityResult
                    )
                }
            }
        }
    }

    /**
     * Shows a cancelable loading popup and posts the combined archive with the device serial and
     * login token; an absent token is sent as an empty string.
     */
    private fun createHePanArchive(
        context: Context,
        userArchives: CommunityRecordModel,
        callback: (CommunityRecordModel) -> Unit
    ) {
        val loading = showLoadingPopup(context, "创建合盘档案中，请稍候...", true)
        val device = DeviceSnUtil.getDeviceSn(context)
        val token = AccountManager.getInstance().getToken() ?: ""
        PayApi.postRecord(
            context,
            "BountyCommunity",
            device,
            token,
            "ask_relation_contact",
            userArchives
        ) { result ->
            onHePanArchiveCreated(loading, userArchives, callback, result)

        }
    }

    /**
     * The returned string is taken as the new archive id. A null or empty result leaves the
     * archive unchanged and only shows a failure toast.
     */
    private fun onHePanArchiveCreated(
        loading: LoadingPopupView,
        userArchives: CommunityRecordModel,
        callback: (CommunityRecordModel) -> Unit,
        result: String?
    ) {
        loading.dismiss()
        if (!TextUtils.isEmpty(result)) {
            userArchives.id = result
            callback(userArchives)
        } else {
            ToastUtils.show("创建合盘档案失败，请重试")
        }
    }

    /**
     * Uploads every picked image concurrently, waits for all of them, and passes their URLs to
     * callback in picking order. If any single upload fails, callback is skipped and a toast is
     * shown instead.
     */
    private fun uploadImages(activity: FragmentActivity, callback: (List<String>) -> Unit) {
        doUILaunch {
            val loading = createUploadingPopup(activity)

            val imageDeferredMap = mutableMapOf<String, Deferred<BountyQuestionPublishImgBean?>>()

            // 按路径去重，不影响原图片顺序
            val distinctImages = mutableListOf<Uri>()
            // Images are keyed by Uri path, so two Uris with the same path upload only once.
            val hasSet = mutableSetOf<String?>()
            val selectImages = selectedImages
            selectImages.forEach {
                if (hasSet.add(it.path)) {
                    distinctImages.add(it)
                }
            }

            // Index 0 is the placeholder, which stays first after de-duplication and is never
            // uploaded. Images without a path are skipped as well.
            distinctImages.forEachIndexed { index, image ->
                if (index != 0) {
                    val path = image.path
                    if (path != null) {
                        imageDeferredMap[path] = uploadImgAsync(
                            context = activity,
                            uri = image
                        )
                    }
                }
            }

            val keyToDataMap = mutableMapOf<String, String>()

            var hasFailed = false

            // Every deferred is awaited even after a failure, so the popup is dismissed only when
            // all uploads have finished.
            imageDeferredMap.forEach { (key, deferred) ->
                val value = deferred.await()

                if (value == null) {
                    hasFailed = true
                } else {
                    keyToDataMap[key] = value.url
                }
            }

            // 保证原顺序
            val finalDataList = mutableListOf<String>()

            // Rebuilds the list from selectedImages, not the map, to keep picking order. Entries
            // with no uploaded URL drop out, and a path picked twice yields its URL once per
            // entry.
            selectedImages.forEach {
                val path = it.path ?: return@forEach
                val data = keyToDataMap[path] ?: return@forEach

                finalDataList.add(data)
            }


            loading.dismiss()

            if (hasFailed) {
                ToastUtils.show(activity, "上传图片失败，请重试")
            } else {
                callback(finalDataList)
            }
        }
    }

    private fun createUploadingPopup(activity: Activity): LoadingPopupView {
        return showLoadingPopup(activity, "上传图片中，请稍候")
    }

    /**
     * Starts one upload and returns its Deferred at once. The result is the parsed image bean, or
     * null when the file cannot be resolved or compressed.
     */
    private suspend fun uploadImgAsync(context: Context, uri: Uri): Deferred<BountyQuestionPublishImgBean?> {
        return doAsync {
            val post = MmcHttp.post<CommonRespBean<BountyQuestionPublishImgBean>>(AskUrls.getUploadImageUrl())

            val compressedFiles = mutableListOf<File>()
            val file = UriPathResolver.getFile(uri, context)
            if (file != null) {
                ImageCompressor.from(context, file).compress().getFile()?.let { compressedFiles.add(it) }
            }
            // The request is built up front but sent only when compression produced a file, under
            // the form field "file".
            if (compressedFiles.isNotEmpty()) {
                post.addFileParams("file", compressedFiles)
                val type = object : TypeToken<CommonRespBean<BountyQuestionPublishImgBean>>(){}.type
                post.converter(JsonResponseConverter<CommonRespBean<BountyQuestionPublishImgBean>>(type))
                val result = post.adapt().execute()
                // Unwraps both the HTTP result and the response bean; a missing layer at either
                // level yields null, which uploadImages counts as a failure.
                result?.data?.data
            } else {
                null
            }
        }
    }

    fun getContentTextLive(): MutableLiveData<String> {
        return contentText
    }

    fun getFirstUserInfoLive(): MutableLiveData<HePanUserInfo> {
        return firstUserInfo
    }

    fun getGenderIconLive(): MutableLiveData<Int> {
        return genderIcon
    }

    /**
     * Returns the quote currently at the front of the editor, or an empty string when none is set.
     */
    fun getQuotePrefix(): String {
        return quotePrefix
    }

    fun getPrimaryAdapter(): MutableLiveData<RAdapter> {
        return primaryAdapter
    }

    fun getPrimaryDecoration(): MutableLiveData<RecyclerView.ItemDecoration> {
        return primaryDecoration
    }

    fun getNeedUploadImageLive(): MutableLiveData<Boolean> {
        return needUploadImage
    }

    fun getRelationCategoryLive(): MutableLiveData<Boolean> {
        return relationCategory
    }
}
