// Stand-in for AdMob's interstitial load callback: no ad network is reachable here; only
// onAdFailedToLoad is ever called.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.AdLoadCallback

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
