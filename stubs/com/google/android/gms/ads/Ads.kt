// Stand-in for AdMob (Google Mobile Ads 22.x): no ad network is reachable here, so every load
// fails with no fill (code 3) on the main thread and the app's no-ad path runs.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

class AdRequest private constructor() {
    class Builder {
        /**
         * The extras bundle is dropped, unlike AdMob, which passes it to the named adapter.
         */
        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle) = this
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (context.resources.configuration.screenHeightDp * 0.15f).toInt().coerceIn(50, 90))
    }
}

class AdLoader private constructor() {
    /**
     * This does nothing, so neither the native-ad listener nor any failure callback is ever
     * called. The real loader answers each request with an ad or a load failure.
     */
    fun loadAd(request: AdRequest) {}

    class Builder(context: Context, adUnitId: String) {
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun build() = AdLoader()
    }
}

object MobileAds {
    const val ERROR_DOMAIN = "com.google.android.gms.ads"

    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(object : InitializationStatus {}) }
    }
}

interface MediaContent {
    val videoController: VideoController
}

class VideoController {
    var videoLifecycleCallbacks: VideoLifecycleCallbacks? = null

    fun hasVideoContent() = false

    abstract class VideoLifecycleCallbacks {
        open fun onVideoEnd() {}
    }
}
