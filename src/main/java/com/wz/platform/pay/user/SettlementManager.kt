/*
 * Keeps one PayController per product type and a shared record cache, and routes every record load
 * to all controllers. Each load goes through UserRecordCacheType with a ServiceConfig tied to the
 * calling activity; this covers sync, query, the reload after logout and local unlock. Each
 * resulting record list is passed to notifyAllRecordChange. startRecordSync also attaches a
 * RecordObserver whose changes take the same path. Unlock checks ask the product's controller
 * against the records currently cached, and unlock hands off to that controller.
 */
package com.wz.platform.pay.user

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.core.HandlerFactory
import app.core.PayCallback2
import app.core.PayController
import app.core.RecordChangeListener
import app.core.RecordObserver
import app.core.ServiceConfig
import app.core.ToastUtils
import app.core.UserRecordCacheType
import com.talvavan.pay.model.RecordModel
import java.util.concurrent.ConcurrentHashMap

/**
 * 记录产品解锁记录，以及提供统一入口，完成解锁流程
 */
class SettlementManager {

    /**
     * 当前支持的产品解锁记录
     */
    val handlers =
        ConcurrentHashMap<String, PayController?>()

    val handlerFactory: HandlerFactory by lazy {
        HandlerFactory()
    }

    private val apiService: UserRecordCacheType by lazy {
        UserRecordCacheType()
    }

    /**
     * 监听所有记录里面是否有改变
     */
    private var recordObserver: RecordObserver? = null

    private var loader: ServiceConfig? = null

    /**
     * Compared by identity to decide whether the cached loader can be reused.
     */
    private var loaderActivity: FragmentActivity? = null

    companion object {

        /**
         * Created eagerly with the companion, so every getInstance caller shares one handler map
         * and record cache.
         */
        private val INSTANCE = SettlementManager()

        @JvmStatic
        fun getInstance() = INSTANCE

    }

    /**
     * 开始同步线上的记录
     */
    fun startRecordSync(activity: FragmentActivity) {
        getRemoteRecord(activity, true)
        // Each call creates a new RecordObserver for the given activity and replaces the previous
        // field value.
        recordObserver = RecordObserver(activity)
        recordObserver?.setRecordChangeListener(object : RecordChangeListener {
            override fun onChange(list: List<RecordModel>) {
                notifyAllRecordChange(list)
            }
        })
    }

    /**
     * The loader is reused while calls come from the same activity and is dropped when that activity
     * is destroyed. Cancelable and pendingPay are set only at creation, so a later pendingPay value
     * is ignored for a reused loader.
     */
    private fun ensureLoader(activity: FragmentActivity, pendingPay: Boolean = false): ServiceConfig {
        if (loader == null || loaderActivity !== activity) {
            loaderActivity = activity
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && loaderActivity === activity) {
                    loader = null
                    loaderActivity = null
                }
            })
            loader =
                ServiceConfig(
                    activity
                )
            loader?.setCancelable(false)
            loader?.setPendingPay(pendingPay)
        }
        return loader!!
    }

    /**
     * 清除登录状态下的所有已经解锁的记录
     */
    fun exitLoginClearCache(activity: FragmentActivity) {
        apiService.reloadAfterLogout(ensureLoader(activity)) { records ->
            notifyAllRecordChange(records)
        }
    }

    /**
     * Synchronized so that record lists from different loads reach the handlers one at a time
     * rather than interleaved; null handler entries are skipped.
     */
    @Synchronized
    private fun notifyAllRecordChange(list: List<RecordModel>) {
        for ((_, handler) in handlers) {
            handler?.onRecordChange(list)
        }

    }

    /**
     * 查询当前线上记录的情况
     */
    fun queryRecords(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        apiService.reload(ensureLoader(activity)) { records ->
            callback?.invoke()
            notifyAllRecordChange(records)
        }
    }

    /**
     * 拉取远程记录
     */
    private fun getRemoteRecord(activity: FragmentActivity, pendingPay: Boolean) {
        apiService.fetchRecords(ensureLoader(activity, pendingPay)) { records ->
            notifyAllRecordChange(records)
        }
    }

    /**
     * 本地切换某一个产品类型的解锁记录
     */
    fun localUnlock(activity: FragmentActivity, productType: String, fetchNow: Boolean = false) {
        apiService.unlockService(
            productType,
            fetchNow,
            ensureLoader(activity)
        ) { records ->
            notifyAllRecordChange(records)
        }
    }

    /**
     * 尝试解锁指定的产品类型，已解锁时给出提示
     */
    fun unlock(
        activity: FragmentActivity,
        productType: String,
        callback: PayCallback2,
        vararg extParams: Any?
    ) {
        // The product type "yingcaishen" skips the already-unlocked check, so its unlock flow runs
        // again each time.
        if (productType != "yingcaishen" && isUnlocked(productType)) {
            ToastUtils.show(activity, "请勿重复解锁")
            return
        }
        val handler = getHandler(productType)
        handler!!.unlock(activity, callback, *extParams)
    }

    fun getHandler(productType: String): PayController? {
        var handler = handlers[productType]
        if (handler == null) {
            handler = handlerFactory.create(productType)
            // putIfAbsent makes racing first calls agree: if two threads both create a handler for
            // one type, the first one stored wins, and the other thread returns it and drops its
            // own.
            handler = handlers.putIfAbsent(productType, handler) ?: handler
        }
        return handler
    }

    /**
     * 检查产品类型是否解锁
     */
    fun isUnlocked(productType: String): Boolean {
        // Reads the records already cached in apiService without fetching, so the answer reflects
        // the last load.
        return getHandler(productType)!!.isUnlocked(apiService.getRecords())
    }

    /**
     * 监听当前产品解锁状态
     *
     * @param productType String
     * @param owner LifecycleOwner
     * @param observer Observer<Boolean>
     */
    fun observeUnlock(
        productType: String,
        owner: LifecycleOwner,
        observer: Observer<Boolean>
    ) {
        val handler = getHandler(productType)
        handler!!.observe(owner, observer)
    }
}
