package app.core

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the app's pages by their route path (`/module/page`) through ARouter, with the page's
 * arguments as a bundle; for a service path navigate gives back the service.
 */
object ChatSettingRoute {
    private var application: Application? = null

    /** Keeps the application; pages opened without a context start from it. */
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    @JvmOverloads
    fun navigate(path: String, bundle: Bundle? = null): Any? =
        ARouter.getInstance().build(path).with(bundle).navigation(application)

    @JvmStatic
    fun navigation(context: Context, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }

    @JvmStatic
    fun navigation(path: String, bundle: Bundle?) = navigate(path, bundle)

    @JvmStatic
    @JvmOverloads
    fun open(path: String, bundle: Bundle? = null) = navigate(path, bundle)

    @JvmStatic
    fun goPageTarget(path: String, bundle: Bundle?) = navigate(path, bundle)
}
