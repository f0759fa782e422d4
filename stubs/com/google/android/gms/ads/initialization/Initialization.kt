// Stand-in for AdMob's initialisation types: no ad network is reachable here; initialisation
// just completes.
package com.google.android.gms.ads.initialization

interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
