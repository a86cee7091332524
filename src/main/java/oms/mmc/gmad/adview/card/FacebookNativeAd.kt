/*
 * Loads a Facebook Audience Network native ad for one unit id and binds it into a layout that is
 * inflated once, at construction. requestAd creates the NativeAd and starts loading it with a
 * listener. When the listener's onAdLoaded fires, it marks the ad loaded, reports success and
 * shows the ad at once, unless isJustLoad is set and no display request is waiting. inflateAd goes
 * through inflateNativeId: if the ad is not loaded yet, it sets mIsStillLoadingAd so the listener
 * finishes the display later; otherwise it fills the container, registers the clickable views and
 * hands mContainer to the callback.
 */
package oms.mmc.gmad.adview.card

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import oms.mmc.gmad.R
import oms.mmc.gmad.utils.GMLog

class FacebookNativeAd(
    private val context: Context,
    private val nativeUnitId: String
) : BaseNativeAd() {

    /**
     * Type code that onError passes as mainCode to onAdLoadFailed.
     */
    override val currentType: Int
        get() = 11

    /**
     * Created by requestAd. While it is null, inflateNativeId and setNativeAdView return at once
     * without setting any pending flag.
     */
    private var nativeAd: NativeAd? = null

    private val TAG: String = FacebookNativeAd::class.java.simpleName

    /**
     * Inflated with no parent, so the callback receiving it in onLoadAdView must attach it. The
     * same layout is also passed to AdOptionsView.
     */
    private val mContainer: com.facebook.ads.NativeAdLayout =
        LayoutInflater.from(context).inflate(R.layout.gmlib_facebok_native_ad, null) as NativeAdLayout

    init {
        // Construction fails with an exception when the unit id is empty.
        if (TextUtils.isEmpty(nativeUnitId)) {
            throw NullPointerException("\u5e7f\u544a\u5355\u5143id\u4e3a\u7a7a")
        }
    }

    override fun inflateAd() {
        super.inflateAd()
        // If inflateAd runs before requestAd, nativeAd is null and nothing is flagged, so
        // onAdLoaded will later show the ad only when isJustLoad is false.
        inflateNativeId()
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    private fun inflateNativeId() {
        if (nativeAd == null) return
        // The flag lets onAdLoaded finish the display once loading completes, even when isJustLoad
        // is true.
        if (nativeAd?.isAdLoaded == false) {
            //还没加载好
            mIsStillLoadingAd = true
            return
        }

        // An invalidated ad is neither shown nor reported to the callback.
        if (nativeAd?.isAdInvalidated == true) {
            return
        }


        val nativeAdContainer = mContainer.findViewById(R.id.native_ad_container) as RelativeLayout


        nativeAdContainer.visibility = View.VISIBLE
        setNativeAdView(nativeAdContainer)

        // The callback receives the container only after all assets are bound and onAdShow has
        // fired inside setNativeAdView.
        getMCallback()?.onLoadAdView(this, mContainer)
    }

    private fun setNativeAdView(nativeAdView: View) {
        if (nativeAd == null) return

        // Drops any earlier registration, so a repeated call rebinds the same views instead of
        // stacking listeners.
        nativeAd?.unregisterView()

        // Add the AdChoices icon
        val adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container) as LinearLayout
        val adChoicesView = AdOptionsView(context, nativeAd, mContainer)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adChoicesView, 0)

        nativeAd?.apply {
            val nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon) as MediaView
            val nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title) as TextView
            val nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media) as MediaView
            val nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context) as TextView
            val nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body) as TextView
            val sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label) as TextView
            val nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action) as TextView

            // Set the Text.
            nativeAdTitle.text = advertiserName
            nativeAdBody.text = adBodyText
            nativeAdSocialContext.text = adSocialContext
            // INVISIBLE keeps the button's space in the layout, so the rest of the layout does not
            // shift when there is no call to action.
            nativeAdCallToAction.visibility = if (hasCallToAction()) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = adCallToAction
            sponsoredLabel.text = sponsoredTranslation

            // You can use the following to specify the clickable areas.
            val clickableViews = ArrayList<View>()
            // The icon is not in this list; it is passed to registerViewForInteraction on its own.
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)
            clickableViews.add(nativeAdMedia)
            clickableViews.add(nativeAdSocialContext)
            clickableViews.add(nativeAdBody)
            clickableViews.add(sponsoredLabel)

            registerViewForInteraction(
                    nativeAdView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews
            )

            // Here onAdShow fires when the views are bound, not from onLoggingImpression, which
            // only logs.
            getMCallback()?.onAdShow(this@FacebookNativeAd)
        }
    }

    override fun requestAd() {
        // Skips the request while the base class reports a load already started.
        if (isStartLoad) return

        nativeAd = NativeAd(context, nativeUnitId)
        nativeAd!!.loadAd(
                nativeAd!!.buildLoadAdConfig().withAdListener(object : NativeAdListener {
                    override fun onMediaDownloaded(ad: Ad?) {
                        // Native ad finished downloading all assets
                        GMLog.e(TAG, "onMediaDownloaded")
                    }

                    override fun onError(ad: Ad?, adError: AdError?) {
                        // Native ad failed to load
                        GMLog.e(TAG, "onError errorCode:${adError?.errorCode} errorMessage:${adError?.errorMessage}")

                        // With a null error, subCode falls back to 0 and msg to an empty string.
                        getMCallback()?.onAdLoadFailed(
                                adInfo = this@FacebookNativeAd,
                                mainCode = currentType,
                                subCode = adError?.errorCode ?: 0,
                                msg = adError?.errorMessage ?: ""
                        )
                    }

                    override fun onAdLoaded(ad: Ad?) {
                        GMLog.e(TAG, "onAdLoaded")
                        // Native ad is loaded and ready to be displayed
                        mIsCurrentAdLoaded = true

                        getMCallback()?.onLoadSuccess(this@FacebookNativeAd)

                        // Shows the ad now when it is not a load-only request, or when inflateAd
                        // arrived first. For example, with isJustLoad true and no earlier
                        // inflateAd, only onLoadSuccess fires and the display waits for inflateAd.
                        if (!isJustLoad || mIsStillLoadingAd) {
                            inflateNativeId()

                            mIsStillLoadingAd = false
                        }
                    }

                    override fun onAdClicked(ad: Ad?) {
                        // Native ad clicked
                        getMCallback()?.onAdClick(this@FacebookNativeAd)
                        GMLog.e(TAG, "onAdClicked")
                    }

                    override fun onLoggingImpression(ad: Ad?) {
                        // Native ad impression
                        GMLog.e(TAG, "onLoggingImpression")
                    }
                }).build())
    }
}
