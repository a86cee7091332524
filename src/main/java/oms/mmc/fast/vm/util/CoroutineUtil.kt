/*
 * Coroutine helper holding one supervisor scope on the main dispatcher. doUILaunch starts
 * main-thread work whose uncaught failures go to a handler, doAsync starts IO work that returns a
 * Deferred, and cancel ends every coroutine in the scope. The default handler forwards failures to
 * the settable errorHandler callback before printing them.
 */
package oms.mmc.fast.vm.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response

/**
 * @description: 协程工具类，提供默认的协程work和异常处理
 */
class CoroutineUtil {
    companion object {
        /**
         * A single lazily created instance; cancelling it stops the coroutines of every caller
         * using it.
         */
        val instance by lazy { CoroutineUtil() }
    }

    var errorHandler: ((error:Throwable) -> Unit)? = null

    /**
     * A SupervisorJob, so one failed child does not cancel its siblings or the scope.
     */
    private val job : CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    val defaultHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorHandler?.invoke(exception)
            exception.printStackTrace()
        }
    }

    /**
     * 通用启动协程方法
     */
    fun doUILaunch(handler: CoroutineExceptionHandler = defaultHandler, block: suspend CoroutineScope.() -> Unit) {
        // A handler passed in replaces defaultHandler, so errorHandler is then not called.
        scope.launch(Dispatchers.Main+handler){ block.invoke(this) }
    }

    /**
     * 通用异步协程方法
     */
    fun <T> doAsync(block:suspend CoroutineScope.()->T) : Deferred<T>{
        return scope.async(Dispatchers.IO) {
            block.invoke(this)
        }
    }


    fun cancel(){
        job.cancel()
    }

    /**
     * 通用IO协程异步方法
     */
    private suspend fun CoroutineScope.doIOLaunch(block:suspend CoroutineScope.() -> Any?) : Any?{
        return withContext(Dispatchers.IO) {
            block.invoke(this)
        }
    }

    /**
     * 通用IO异常捕获协程挂起方法（会自动捕获异常，返回异常对象给前台）
     * 返回的Response是一个封装类，前台需要拿到Response的值，还需要判断异常是否为null
     */
    private suspend fun CoroutineScope.doIOSuspend(block:suspend CoroutineScope.() -> Any?) : Response<Any>{
        // Wraps the outcome instead of throwing: success resumes with Response(value, null), and
        // failure resumes with Response(null, exception).
        return suspendCoroutine {
            launch(Dispatchers.IO) {
                try {
                    it.resume(Response(block.invoke(this),null))
                } catch (e:Throwable){
                    e.printStackTrace()
                    it.resume(Response(null,e))
                }
            }
        }
    }
}
