/*
 * Initializes the AdMob and Audience Network SDKs, adds debug-only test devices for both, and sets
 * the shared GMLog debug flag, all through one lazily created instance. When given the
 * Application, initAd also registers lifecycle callbacks so ActivityRecordManager records each
 * created activity and drops it on destroy.
 */
package oms.mmc.gmad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import oms.mmc.gmad.utils.GMLog

class AdManager private constructor() {
    /**
     * 直接在代码里注入admob的测试设备(仅在debug时生效)
     */
    fun addAdmobTestDevice(testDevice: String) {
        // Depends on GMLog.isDebug, so setLogOn(true) must run before this call or the device is
        // ignored; each call builds a fresh request configuration holding only this one device.
        if (GMLog.isDebug) {
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listOf(testDevice)).build())
        }
    }

    /**
     * 将设备hash添加到Facebook的测试设备列表
     *
     * @param testDevice
     */
    fun addFbTestDevice(testDevice: String) {
        // Same debug check as the AdMob method: with logging off, the hash is not added.
        if (GMLog.isDebug) {
            AdSettings.addTestDevice(testDevice)
        }
    }

    /**
     * 初始化google admob
     *
     * @param context
     */
    fun initAd(context: Context) {
        AudienceNetworkAds.initialize(context)
        MobileAds.initialize(context) {}
        // 记录每个Activity的创建和销毁
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    ActivityRecordManager.instance.addActivity(activity)
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {
                    ActivityRecordManager.instance.removeActivity(activity)
                }
            })
        }
    }

    /**
     * 设置日志log true开log,false关闭log
     */
    fun setLogOn(isEnable: Boolean) {
        // This flag decides whether the two test-device methods do anything.
        GMLog.isDebug = isEnable
    }

    companion object {
        private var instance: AdManager? = null
        /**
         * 获得单一实例
         */
        fun getInstance(): AdManager {
            // Double-checked locking: the unlocked check skips the lock once the instance exists,
            // and the locked check keeps two threads from each creating one.
            if (instance == null) {
                synchronized(syncObj) {
                    if (instance == null) {
                        instance = AdManager()
                    }
                }
            }
            return instance!!
        }
        private val syncObj = Any()
    }
}
