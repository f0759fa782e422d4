/*
 * Fills the profile screen from stored values: the username, a plan label from the package status,
 * and the profile picture, with a guest icon as the fallback. An adaptive banner ad is added only
 * for the basic plan, with profile_screen_banner set and a network available. In every other case
 * the banner frame is hidden.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility

class ProfileActivity : BaseActivity() {
    var status = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        status = Utility.getPackageStatus(this)

        findViewById<View>(R.id.backBtn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.usernameTextview).text = Utility.getAppUsername(this)
        // Any status other than these three strings, an empty one included, shows "No Plan".
        findViewById<TextView>(R.id.upgrade_plan).text = when (status) {
            "basic" -> "Basic Plan: 50 GB"
            "classic" -> "Classic Plan: 100 GB"
            "premium" -> "Premium Plan: 200 GB"
            else -> "No Plan"
        }

        val picture = findViewById<ImageView>(R.id.ivProfileRelative)
        val url = Utility.getUsernameProfilePicUrl(this)
        // An empty URL skips Glide. Otherwise the guest icon shows while the image loads, and the
        // image is then center-cropped into the view.
        if (url.isEmpty()) picture.setImageResource(R.drawable.ic_guest_user)
        else Glide.with(this).load(url).placeholder(R.drawable.ic_guest_user).centerCrop().into(picture)

        val banner = findViewById<FrameLayout>(R.id.banner_ad)
        if (status == "basic" && AuthAppUtils.profile_screen_banner && isNetworkAvailable(this)) initializeAds(banner)
        else banner.visibility = View.GONE
    }

    private fun initializeAds(banner: FrameLayout) {
        banner.visibility = View.VISIBLE
        val mAdView = AdView(this)
        mAdView.adUnitId = getString(R.string.admob_banner_ad_id)
        banner.addView(mAdView)
        val metrics = resources.displayMetrics
        // The width in dp is pixels divided by density, truncated: 1080 px at density 2.75 gives
        // 392 dp. The ad size is set before loadAd is called.
        mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (metrics.widthPixels / metrics.density).toInt()))
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // INVISIBLE, not GONE, keeps the frame's space after a failed load.
                banner.visibility = View.INVISIBLE
            }
        }
        mAdView.loadAd(AdRequest.Builder().build())
    }
}
