package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Whether the ad is dismissed or fails to show, the reference is cleared and the flow moves on.
 * This way the user is never left stuck on the ad.
 */
class GetStartedInterstitialAdCallback(private val activity: GetStartedActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        activity.interstitialAd1 = null
        activity.moveToNextProcess()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        // Called when fullscreen content failed to show.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        activity.interstitialAd1 = null
        activity.moveToNextProcess()

    }

    override fun onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.")
    }
}
