package com.share.smartswitch.phoneclone.app.data.transfer.utils

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

object AppAdLoader {

    private     var adLoader: AdLoader?=null
    /**
     * Stays null until the first ad arrives, so readers must check for null.
     */
    var nativeAd1: NativeAd? = null



    /**
     * Builds the loader only once; later calls keep the first context and ad unit id, so a
     * different id passed afterwards is ignored.
     */
    fun get_ad(context: Context,adUnitId:String) {

        if (adLoader==null) {
        adLoader = AdLoader.Builder(context,adUnitId)
                .forNativeAd {
                    // Each loaded ad replaces the previous one here without destroying it.
                    nativeAd1 = it
                }
                .build()
        }
    }

    /**
     * Does nothing until get_ad has built a loader; each call requests a fresh ad.
     */
    fun load_ad(){
        if (adLoader!=null) {
            adLoader!!.loadAd(AdRequest.Builder().build())
        }

    }

}
