/*
 * Creates Handlers on a given Looper, asynchronous ones where the platform allows, and wraps them
 * as coroutine dispatchers. createHandler uses Handler.createAsync on API 28 and up, tries the
 * hidden three-argument constructor on older versions, and falls back to a plain Handler.
 * mainHandler is built once, when the object initializes, from the main looper. wrapHandler turns
 * any existing Handler into a dispatcher with the given name.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher as LogHandler
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * 对外暴露主线程 Handler 的工具类
 */
object MainThreadHandler {

    /**
     * runCatching turns any failure in the reflective creation into null, so callers must handle a
     * null mainHandler.
     */
    val mainHandler: LogHandler? = runCatching {
        createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @VisibleForTesting
    fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        val handler = if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Async handler factory looked up reflectively
                val factoryMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // createAsync is static, so the receiver passed to invoke is null.
                factoryMethod.invoke(null, looper) as Handler
            } else {
                // Hidden async constructor; plain handler if it is not present
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType!!
                    )
                    // Arguments are the looper, no callback, and true for the async flag.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Only NoSuchMethodException reaches this fallback; other reflection
                    // exceptions propagate to the caller.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
        return handler
    }

    fun wrapHandler(handler: Handler, name: String): LogHandler {
        return handler.asCoroutineDispatcher(name)
    }
}
