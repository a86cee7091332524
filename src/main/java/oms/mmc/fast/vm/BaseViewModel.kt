/*
 * View model that owns a private CoroutineUtil. It routes that helper's default error handler to
 * onError2 and cancels all its coroutines in onCleared.
 */
package oms.mmc.fast.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import oms.mmc.fast.vm.util.CoroutineUtil

open class BaseViewModel : ViewModel() {
    var context: Context? = null
    private val coroutineUtil = CoroutineUtil()

    init {
        coroutineUtil.errorHandler = { exception -> onError2(exception) }
    }

    /**
     * 通用启动协程方法
     */
    fun doUILaunch(handler: CoroutineExceptionHandler = coroutineUtil.defaultHandler, block: suspend CoroutineScope.() -> Unit) {
        coroutineUtil.doUILaunch(handler, block)
    }

    /** Short form of doUILaunch with the default handler. */
    fun launch(block: suspend CoroutineScope.() -> Unit) = doUILaunch(block = block)

    /**
     * 通用异步协程方法
     */
    fun <T> doAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
        // Runs on IO without the default handler, so a failure is rethrown to whoever awaits the
        // Deferred and never reaches onError2.
        return coroutineUtil.doAsync(block)
    }

    open fun onError2(exception: Throwable) {}
    override fun onCleared() {
        super.onCleared()
        // After this, any new launch starts already cancelled.
        coroutineUtil.cancel()
        context = null
    }
}
