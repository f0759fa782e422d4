/*
 * Fills a native ad layout with the ad held in AppAdLoader.nativeAd1. If that ad is already loaded
 * when the view is created, show_ad copies its assets into the views and stops the shimmer
 * placeholder. Otherwise the fragment only asks AppAdLoader to load one. init_native registers
 * each asset view with the NativeAdView before handing the ad over, and every step goes through
 * the binding, so the view must exist first.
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
import com.share.smartswitch.phoneclone.app.data.transfer.databinding.FragmentNativeFirstBinding
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AppAdLoader

class NativeFragmentFirst : Fragment(R.layout.fragment_native_first) {
    /**
     * Set in onCreateView and read with !! everywhere else, so show_ad and init_native may only
     * run after the view has been created.
     */
    private var binding : FragmentNativeFirstBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding's root is returned as the fragment's view.
        binding = FragmentNativeFirstBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad comes from the shared AppAdLoader field instead of a load owned by this fragment,
        // so every caller that reads nativeAd1 gets the same NativeAd instance.
        if (AppAdLoader.nativeAd1 != null) {
            show_ad(AppAdLoader.nativeAd1!!)
        }else{
            // Nothing here waits for the load, so the ad appears only if show_ad is called again
            // once nativeAd1 is filled.
            AppAdLoader.load_ad()

        }

    }

     /**
      * Public so code outside the fragment can pass in an ad that finishes loading later. The
      * shimmer is hidden only after all assets are in place.
      */
     fun show_ad(it : NativeAd){

        val adView = binding!!.innerLayout.nativeAdView
        init_native(it, adView)
        binding!!.innerLayout.shimmerViewContainer.hideShimmer()
    }

    /**
     * Each asset view is registered on adView before setNativeAd is called, which is the order the
     * Mobile Ads SDK expects for tracking impressions and clicks.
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

        // A missing body or call to action is made INVISIBLE, so it keeps its space and the layout
        // does not shift. A missing icon below is set to GONE and collapses.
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

        // Lifecycle callbacks are attached only when the media has a video, and onVideoEnd simply
        // defers to the base class.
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
