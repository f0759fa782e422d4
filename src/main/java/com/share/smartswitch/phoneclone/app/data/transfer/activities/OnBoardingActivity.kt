/*
 * Runs an onboarding pager and then hands off to LoginActivity, sometimes after an interstitial
 * ad. onCreate chooses the fragment list and its matching lastPage from network state, the
 * onboard_scr_native_full flag and the package status. A page-change callback hides the
 * surrounding controls on native-ad pages. Skip and the final Next both go through load_ad. For
 * "basic" status, load_ad requests an ad, waits behind a progress dialog and then shows the ad or
 * moves on; ad dismissal or show failure also lead to moveToLoginActivity.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.OnboardingViewPagerAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.FirstFragment
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.NativeFragmentFirst
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.NativeFragmentSecond
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.SecondFragment
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.ThirdFragment
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class OnBoardingActivity : BaseActivity() {
    var index = 0
    lateinit var list: ArrayList<Fragment>
    lateinit var dialog : Dialog
    /**
     * Last zero-based page index the Next button may advance from before finishing: 4 for the
     * five-page "basic" list, 2 for the three-page lists.
     */
    var lastPage = 0
    var interstitialAd1: InterstitialAd? = null

    /**
     * Holds the "callback" intent extra; a missing extra becomes the text "null", because toString
     * on a null String gives that.
     */
    var callback = ""
    var status = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)

        callback = intent.getStringExtra("callback").toString()
        // Decides both the page list and the branch load_ad takes; load_ad reacts only to "basic",
        // "classic" and "premium".
        status = Utility.getPackageStatus(this)

        // Non-cancelable overlay that load_ad shows while an interstitial is loading.
        dialog = Dialog(this)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.transparent))


        // Offline users get the three plain pages, so no native-ad fragment is ever created
        // without a network.
        if (!isNetworkAvailable(applicationContext)){
            lastPage = 2
            list = arrayListOf(
                FirstFragment(),
                SecondFragment(),
                ThirdFragment(),
            )
        } else if (AuthAppUtils.onboard_scr_native_full){
            // The five-page list with native fragments is used only when the flag is on and status
            // is "basic".
            when (status) {
                "basic" -> {
                    lastPage = 4
                    list = arrayListOf(
                        FirstFragment(),
                        NativeFragmentFirst(),
                        SecondFragment(),
                        NativeFragmentSecond(),
                        ThirdFragment(),
                    )
                }
                else -> {
                    lastPage = 2
                    list = arrayListOf(
                        FirstFragment(),
                        SecondFragment(),
                        ThirdFragment(),
                    )
                }
            }
        } else {
            lastPage = 2
            list = arrayListOf(
                FirstFragment(),
                SecondFragment(),
                ThirdFragment(),
            )
        }

        val viewpager : ViewPager2? = findViewById(R.id.viewpager)
        val wormDotsIndicator : WormDotsIndicator? = findViewById(R.id.worm_dot)

        viewpager?.adapter = OnboardingViewPagerAdapter(list, supportFragmentManager, lifecycle)


        viewpager?.let {
            wormDotsIndicator?.setViewPager2(it)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // In the five-page list, positions 1 and 3 are the native fragments, so the
                    // toolbar, animation and Next button are hidden there and shown again on the
                    // other pages.
                    if (AuthAppUtils.onboard_scr_native_full){
                        if (status == "basic"){
                            if (position == 1 || position == 3){
                                findViewById<ConstraintLayout>(R.id.universal_toolbar).visibility = View.GONE
                                findViewById<LottieAnimationView>(R.id.lottie_view).visibility = View.GONE
                                findViewById<AppCompatButton>(R.id.buttonNext).visibility = View.GONE
                            } else {
                                findViewById<ConstraintLayout>(R.id.universal_toolbar).visibility = View.VISIBLE
                                findViewById<LottieAnimationView>(R.id.lottie_view).visibility = View.VISIBLE
                                findViewById<AppCompatButton>(R.id.buttonNext).visibility = View.VISIBLE
                            }
                        }
                    }
                    // Position 4 exists only in the five-page list, where it is ThirdFragment, the
                    // last page.
                    if (position == 4) {
                        findViewById<LottieAnimationView>(R.id.lottie_view).visibility = View.GONE
                    }
                }
            })
        }

        val btn_skip = findViewById<TextView>(R.id.skipBtn)
        // Skip always writes the finished flag, whatever the callback value.
        btn_skip.setOnClickListener {
            addPref()
            load_ad()
        }
        val btn_next = findViewById<AppCompatButton>(R.id.buttonNext)
        btn_next.setOnClickListener {
            // index is read before the pager moves, so it is the page the user was on; with
            // lastPage 2, pressing Next on page 2 finishes instead of advancing.
            index = viewpager!!.currentItem
            // The pager moves before the finish check, so on the last page it is asked for an item
            // past the end, which ViewPager2 clamps to the last item.
            viewpager.currentItem = viewpager.currentItem + 1
            if (callback == "splash"){
                // Example with lastPage 2: Next on page 1 gives index 1, below 2, so
                // setBtnState(2) shows "Get Started". Next on page 2 gives index 2, so the flag is
                // saved and load_ad runs.
                if (index >= lastPage) {
                    addPref()
                    load_ad()
                } else setBtnState(++index)
            } else {
                // Outside the splash entry, finishing by Next does not write the finished flag.
                if (index >= lastPage) {
                    load_ad()
                } else setBtnState(++index)
            }
        }
    }

    private fun load_ad() {
        if (status == "basic"){
            // Without this flag, no load is started here, so the later show step finds no ad
            // unless one was loaded earlier and goes straight to login.
            if (AuthAppUtils.onboard_getstrtd_inter) intializingInterstitialAD()
            try {
                if (dialog.isShowing) dialog.dismiss()
                dialog.show()
                val handler = Handler()
                // The 3800 ms wait gives the asynchronous load time to finish. If it has not
                // finished, interstitialAd1 is still null and showIntersititalAd moves on to
                // login.
                handler.postDelayed({
                    try {
                        runOnUiThread { if (dialog.isShowing) dialog.dismiss() }
                        showIntersititalAd()
                    } catch (e: IllegalArgumentException) {
                    }
                }, 3800)
            } catch (e: IllegalArgumentException) {
            }
        }
        else if (status == "classic") {
            moveToLoginActivity()
        }
        else if (status == "premium") {
            moveToLoginActivity()
        }
    }

    fun intializingInterstitialAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(applicationContext,getString(R.string.admob_interstitial_ad_id_new), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialAd1 = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialAd1 = interstitialAd
                // The content callback is attached as soon as the ad loads. Dismissing the ad or
                // failing to show it clears the reference and continues to LoginActivity, so the
                // user is not left on this screen.
                interstitialAd1!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd1 = null
                        moveToLoginActivity()
                    }
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        interstitialAd1 = null
                        moveToLoginActivity()
                    }
                    override fun onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.")
                    }
                }
            }
        })
    }
    /**
     * If no ad is held, the user goes to login at once instead of waiting for one.
     */
    private fun showIntersititalAd() {
        if (interstitialAd1 != null) {
            interstitialAd1!!.show(this)
        }else moveToLoginActivity()
    }
    /**
     * With lastPage 4, index 3 shows "Next" and index 4 shows "Get Started"; with lastPage 2 the
     * switch happens at index 2.
     */
    fun setBtnState(index: Int) {
        // Text switches on lastPage, in both the three-page and the five-page lists.
        if (index == lastPage){
            findViewById<AppCompatButton>(R.id.buttonNext).setText("Get Started")
        } else {
            findViewById<AppCompatButton>(R.id.buttonNext).setText("Next")
        }
    }
    override fun onBackPressed() {
        // When reached from the splash entry, back keeps its default behaviour. Otherwise
        // MainActivity is started on top, and this activity is not finished here.
        if (callback == "splash") super.onBackPressed()
        else startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Starts LoginActivity without finishing this activity.
     */
    internal fun moveToLoginActivity() {

        val intent = Intent(this, LoginActivity::class.java)

        startActivity(intent)

    }
    private fun addPref() {
        // Stores "finished" = true in the private "OnBoarding" preferences file; apply writes it
        // asynchronously.
        val sharedPreferences = applicationContext.getSharedPreferences("OnBoarding", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("finished", true)
        editor.apply()
    }
}
