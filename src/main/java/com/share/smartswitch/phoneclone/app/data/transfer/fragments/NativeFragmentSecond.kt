/*
 * Shows the same shared native ad as the first native fragment, but inflates its own layout
 * binding. In onViewCreated it either renders AppAdLoader.nativeAd1 right away or triggers a load.
 * Nothing here waits for that load, so the ad appears only when show_ad is called again with a
 * loaded ad. Rendering binds asset views, fills their content, attaches the ad to the NativeAdView
 * and then hides the shimmer.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.databinding.FragmentNativeSecondBinding
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AppAdLoader

class NativeFragmentSecond : Fragment(R.layout.fragment_native_second) {
    /**
     * Non-null only from onCreateView onward, and every !! access below depends on that.
     */
    private var binding : FragmentNativeSecondBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNativeSecondBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null nativeAd1 means no ad has loaded yet. In that case the layout stays on its
        // shimmer until show_ad is called.
        if (AppAdLoader.nativeAd1 != null) {
            show_ad(AppAdLoader.nativeAd1!!)
        }else{
            AppAdLoader.load_ad()
        }
    }

     /**
      * Can be called from outside the fragment; it must come after onCreateView, or the binding
      * access throws.
      */
     fun show_ad(it : NativeAd){
        val adView = binding!!.innerLayout.nativeAdView
        init_native(it, adView)
        binding!!.innerLayout.shimmerViewContainer.hideShimmer()
    }

    /**
     * The view registrations must come before adView.setNativeAd, because the SDK attributes
     * clicks to the views already set on the NativeAdView.
     */
    private fun init_native(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = binding!!.innerLayout.adMedia
        adView.headlineView = binding!!.innerLayout.adHeadline
        adView.bodyView = binding!!.innerLayout.adBody
        adView.callToActionView = binding!!.innerLayout.adCallToAction
        val iconView = binding!!.innerLayout.adAppIcon
        iconView.clipToOutline = true
        adView.iconView = iconView

        binding!!.innerLayout.adHeadline.text = nativeAd.headline
        binding!!.innerLayout.adMedia.mediaContent = nativeAd.mediaContent

        // Null optional assets are hidden and their text cleared. Body and button use INVISIBLE to
        // keep their space, while the icon uses GONE.
        if (nativeAd.body == null) {
            binding!!.innerLayout.adBody.visibility = View.INVISIBLE
            binding!!.innerLayout.adBody.text = ""
        } else {
            binding!!.innerLayout.adBody.visibility = View.VISIBLE
            binding!!.innerLayout.adBody.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            binding!!.innerLayout.adCallToAction.visibility = View.INVISIBLE
            binding!!.innerLayout.adCallToAction.text = ""
        } else {
            binding!!.innerLayout.adCallToAction.visibility = View.VISIBLE
            binding!!.innerLayout.adCallToAction.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            binding!!.innerLayout.adAppIcon.visibility = View.GONE
        } else {
            binding!!.innerLayout.adAppIcon.visibility = View.VISIBLE
            binding!!.innerLayout.adAppIcon.setImageDrawable(nativeAd.icon!!.drawable)
        }

        adView.setNativeAd(nativeAd)
        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        val vc = nativeAd.mediaContent!!.videoController

        // A video controller is read for every ad, but callbacks are set only when there is video
        // content.
        if (vc.hasVideoContent()) {

            vc.videoLifecycleCallbacks =
                object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {


                        super.onVideoEnd()
                    }
                }
        }
    }
}
