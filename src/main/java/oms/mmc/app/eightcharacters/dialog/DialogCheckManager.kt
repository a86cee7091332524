/*
 * Coordinates the home screen popups. showDialogFunc1 builds a BCDialogConfig for slot
 * "bazi_gm_home" with a user id provider, a tracking callback and ad-click routing. It hands that
 * config to BCDialogManager, then copies the builder it gets back into launchDialogs under the key
 * "launchDialogWithoutFirst". The class also shows the guide and success dialogs, and the
 * companion exposes one shared instance. DialogTrackingListener logs show, click and dismiss
 * events keyed by each BCData's trackPoint, and routes clicks through AppNavigator.
 */
package oms.mmc.app.eightcharacters.dialog

import androidx.fragment.app.FragmentActivity

import com.umeng.analytics.MobclickAgent

import appinfo.AppInfoProvider
import bccallback.BCDialogCallback
import bcconfig.BCDialogConfig
import navigation.AppNavigator
import tracking.EventTracker

import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager
import oms.mmc.repository.dto.model.BCData

class DialogCheckManager : BaseMultiDialogManager() {
    /**
     * Copies only the dialog list of the given builder into a fresh Builder; a null builder, or
     * one with no list, gives an empty Builder.
     */
    private fun copyBuilder(activity: FragmentActivity?, builder: Builder?): Builder {
        return Builder().apply {
            builder?.getDialogList()?.forEach {
                addDialog(it)
            }
        }
    }

    fun showDialogFunc1(activity: FragmentActivity?) {
        val config =
            BCDialogConfig().apply {
                setSlotId("bazi_gm_home")
                // A lambda, so the user id is read each time the library calls it rather than once
                // when the config is built.
                setUserIdProvider { AppInfoProvider.getInstance().getUserId() }
                setCallback(DialogTrackingListener(activity))
                setAdClickListener { block, position, content ->
                    // A position of -1 opens the whole block instead of one of its entries
                    if (position == -1) {
                        AppNavigator.getInstance().openAdBlock(activity, block)
                    } else {
                        AppNavigator.getInstance().openAdContent(activity, content)
                    }
                }
            }
        // The library passes its builder to this lambda; launchDialogs receives a factory that
        // produces a copy of it instead of the builder itself.
        BCDialogManager.showDialog(activity, config) { builder ->
            BaseMultiDialogManager.launchDialogs(
                activity,
                "launchDialogWithoutFirst"
            ) { copyBuilder(activity, builder) }
        }
    }

    fun showGuideAddArchiveDialog(activity: FragmentActivity, goAddCallback: () -> Unit) {
        // Only the confirm button reports true, so goAddCallback runs on confirm only; the sample
        // button's false result is dropped here.
        GuideAddArchiveDialog(activity) {
            if (it) goAddCallback.invoke()
        }.show()
    }

    fun showAddArchiveSuccess(activity: FragmentActivity) {
        AddArchiveSuccessDialog(activity).show()
    }

    companion object DialogCheckCompanion {

        @JvmField
        val instance: DialogCheckManager = DialogCheckManager()
    }

    class DialogTrackingListener(private val activity: FragmentActivity?) : BCDialogCallback() {
        override fun onClick(bcData: BCData) {
            EventTracker.trackEvent(
                "home_dialog_click",
                bcData.trackPoint
            )
            AppNavigator.getInstance().openBCData(activity, bcData)
        }

        override fun onShow(bcData: BCData) {
            val trackPoint = bcData.trackPoint
            MobclickAgent.onEvent(activity, "tanchuang_click", "弹窗点击数")
            EventTracker.trackEvent("home_dialog_show", trackPoint)
        }

        override fun onDismiss(bcData: BCData) {
            EventTracker.trackEvent(
                "home_dialog_dismiss",
                bcData.trackPoint
            )
        }
    }
}
