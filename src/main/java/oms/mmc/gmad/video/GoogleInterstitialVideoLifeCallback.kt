/*
 * Binds the shared reward-ad lifecycle to rewarded interstitial ads, delegating loading, showing
 * and attaching the full-screen callback to RewardedInterstitialAd. The base class rotates the ad
 * unit ids, and the tag is renamed to RewardedInterstitialAd.
 */
package oms.mmc.gmad.video

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Every vararg id joins the base class rotation; with none, the first load throws
 * IllegalArgumentException.
 */
class GoogleInterstitialVideoLifeCallback(activity: Activity, vararg videoUnitId: String) :
    BaseGoogleVideoLifeCallback<RewardedInterstitialAd>(
        activity,
        videoUnitId
    ) {

    init {
        tag = "RewardedInterstitialAd"
    }

    override fun setAdFullScreenContentCallback(
        ad: RewardedInterstitialAd,
        callback: FullScreenContentCallback
    ) {
        ad.fullScreenContentCallback = callback
    }

    override fun adShow(
        ad: RewardedInterstitialAd,
        activity: Activity,
        listener: OnUserEarnedRewardListener
    ) {
        ad.show(activity, listener)
    }

    override fun loadAdFromSDK(
        context: Context,
        adUnitId: String,
        adRequest: AdRequest,
        onAdLoaded: (RewardedInterstitialAd) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit
    ) {
        // The SDK load callbacks feed the base class handlers, which manage retries, a waiting
        // show request and the termination flag.
        RewardedInterstitialAd.load(
            context, adUnitId, adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    handleLoadAdError(p0)
                }

                override fun onAdLoaded(p0: RewardedInterstitialAd) {
                    handleAdLoaded(p0)
                }
            }
        )
    }
}
