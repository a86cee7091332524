/*
 * Binds the shared reward-ad lifecycle to standard rewarded ads. The base class decides when to
 * load and show, and this class only performs those steps with RewardedAd. It keeps the default
 * tag and passes its vararg ad unit ids on for rotation, so at least one id is required.
 */
package oms.mmc.gmad.video

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class GoogleVideoLifeCallback(
    activity: Activity,
    vararg videoUnitId: String
) : BaseGoogleVideoLifeCallback<RewardedAd>(activity, videoUnitId) {

    override fun setAdFullScreenContentCallback(
        ad: RewardedAd,
        callback: FullScreenContentCallback
    ) {
        ad.fullScreenContentCallback = callback
    }

    override fun loadAdFromSDK(
        context: Context,
        adUnitId: String,
        adRequest: AdRequest,
        onAdLoaded: (RewardedAd) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit
    ) {
        // Load success and failure go straight to handleAdLoaded and handleLoadAdError, where
        // retry, waiting and termination are decided.
        RewardedAd.load(
            context,
            adUnitId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    handleLoadAdError(loadAdError)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    handleAdLoaded(ad)
                }
            }
        )
    }

    override fun adShow(
        ad: RewardedAd,
        activity: Activity,
        listener: OnUserEarnedRewardListener
    ) {
        ad.show(activity, listener)
    }
}
