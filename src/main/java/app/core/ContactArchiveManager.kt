/*
 * Keeps one lazily created, shared cache of contact archives, relation archives and contact
 * groups, filled from and written back to the remote record API through PayApi. Every load is
 * asynchronous: contact records are fetched page by page into one accumulator before archiveList
 * is rebuilt, while relations come from a single large page. The selected archive lives in
 * currentArchive and its id is mirrored into ArchiveConfig, so a later rebuild can select it
 * again. Adds insert into the cached lists directly, deletes trigger a reload, and both paths
 * notify the registered listeners. The getters return the live lists, so callers see later
 * changes.
 */
package app.core

import com.lzy.okgo.callback.StringCallback

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.bean.CallbackDataWithErrorMsg
import com.talvavan.pay.model.RecordGroupModel
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.archive.ui.dialog.ArchiveAddMaxFreeCountTipDialog
import com.wz.platform.base.util.Utils
import oms.mmc.bcpage.R
import com.lzy.okgo.model.Response

class ContactArchiveManager private constructor() {
    /**
     * Looked up by getGroupName; seeded in init and replaced as a whole by loadGroups when the
     * server returns data.
     */
    private val groupList: ArrayList<RecordGroupModel.GroupInfo> = arrayListOf()

    /**
     * Rebuilt by applyLoadedRecords from every fetched page and may end with a synthetic example
     * entry whose recordId is "-1", which canAddArchive leaves out of the free quota.
     */
    private val archiveList: ArrayList<ContactArchive> = arrayListOf()

    private val relationList: ArrayList<RelationArchive> = arrayListOf()
    /**
     * The selected archive; each change writes its recordId to ArchiveConfig so the next rebuild
     * can find it again.
     */
    private var currentArchive: ContactArchive? = null

    /**
     * Counts consecutive failed bindAccount attempts; syncOrders stops calling the server once
     * this reaches 3, and a success resets it to 0.
     */
    private var syncRetryCount = 0
    private val refreshListeners = arrayListOf<RefreshListener>()
    private val changeListeners = arrayListOf<ChangeListener>()

    init {
        // Built-in fourteen groups with ids 1 to 14, so getGroupName answers before loadGroups has
        // returned; if parsing yields no data the list stays empty.
        val json =
            "{\"data\":[{\"id\":1,\"name\":\"全部\"},{\"id\":2,\"name\":\"自己\"},{\"id\":3,\"name\":\"戀人\"},{\"id\":4,\"name\":\"伴侶\"},{\"id\":5,\"name\":\"孩子\"},{\"id\":6,\"name\":\"父母\"},{\"id\":7,\"name\":\"家人\"},{\"id\":8,\"name\":\"親友\"},{\"id\":9,\"name\":\"朋友\"},{\"id\":10,\"name\":\"同事\"},{\"id\":11,\"name\":\"領導\"},{\"id\":12,\"name\":\"客戶\"},{\"id\":13,\"name\":\"名人\"},{\"id\":14,\"name\":\"其他\"}],\"msg\":\"Success\",\"code\":200}"

        JsonUtils2.fromJson(json, RecordGroupModel::class.java)?.data?.let {
            groupList.clear()
            groupList.addAll(it)
        }
    }

    interface ChangeListener { fun onChanged() }
    interface RefreshListener { fun onRefresh() }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * get one shared instance.
         */
        private val lazyInstance: ContactArchiveManager by lazy {
            ContactArchiveManager()
        }

        fun getInstance(): ContactArchiveManager = lazyInstance
    }

    /**
     * Only the archive load is tied to callback; relations and records load on their own, so
     * callback can run before they finish.
     */
    fun refreshAll(callback: (() -> Unit)?) {
        loadArchives {
            invokeCallback(callback)
        }

        loadRelations()
        SyncTrigger.companion.getInstance().loadRecords(null)
    }

    fun getGroupList(): ArrayList<RecordGroupModel.GroupInfo> = groupList

    fun loadGroups() {
        PayApi.getRecordGroupList(
            AppContextHolder.getInstance().getNonNullContext(),
            ContactArchiveManager::class.java.simpleName
        ) {
            // A null response or null data leaves the current groups, including the built-in
            // defaults, in place.
            it?.data?.let { groups ->
                groupList.clear()
                groupList.addAll(groups)
            }
        }
    }

    fun getGroupName(groupId: String): String {
        // An unknown id gives an empty string rather than null.
        return groupList.firstOrNull { it.id == groupId }?.name ?: ""
    }

    /**
     * Unlike refreshAll it first clears the retry counter, takes no callback and does not reload
     * groups.
     */
    fun resetAndRefresh() {
        resetSyncRetryCount()
        loadArchives()
        loadRelations()
        SyncTrigger.companion.getInstance().loadRecords(null)
    }


    fun syncOrders(activity: FragmentActivity?, accountId: String?, callback: (() -> Unit)?) {
        if (activity == null) {
            return
        }
        // Trace: attempts run with counts 0, 1 and 2; after a third failure the count is 3, so the
        // delayed fourth call only invokes callback.
        val retryCount = syncRetryCount
        if (retryCount < 3) {
            DebugConfig.log("开始同步订单，重试次数=$retryCount")
            PayApi.bindAccount(activity, "BindAccount", accountId) { success ->
                handleSyncResult(callback, activity, accountId, success)
            }
        } else callback?.invoke()
    }

    private fun handleSyncResult(
        callback: (() -> Unit)?,
        activity: FragmentActivity,
        accountId: String?,
        success: Boolean
    ) {
        // The callback runs once per attempt, before the outcome is checked, whether the bind
        // succeeded or not.
        callback?.invoke()
        if (success) {
            DebugConfig.log("同步订单成功，重试次数=$syncRetryCount")
            syncRetryCount = 0
        } else {
            // The retry is posted one second later on the main looper and goes back through
            // syncOrders, which applies the limit of 3 again.
            syncRetryCount++
            mainHandler.postDelayed(
                { retrySync(activity, accountId, callback) },
                1000L
            )
        }
    }

    private fun retrySync(
        activity: FragmentActivity,
        accountId: String?,
        callback: (() -> Unit)?
    ) {
        syncOrders(activity, accountId, callback)
    }

    fun resetSyncRetryCount() {
        syncRetryCount = 0
    }

    fun getArchiveList(): ArrayList<ContactArchive> = archiveList

    fun getCurrentArchive(): ContactArchive? = currentArchive

    fun getUniqueId(): String {
        return AppInfo2.getUniqueId(AppContextHolder.getInstance().getNonNullContext())
    }

    fun getUserToken(): String = AccountManager.getInstance().getToken() ?: ""

    fun findArchiveById(archiveId: String): ContactArchive? {
        return archiveList.find { item -> item.recordId == archiveId }
    }

    fun loadArchives(completion: (() -> Unit)? = null) {
        val totalRecordList = arrayListOf<RecordModel>()
        // The accumulator starts empty at page 1 and is shared by every page request of this one
        // load.
        loadContactPage(1, totalRecordList) { recordList, isLoaded ->
            applyLoadedRecords(totalRecordList, completion, recordList, isLoaded)
        }
    }

    private fun loadContactPage(
        page: Int,
        totalRecordList: ArrayList<RecordModel>,
        dataCallback: (List<RecordModel>?, Boolean) -> Unit
    ) {
        val context = AppContextHolder.getInstance().getNonNullContext()
        // Requests "contact" records in pages of 200; each response comes back through
        // handleContactPage.
        PayApi.getRecordsAsc(
            context, ContactArchiveManager::class.java.simpleName,
            AppInfo2.getUniqueId(context), AccountManager.getInstance().getToken(),
            "", "contact", page, 200
        ) { result ->
            handleContactPage(page, totalRecordList, this, dataCallback, result)
        }
    }

    private fun handleContactPage(
        page: Int,
        totalRecordList: ArrayList<RecordModel>,
        manager: ContactArchiveManager,
        dataCallback: (List<RecordModel>?, Boolean) -> Unit,
        result: ResultModel<RecordModel>?
    ) {
        // A missing total counts as one page. Trace with totalPage 3: pages 1 and 2 are appended
        // and the next page is requested; page 3 is appended and ends the chain.
        val totalPage = result?.meta?.page?.totalPage ?: 1
        if (page < totalPage) {
            totalRecordList.addAll(result?.list ?: emptyList())
            // 还有下一页，继续请求
            manager.loadContactPage(page + 1, totalRecordList, dataCallback)
        } else {
            totalRecordList.addAll(result?.list ?: emptyList())
            // Hands over only the last page's list; applyLoadedRecords rebuilds from
            // totalRecordList, which holds all pages.
            dataCallback(result?.list, false)
        }
    }

    private fun applyLoadedRecords(
        totalRecordList: ArrayList<RecordModel>,
        completion: (() -> Unit)?,
        recordList: List<RecordModel>?,
        isLoaded: Boolean
    ) {
        // The only shown caller passes false here, so the rebuild always proceeds.
        if (isLoaded) return
        archiveList.clear()
        var matchedCurrent = false

        // The persisted id of the previously selected archive, matched against each converted
        // record below.
        val currentId = ArchiveConfig.getInstance().getCurrentArchiveId()

        totalRecordList.forEach { record ->
            val archive = ArchiveConverter.INSTANCE.toContactArchive(record)
            if (archive != null) {
                if (currentId == archive.recordId) {
                    matchedCurrent = true
                    currentArchive = archive
                }
                // 添加到列表
                archiveList.add(archive)
            }
        }
        // The example entry is added after all real archives unless the user has deleted it
        // before.
        val exampleArchive = createExampleArchive()
        if (exampleArchive != null) {
            archiveList.add(exampleArchive)
        }

        // When no archive matches the stored id, the first entry is selected; with no real
        // archives this is the example entry, and with an empty list the stored id is cleared.
        if (!matchedCurrent) {
            if (archiveList.isNotEmpty()) {
                currentArchive = archiveList[0]
                ArchiveConfig.getInstance().setCurrentArchiveId(currentArchive?.recordId ?: "")
            } else {
                currentArchive = null
                ArchiveConfig.getInstance().setCurrentArchiveId("")
            }
        }

        // Change listeners are told first, then refresh listeners, and the caller's completion
        // runs last.
        changeListeners.forEach { it.onChanged() }

        refreshListeners.forEach { it.onRefresh() }

        completion?.invoke()
    }

    private fun createExampleArchive(): ContactArchive? {
        // 检查是否已经删除过示例档案
        if (ArchiveConfig.getInstance().isExampleArchiveDeleted()) {
            return null
        }
        return ContactArchive(name = "張三", birthday = 631166400000, gender = 1).apply {
            recordId = "-1"
            isExample = true
        }
    }

    private fun containsRecordId(recordId: String): Boolean {
        // Compares against contact archives only.
        return archiveList.map { it.recordId }.contains(recordId)
    }

    fun loadRelations(callback: (() -> Unit)? = null) {
        val context = AppContextHolder.getInstance().getNonNullContext()
        // Relations come from one request of up to 2000 "relation_contact" records; there is no
        // paging as for contacts.
        PayApi.getRecordsAsc(
            context,
            ContactArchiveManager::class.java.simpleName,
            AppInfo2.getUniqueId(context),
            AccountManager.getInstance().getToken(),
            "",
            "relation_contact",
            1,
            2000
        ) { result ->
            applyRelationRecords(callback, result)
        }
    }

    private fun applyRelationRecords(
        callback: (() -> Unit)?,
        result: ResultModel<RecordModel>?
    ) {
        // The list is cleared before the result is checked, so a null result leaves it empty; the
        // callback runs either way and no listener is notified.
        relationList.clear()
        result?.list?.map { record -> ArchiveConverter.INSTANCE.toRelationArchive(record) }?.let { rs ->
            rs.forEach { r ->
                r?.let { relation -> relationList.add(relation) }
            }
        }
        callback?.invoke()
    }

    fun getRelationList(): ArrayList<RelationArchive> = relationList

    fun updateRemark(recordId: String, newRemark: String, block: ((Boolean) -> Unit)?) {
        val context = AppContextHolder.getInstance().getNonNullContext()
        PayApi.updateRecordExtension(
            context,
            ContactArchiveManager::class.java.simpleName,
            getUniqueId(),
            getUserToken(),
            recordId,
            newRemark
        ) {
            handleRemarkResult(recordId, newRemark, block, context, it)
        }
    }

    private fun handleRemarkResult(
        recordId: String,
        newRemark: String,
        block: ((Boolean) -> Unit)?,
        context: Context,
        result: CallbackDataWithErrorMsg<RecordModel>?
    ) {
        // A non-null data payload counts as success; only then is the cached archive changed.
        if (result?.data != null) {
            updateRemarkLocally(recordId, newRemark)
            block?.invoke(true)
        } else {
            var errorMsg = result?.errorMsg
            // With no server message a generic network-error string is shown instead.
            if (errorMsg == null) {
                errorMsg = ResourceUtils.getString(R.string.fast_list_network_error)
            }
            ToastUtils.showToastText(context, errorMsg)
            block?.invoke(false)
        }
    }

    private fun updateRemarkLocally(recordId: String, newRemark: String) {
        archiveList.forEach { a ->
            if (recordId == a.recordId) {
                // Only the cached objects with a matching id change; no listener is notified, so
                // views must refresh through the block.
                a.remarks = newRemark
            }
        }
    }

    fun findRelationById(relationArchiveId: String): RelationArchive? {
        return relationList.find { item -> item.recordId == relationArchiveId }
    }

    private fun canAddArchive(): Boolean {
        if (VipManager.getInstance().isPlatformVip()) {
            return true
        }
        // The fallback JSON sets a limit of 3; the !! throws if getParam returns null.
        val params =
            OnlineParamsManager.getInstance().getParam("vip_config", "{\"maxFreeArchiveCount\":3}")!!
        // A config without the key yields 0, which blocks every add for non-VIP users.
        val maxFreeArchiveCount = StringUtils3.optInt(params, "maxFreeArchiveCount", 0)
        val realArchives = archiveList.filter { !it.isExample }
        // Example: limit 3 with three real archives plus the example entry gives 3 < 3, false, so
        // the add is refused.
        return realArchives.size < maxFreeArchiveCount
    }

    fun addArchive(recordModel: RecordModel, callback: ((Boolean, ContactArchive?) -> Unit)?) {
        if (!canAddArchive()) {
            // The caller learns of the refusal before the limit dialog is shown, and no request is
            // sent.
            callback?.invoke(false, null)
            val topActivity = Utils.getTopActivity()
            if (topActivity != null) {
                ArchiveAddMaxFreeCountTipDialog(topActivity).toggle()
            }
            return
        }
        val context = AppContextHolder.getInstance().getNonNullContext()
        PayApi.postRecordModel(
            context,
            ContactArchiveManager::class.java.simpleName,
            getUniqueId(),
            getUserToken(),
            "contact",
            recordModel
        ) {
            handleAddArchiveResult(recordModel, this@ContactArchiveManager, callback, context, it)
        }
    }

    private fun handleAddArchiveResult(
        recordModel: RecordModel,
        manager: ContactArchiveManager,
        callback: ((Boolean, ContactArchive?) -> Unit)?,
        context: Context,
        recordModelResult: RecordModel?
    ) {
        if (recordModelResult != null) {
            // Copies the server-assigned id so the converted archive carries it.
            recordModel.id = recordModelResult.id

            // The server's sunTime is merged into the local extension only when non-empty,
            // creating an extension if the local model had none.
            val extension = recordModel.extension ?: RecordModel.RecordExtensionBean()
            val resultExtension = recordModelResult.extension
            if (resultExtension != null) {
                val sunTime = resultExtension.sunTime
                if (sunTime.isNotEmpty()) {
                    extension.sunTime = recordModelResult.extension.sunTime
                    recordModel.extension = extension
                }
            }

            val contactArchive = ArchiveConverter.INSTANCE.toContactArchive(recordModel)
            contactArchive?.let { archive: ContactArchive ->
                val newId = recordModelResult.id
                if (!containsRecordId(newId)) {
                    // New archives go to the front, or just behind an example entry that sits at
                    // index 0.
                    if (manager.archiveList.isNotEmpty() && manager.archiveList[0].isExample) {
                        manager.archiveList.add(1, archive)
                    } else {
                        manager.archiveList.add(0, archive)
                    }
                }

                // Selecting the new archive persists its id and notifies change listeners before
                // the callback and the refresh listeners run.
                manager.setCurrentArchive(archive)
                callback?.invoke(true, archive)

                manager.refreshListeners.forEach { it.onRefresh() }
            }
        } else {
            callback?.invoke(false, null)
            ToastUtils.showToast(context, com.wz.platform.archive.R.string.archive_input_add_failed)
        }
    }

    fun addRelation(
        context: Context,
        leftPerson: ContactArchive,
        rightPerson: ContactArchive,
        relationResult: HePanRelation,
        function: ((String) -> Unit)?
    ) {
        // If conversion yields null, nothing is sent and function is never called.
        val record = ArchiveConverter.INSTANCE.toRecordModel(leftPerson, rightPerson, relationResult) ?: return
        PayApi.postRecordModel(
            context,
            ContactArchiveManager::class.java.simpleName,
            getUniqueId(),
            getUserToken(),
            "relation_contact",
            record
        ) {
            handleAddRelationResult(record, this, function, context, it)
        }
    }

    private fun handleAddRelationResult(
        recordModel: RecordModel,
        manager: ContactArchiveManager,
        function: ((String) -> Unit)?,
        context: Context,
        recordModelResult: RecordModel?
    ) {
        if (recordModelResult != null) {
            recordModel.id = recordModelResult.id
            val relationArchive = ArchiveConverter.INSTANCE.toRelationArchive(recordModel)
            relationArchive?.let { archive ->
                val newId = recordModelResult.id
                if (!containsRecordId(newId)) {
                    if (manager.relationList.isEmpty()) {
                        manager.relationList.add(archive)
                    } else {
                        // New relations go to the front of the list.
                        manager.relationList.add(0, archive)
                    }
                }
                // Callers get the new server id on success and an empty string on failure.
                function?.invoke(recordModelResult.id)
                manager.refreshListeners.forEach { it.onRefresh() }
            }
        } else {
            function?.invoke("")
            ToastUtils.showToast(context, com.wz.platform.archive.R.string.archive_input_add_failed)
        }
    }

    fun setCurrentArchive(item: ContactArchive) {
        // The check uses equals, so selecting the same archive again neither persists nor
        // notifies.
        if (currentArchive != item) {
            currentArchive = item
            ArchiveConfig.getInstance().setCurrentArchiveId(currentArchive?.recordId ?: "")
            changeListeners.forEach { it.onChanged() }
        }
    }

    fun deleteArchives(archiveList: List<ContactArchive>, callback: (() -> Unit)?) {
        val context = AppContextHolder.getInstance().getNonNullContext()
        // Archives with a null recordId are turned into empty strings in the id list.
        val list = archiveList.map { it.recordId ?: "" }.toMutableList()
        // 如果包含示例档案ID，标记为已删除
        if (list.contains("-1")) {
            ArchiveConfig.getInstance().setExampleArchiveDeleted(true)
            list.remove("-1")
        }
        // 没有需要删除的档案时直接刷新并返回
        if (list.isEmpty()) {
            reloadArchives()
            callback?.invoke()
            return
        }
        deleteRecords(list) { success ->
            handleBatchDeleteResult(callback, this, context, success)
        }
    }

    private fun reloadArchives() {
        loadArchives()
    }

    private fun handleBatchDeleteResult(callback: (() -> Unit)?, manager: ContactArchiveManager, context: Context, success: Boolean) {
        if (success) {
            // The callback runs before the reload has been started, so the cached list may still
            // hold the deleted archives.
            callback?.invoke()
            manager.reloadArchives()
        } else {
            ToastUtils.showToast(context, R.string.fast_list_network_error)
            callback?.invoke()
        }
    }

    fun deleteRelations(archiveList: List<RelationArchive>, callback: (() -> Unit)?) {
        val context = AppContextHolder.getInstance().getNonNullContext()
        val list = archiveList.map { it.recordId ?: "" }
        deleteRecords(list) { success ->
            handleRelationDeleteResult(this, callback, context, success)
        }
    }

    private fun handleRelationDeleteResult(manager: ContactArchiveManager, callback: (() -> Unit)?, context: Context, success: Boolean) {
        if (success) {
            // The callback is handed to loadRelations, so it runs only after the relation list has
            // been rebuilt.
            manager.loadRelations(callback)
        } else {
            ToastUtils.showToast(context, R.string.fast_list_network_error)
            callback?.invoke()
        }
    }

    private fun deleteRecords(list: List<String>, function: (Boolean) -> Unit) {
        val context = AppContextHolder.getInstance().getNonNullContext()
        // The ids are sent in one batch request whose string response is read by
        // DeletedCountCallback.
        PayApi.buildBatchDeleteRequest<String>(
            context,
            ContactArchiveManager::class.java.simpleName,
            list,
            getUniqueId(),
            getUserToken()
        )
            .execute(DeletedCountCallback(context, function))
    }

    /**
     * 批量删除请求回调
     */
    class DeletedCountCallback(private val context: Context, private val function: (Boolean) -> Unit) : StringCallback() {

        override fun onError(response: Response<String>?) {
            // Any transport error reports failure.
            super.onError(response)
            function.invoke(false)
        }

        override fun onSuccess(response: Response<String>?) {
            // If the context is destroyed, function is not called at all, so the delete callbacks
            // above never run.
            if (ActivityUtils.isContextDestroyed(context)) {
                return
            }

            val data = response?.body() ?: ""
            // A missing or zero "deleted" count reports failure; one or more deleted records
            // counts as success.
            val deleted = StringUtils3.optInt(data, "deleted", 0)
            function.invoke(deleted > 0)
        }

    }

    fun addChangeListener(changeListener: ChangeListener) {
        // A listener that is already registered is not added twice, so it is notified once per
        // event.
        if (!changeListeners.contains(changeListener)) {
            changeListeners.add(changeListener)
        }
    }

    fun addRefreshListener(refreshListener: RefreshListener) {
        if (!refreshListeners.contains(refreshListener)) {
            refreshListeners.add(refreshListener)
        }
    }

    fun removeChangeListener(changeListener: ChangeListener) {
        if (changeListeners.contains(changeListener)) {
            changeListeners.remove(changeListener)
        }
    }

    fun removeRefreshListener(refreshListener: RefreshListener) {
        if (refreshListeners.contains(refreshListener)) {
            refreshListeners.remove(refreshListener)
        }
    }

    private fun invokeCallback(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    /**
     * The widest reload: archives, relations, groups, records and address regions; callback waits
     * only for the archive load.
     */
    fun refreshAndSync(callback: (() -> Unit)?) {
        loadArchives(callback)
        loadRelations()
        loadGroups()
        SyncTrigger.companion.getInstance().loadRecords(null)

        AddressRegionRepository.getInstance().loadRegions()
    }

    /**
     * Created on first use, bound to the main looper, so delayed sync retries run on the main
     * thread.
     */
    private val mainHandler: Handler by lazy { createMainHandler() }
    private fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    fun isCurrentArchive(item: ContactArchive): Boolean {
        // Compares by recordId, so an archive with a null id counts as current when nothing is
        // selected.
        return item.recordId == currentArchive?.recordId
    }

}
