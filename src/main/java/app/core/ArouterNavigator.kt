package app.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.findLauncher

/**
 * Opens an ARouter page for a result: the route's extras go on the intent, and the page's result
 * code and data come back to the callback.
 */
object ArouterNavigator {

    fun navigation(postcard: Postcard, activity: FragmentActivity, callback: (Int, Intent?) -> Unit) {
        try {
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            RouteLostHandler.handle(activity, postcard.path, postcard.group)
            return
        }
        val intent = Intent(activity, postcard.destination).putExtras(postcard.extras)
        activity.findLauncher()?.launch(intent, ActivityResultCallback<ActivityResult> { result ->
            callback(result.resultCode, result.data)
        })
    }
}
