/*
 * Loads an AdMob native ad through AdLoader and fills a NativeAdView that is inflated once, at
 * construction. requestAd builds the loader. Its forNativeAd callback destroys any previous ad,
 * stores the new one, reports success and binds at once, unless isJustLoad is set and no display
 * request is waiting. inflateAd either flags mIsStillLoadingAd when no ad has arrived yet, or
 * hands mContainer to onLoadAdView and then binds the assets into it. Click and impression events
 * from the AdListener are forwarded to the callback, and onDestroy releases the stored ad.
 */
package oms.mmc.gmad.adview.card

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import oms.mmc.gmad.R
import oms.mmc.gmad.utils.GMLog

/**
 * 谷歌广告
 */
class GoogleNativeAd(private val context: Context, private val nativeUnitId: String) : BaseNativeAd() {

    /**
     * Type code that onAdFailedToLoad passes as mainCode.
     */
    override val currentType: Int
        get() = 10

    private var nativeAd: NativeAd? = null

    private val TAG: String = "GM_AD_SDK"

    /**
     * Inflated with no parent and reused for every ad this instance loads.
     */
    private val mContainer: NativeAdView = LayoutInflater.from(context).inflate(R.layout.gmlib_google_native_ad, null) as NativeAdView

    init {
        // Construction fails with an exception when the unit id is empty.
        if (TextUtils.isEmpty(nativeUnitId)) {
            throw NullPointerException("\u5e7f\u544a\u5355\u5143id\u4e3a\u7a7a")
        }
    }

    override fun inflateAd() {
        super.inflateAd()
        if (nativeAd == null) {
            // The forNativeAd callback sees this flag and binds the ad as soon as it arrives.
            mIsStillLoadingAd = true
        } else {
            // Here onLoadAdView is called before the assets are bound, the reverse of the Facebook
            // path.
            getMCallback()?.onLoadAdView(this, mContainer)
            setNativeAdView(nativeAd!!, mContainer)
        }
    }

    override fun onDestroy() {
        // Null-safe when no ad was ever loaded.
        nativeAd?.destroy()
    }

    private fun setNativeAdView(nativeAd: NativeAd, view: NativeAdView) {
        // 设置主图
        val mediaView = view.findViewById(R.id.ad_media) as com.google.android.gms.ads.nativead.MediaView
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        // Registering the media view lets the NativeAdView render the ad's main media into it.
        view.mediaView = mediaView

        // 设置其他广告资源视图
        view.headlineView = view.findViewById<View>(R.id.ad_headline)
        view.bodyView = view.findViewById<View>(R.id.ad_body)
        view.callToActionView = view.findViewById<View>(R.id.ad_call_to_action)
        view.iconView = view.findViewById<View>(R.id.ad_app_icon)
        view.starRatingView = view.findViewById<View>(R.id.ad_stars)
        view.advertiserView = view.findViewById<View>(R.id.ad_advertiser)

        // 标题asset
        (view.headlineView as TextView).text = nativeAd.headline

        // 文案asset
        if (nativeAd.body == null) {
            // A missing body collapses with GONE, while the other optional assets below use
            // INVISIBLE and keep their space.
            view.bodyView.visibility = View.GONE
        } else {
            view.bodyView.visibility = View.VISIBLE
            (view.bodyView as TextView).text = nativeAd.body
        }

        // 行动召唤asset
        if (nativeAd.callToAction == null) {
            view.callToActionView.visibility = View.INVISIBLE
        } else {
            view.callToActionView.visibility = View.VISIBLE
            (view.callToActionView as TextView).text = nativeAd.callToAction
        }

        // 图标asset
        if (nativeAd.icon == null) {
            view.iconView.visibility = View.INVISIBLE
        } else {
            (view.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            view.iconView.visibility = View.VISIBLE
        }

        // 星级评分asset
        if (nativeAd.starRating == null) {
            view.starRatingView.visibility = View.INVISIBLE
        } else {
            (view.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            view.starRatingView.visibility = View.VISIBLE
        }

        // 广告来源asset
        if (nativeAd.advertiser == null) {
            view.advertiserView.visibility = View.INVISIBLE
        } else {
            (view.advertiserView as TextView).text = nativeAd.advertiser
            view.advertiserView.visibility = View.VISIBLE
        }

        // 所有素材填充后再绑定广告对象
        view.nativeAd = nativeAd
    }

    override fun requestAd() {
        // Skips the request while the base class reports a load already started.
        if (isStartLoad) return

        val builder = AdLoader.Builder(context, nativeUnitId).forNativeAd { nativeAd: NativeAd ->
            this.nativeAd?.destroy()

            this.nativeAd = nativeAd

            mIsCurrentAdLoaded = true

            getMCallback()?.onLoadSuccess(this)

            // Binds now when it is not a load-only request, or when inflateAd asked first, then
            // clears the pending flag.
            if (!isJustLoad || mIsStillLoadingAd) {
                getMCallback()?.onLoadAdView(this, mContainer)
                this.nativeAd?.let { setNativeAdView(it, mContainer) }

                mIsStillLoadingAd = false
            }
        }

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // The message is always empty here; only the code from error.code is forwarded.
                getMCallback()?.onAdLoadFailed(
                    adInfo = this@GoogleNativeAd,
                    mainCode = currentType,
                    subCode = error.code,
                    msg = ""
                )

                GMLog.i(TAG, "onAdFailedToLoad")
            }

            override fun onAdClicked() {
                super.onAdClicked()

                GMLog.i(TAG, "onAdClicked")

                getMCallback()?.onAdClick(this@GoogleNativeAd)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                GMLog.i(TAG, "onAdClosed")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                GMLog.i(TAG, "onAdImpression")

                // For AdMob, onAdShow comes from the SDK's impression event rather than from
                // binding.
                getMCallback()?.onAdShow(this@GoogleNativeAd)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                GMLog.i(TAG, "onAdLoaded")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                GMLog.i(TAG, "onAdOpened")
            }
        })

        // Applies default native options to the builder, then builds the loader and loads with a
        // default request.
        adLoader.withNativeAdOptions(NativeAdOptions.Builder().build())
        adLoader.build()
                .loadAd(AdRequest.Builder().build())

    }

}
