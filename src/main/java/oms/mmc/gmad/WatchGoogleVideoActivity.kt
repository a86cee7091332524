/*
 * Shows a rewarded video ad on its own screen and reports RESULT_OK to its caller. One of the
 * getIntent overloads writes the unit id and two flags; onCreate reads them, loads the ad and
 * shows it as soon as it loads. The result is set when the reward fires or, with isCompleteReward
 * false, when the ad is dismissed, and the screen closes after a 500 ms delay.
 */
package oms.mmc.gmad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * 添加组件方式  <activity android:name="oms.mmc.gmad.WatchGoogleVideoActivity"  />
 *
 * 功能说明见方法：getIntent
 */
class WatchGoogleVideoActivity : Activity() {
    private var rewardAd: RewardedAd? = null
    /**
     * Fallback unit id, used only when the intent has no KEY_VIDEO_UNIT_ID extra.
     */
    private var videoUnitId = "ca-app-pub-3940256099942544/5224354917"//如果没有配置KEY_VIDEO_UNIT_ID参数
    /**
     * True means RESULT_OK only after the reward callback; false means RESULT_OK as soon as the ad
     * is dismissed, whether or not the reward was earned.
     */
    private var isCompleteReward = true
    /**
     * When true, dismissing the ad also finishes the screen 500 ms later; otherwise only the
     * reward path finishes it.
     */
    private var isAutoClose = false
    /**
     * Bound to the looper of the thread that constructs the activity; both delayed steps run
     * there.
     */
    private val mHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gmlib_activity_watch_reward_video)
        if (intent.hasExtra(KEY_VIDEO_UNIT_ID)) {
            videoUnitId = intent.getStringExtra(KEY_VIDEO_UNIT_ID).toString()
        }
        // These defaults match the getIntent defaults, so an intent without these extras behaves
        // as if getIntent had been called without flags.
        isCompleteReward = intent.getBooleanExtra(KEY_IS_COMPLETE_REWARD, true)
        isAutoClose = intent.getBooleanExtra(KEY_IS_AUTO_CLOSE, false)


        RewardedAd.load(this, videoUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError?)
            {
                // On a load failure the spinner is hidden and a failure tip is shown; the screen
                // stays open and no result is set.
                findViewById<ProgressBar>(R.id.WatchVideo_progressBar).visibility = View.GONE
                findViewById<TextView>(R.id.WatchVideo_tvLoadTip).text = resources.getString(R.string.video_load_fail)
                rewardAd = null
            }

            override fun onAdLoaded(ad: RewardedAd) {
                findViewById<ProgressBar>(R.id.WatchVideo_progressBar).visibility = View.GONE
                findViewById<TextView>(R.id.WatchVideo_tvLoadTip).visibility = View.GONE

                rewardAd = ad
                // Attached before show, so dismiss and show events from this ad reach this
                // callback.
                rewardAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        if (!isCompleteReward) {
                            setResult(RESULT_OK)
                        }
                        if (isAutoClose) {
                            // Example: with isAutoClose true and isCompleteReward true, closing
                            // the ad early finishes the screen without setting a result.
                            mHandler.postDelayed({ finish() }, 500)
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                    }


                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    // Drops the reference once the ad is showing, so a shown ad is not kept in
                    // rewardAd.
                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        rewardAd = null
                    }
                }



                if (rewardAd != null) {
                    // Unless isCompleteReward is false, the result is only set when the reward
                    // callback fires; closing the ad early leaves the result unset.
                    rewardAd?.show(this@WatchGoogleVideoActivity) { rewardItem ->
                        mHandler.postDelayed(
                            { getReward() }, 500
                        )
                    }
                }
            }
        })
    }

    /**
     * Runs 500 ms after the reward callback; it sets RESULT_OK and closes, whatever
     * isCompleteReward and isAutoClose are.
     */
    private fun getReward() {
        setResult(RESULT_OK)
        finish()
    }

    val TAG = "WatchGoogleVideoActivity"


    companion object {
            const val KEY_VIDEO_UNIT_ID = "videoUnitId"
        const val KEY_IS_COMPLETE_REWARD = "isCompleteReward"
        /**
         * Only the intent builders write this and KEY_IS_COMPLETE_REWARD; onCreate reads both.
         */
        private const val KEY_IS_AUTO_CLOSE = "isAutoClose"


        /**
         * @param activity   activity
         * @param isCompleteReward 观看完广告后给用户奖励
         * @return Intent
         */
        fun getIntent(activity: Activity, videoUnitId: String, isCompleteReward: Boolean = true, isAutoClose: Boolean = false): Intent {
            // Writes all three extras that onCreate reads; the fragment overload below does the
            // same using the fragment's context.
            val intent = Intent(activity, WatchGoogleVideoActivity::class.java)
            intent.putExtra(KEY_VIDEO_UNIT_ID, videoUnitId)
            intent.putExtra(KEY_IS_COMPLETE_REWARD, isCompleteReward)
            intent.putExtra(KEY_IS_AUTO_CLOSE, isAutoClose)
            return intent
        }

        /**
         * @param fragment   fragment
         * @param isCompleteReward 观看完广告后给用户奖励
         * @return Intent
         */
        fun getIntent(fragment: Fragment, videoUnitId: String, isCompleteReward: Boolean = true, isAutoClose: Boolean = false): Intent {
            val intent = Intent(fragment.context, WatchGoogleVideoActivity::class.java)
            intent.putExtra(KEY_VIDEO_UNIT_ID, videoUnitId)
            intent.putExtra(KEY_IS_COMPLETE_REWARD, isCompleteReward)
            intent.putExtra(KEY_IS_AUTO_CLOSE, isAutoClose)
            return intent
        }
    }
}
