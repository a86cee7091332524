/*
 * Drives the load-and-show cycle for full-screen Google reward ads, leaving the concrete ad type T
 * and its SDK calls to subclasses. Loading starts at ON_CREATE, rotates through the ad unit ids
 * and retries on failure. A loaded ad is kept until showRewardAd displays it, and after dismissal
 * the next ad is loaded. The boolean flags are shared by the show call, the SDK load callbacks and
 * the loading dialog's dismiss listener, and resetStatus clears them together.
 */
package oms.mmc.gmad.video

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import app.core.ActivityUtils
import oms.mmc.gmad.event.FireBaseEventUpload

abstract class BaseGoogleVideoLifeCallback<T>(
    protected val activity: Activity,
    private val adUnitIds: Array<out String>
) : LifecycleObserver {

    companion object {
        /**
         * Because retry compares with greater-than, the counter climbs 1, 2, 3, 4 before giving
         * up, so one load sequence makes up to five load attempts.
         */
        private const val MAX_RETRY_COUNT = 3
    }


    protected var tag = "RewardedAd"

    private var debug: Boolean = false

    /**
     * The video wasn't ready yet.
     */
    private var isVideoWaiting: Boolean = false

    private var isVideoLoading: Boolean = false

    /**
     * Has a reward ad loaded successfully
     */
    private var isLoadRewardAdSuccess: Boolean = false

    /**
     * When user close the ad while the ad is loading, this is a signal that
     * terminate the current video show event.
     */
    private var isVideoShowTermination: Boolean = false

    /**
     * The reward ad was displayed.
     */
    private var isVideoShowing = false

    /**
     * The reward ad object
     */
    private var rewardAd: T? = null

    /**
     * How many times did you retry?
     * The maximum number is stored in [MAX_RETRY_COUNT].
     */
    private var currentRetryCount = 0

    /**
     * Which ad unit id are the current loaders using?
     */
    private var currentIndex = 0

    private var mLoadingDialog: LoadingDialog? = null

    var getRewardCallback: ((rewardItem: RewardItem) -> Unit)? = null

    var loadFailCallback: ((msg: String?) -> Unit)? = null

    var configFailCallback: ((msg: String?) -> Unit)? = null

    /**
     * Runs when the observed lifecycle dispatches ON_CREATE, so the first ad is preloaded before
     * any show request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadRewardedVideoAd()
    }

    private fun loadRewardedVideoAd() {
        createAndLoadRewardedAd()

        FireBaseEventUpload.uploadEvent(activity, "videoAd_request_ad")
    }

    private fun createAndLoadRewardedAd() {
        if (isVideoLoading) {
            return
        }
        isVideoLoading = true
        val adUnitId = getAdUnitId()
        makeLog("Start to load ad unit id(${adUnitId}).")
        loadAdFromSDK(activity, adUnitId, AdRequest.Builder().build(), {
            handleAdLoaded(it)
        }, {
            handleLoadAdError(it)
        })
    }

    protected abstract fun loadAdFromSDK(
        context: Context,
        adUnitId: String,
        adRequest: AdRequest,
        onAdLoaded: (T) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit
    )

    protected open fun handleLoadAdError(loadAdError: LoadAdError?) {
        // A user cancel of the loading dialog set the termination flag, so a failure arriving
        // afterwards only clears state and neither retries nor reports.
        if (isVideoShowTermination) {
            resetStatus()
            return
        }
        isVideoLoading = false
        isLoadRewardAdSuccess = false
        loadAdError?.message?.let {
            makeLog(it)
        }
        // Error code 3 is handled as a configuration failure with no retry: the dialog closes, a
        // toast appears only in debug mode, configFailCallback gets the message, and the next
        // showRewardAd only resets state.
        if (loadAdError?.code == 3) {
            makeLog("Please check your ad unit id again.")
            isVideoShowTermination = true

            makeToast("无效广告ID，请检查后再试")
            dismissLoadingDialog()
            configFailCallback?.invoke("无效广告ID，请检查后再试")
            return
        }

        retry()
    }

    protected open fun handleAdLoaded(rewardAd: T) {
        // If the user cancelled while the ad was loading, the delivered ad is dropped instead of
        // stored, and the state is cleared.
        if (isVideoShowTermination) {
            resetStatus()
            return
        }
        isVideoLoading = false
        isLoadRewardAdSuccess = true
        setAdFullScreenContentCallback(rewardAd, object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                makeLog("Ad was dismissed.")
                resetStatus()
                // Dismissal ends one cycle: the state is cleared and the next ad is preloaded, so
                // a later showRewardAd can display it at once.
                createAndLoadRewardedAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                makeLog("Ad failed to show.")
                loadFailCallback?.invoke(adError?.message ?: "加载广告失败")
            }

            override fun onAdShowedFullScreenContent() {
                makeLog("Ad was showed.")
                // Clearing the reference keeps showRewardAd from reusing this ad; the next ad
                // comes from the reload started on dismissal.
                this@BaseGoogleVideoLifeCallback.rewardAd = null
            }

            override fun onAdImpression() {
            }
        })
        this.rewardAd = rewardAd
        // A show request made during loading set isVideoWaiting, so the ad is displayed as soon as
        // it arrives.
        if (isVideoWaiting) {
            internalShowRewardAd(rewardAd)
        }
    }

    protected abstract fun setAdFullScreenContentCallback(
        ad: T,
        callback: FullScreenContentCallback
    )

    fun setDebug(value: Boolean) {
        this.debug = value
    }

    fun showRewardAd() {
        // isVideoShowing is true while the loading dialog is up, so repeated calls during a
        // pending show are ignored.
        if (isVideoShowing) {
            return
        }
        if (isVideoShowTermination) {
            makeLog("The rewarded ad was terminate.")
            resetStatus()
            return
        }

        showLoadingDialog()
        FireBaseEventUpload.uploadEvent(activity, "videoAd_request_show")
        val rewardadTemp = rewardAd
        // There are three cases. A stored ad is shown at once. A load in progress marks the
        // request as waiting for handleAdLoaded. With no ad and no load running, the flags are
        // reset and a fresh load begins.
        if (rewardadTemp != null) {
            internalShowRewardAd(rewardadTemp)
        } else if (isVideoLoading) {
            isVideoWaiting = true
            makeLog("The rewarded ad wasn't ready yet.")
        } else {
            resetStatus()
            createAndLoadRewardedAd()
        }
    }

    private fun internalShowRewardAd(rewardItem: T) {
        isVideoWaiting = false
        dismissLoadingDialog()
        // The loading dialog closes before the SDK takes over the screen. getRewardCallback fires
        // only when the listener reports an earned reward, not when the ad appears.
        adShow(rewardItem, activity, OnUserEarnedRewardListener {
            getRewardCallback?.invoke(it)
            makeLog("User earned the reward.")
        })
    }

    protected abstract fun adShow(
        ad: T,
        activity: Activity,
        listener: OnUserEarnedRewardListener
    )

    private fun makeToast(msg: String) {
        if (debug) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun makeLog(msg: String) {
    }

    /**
     * Hands out ids round-robin. With two ids, the calls return the first, then the second, then
     * wrap to the first because the index reached 2. An empty array throws on the first load.
     */
    private fun getAdUnitId(): String {
        if (adUnitIds.isEmpty()) {
            throw IllegalArgumentException("Ad unit id is not null")
        }
        if (currentIndex >= adUnitIds.size) {
            currentIndex = 0
        }
        return adUnitIds[currentIndex++]
    }

    private fun resetStatus() {
        isVideoLoading = false
        isVideoShowing = false
        isVideoWaiting = false
        isLoadRewardAdSuccess = false
        isVideoShowTermination = false
        currentRetryCount = 0
    }

    private fun retry() {
        // On giving up, the dialog closes, loadFailCallback receives a generic message, and the
        // termination flag makes the next showRewardAd only reset state.
        if (currentRetryCount > MAX_RETRY_COUNT) {
            dismissLoadingDialog()
            isVideoShowTermination = true
            loadFailCallback?.invoke("加载广告失败")
            return
        }
        currentRetryCount++
        makeLog("Retry load ad, retry count = $currentRetryCount.")
        createAndLoadRewardedAd()
    }

    private fun showLoadingDialog() {
        if (ActivityUtils.isDestroyed(activity)) {
            return
        }

        if (null == mLoadingDialog) {
            mLoadingDialog = LoadingDialog.createLoading(activity) {
                // The dismiss listener also runs for dismissLoadingDialog, which clears
                // isVideoShowing first. Only a user cancel, by outside touch or back, finds it
                // still true and marks the cycle terminated.
                if (isVideoShowing) {
                    isVideoShowTermination = true
                }
                isVideoShowing = false
            }
        }
        if (mLoadingDialog?.isShowing == false) {
            isVideoShowing = true
            mLoadingDialog?.show()
        }
    }

    private fun dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog?.isShowing == true) {
            isVideoShowing = false
            mLoadingDialog?.dismiss()
        }
    }

}
