/*
 * Handles the back-press interstitial. The activity's interstitial reference is cleared as soon as
 * the ad shows, and a failed show calls only the superclass, so no back dialog follows.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.os.Handler
import android.os.Looper

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class MainBackPressedAdCallback(private val activity: MainActivity) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitial = null
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        val handler =
            Handler(Looper.getMainLooper())
        // The back dialog opens half a second after dismissal, on the main thread.
        handler.postDelayed(
            { activity.runOnUiThread { activity.backDialog() } },
            500
        )
    }
}
