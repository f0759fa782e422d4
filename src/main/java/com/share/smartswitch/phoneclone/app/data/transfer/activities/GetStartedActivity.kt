/*
 * Runs the get-started screen, where one button press either moves on at once or first shows an
 * interstitial. For the basic plan with getstrtd_inter set, the press starts an ad load, shows a
 * progress dialog the user cannot cancel, and after 3.8 seconds shows the ad if it loaded.
 * interstitialAd1 is shared between the load callback and showIntersititalAd. moveToNextProcess
 * then asks the inherited firebaseUser for an ID token and passes it to fetchAuthStatusCognito.
 * With no user, when opened from the main screen, or when the token request fails, it opens login
 * or onboarding instead, based on a stored onboarding flag.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AppAdLoader
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility

class GetStartedActivity : BaseActivity() {
    var interstitialAd1: InterstitialAd? = null
    var status = ""
    var isFromMainScreen = false
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_staretd)

        // True when opened from the main screen, which makes moveToNextProcess skip the token
        // check.
        isFromMainScreen = intent.getBooleanExtra("IsFromMainScreen", false)
        status = Utility.getPackageStatus(this)

        dialog = Dialog(this)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.transparent))

        if (status == "basic" && AuthAppUtils.onboard_scr_native_full) {
            AppAdLoader.get_ad(applicationContext, getString(R.string.admob_native_ad_id))
            AppAdLoader.load_ad()
        }

        findViewById<View>(R.id.btnGetStarted).setOnClickListener {
            if (status == "basic" && AuthAppUtils.getstrtd_inter) {
                intializingInterstitialAD()
                // The dialog cannot be cancelled by the user, so the delayed callback below is
                // what closes it.
                if (dialog.isShowing) dialog.dismiss()
                dialog.show()
                // The ad gets 3800 ms to load. Whatever interstitialAd1 holds at that moment
                // decides the path, so a load that finishes later is never shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (dialog.isShowing) dialog.dismiss()
                    showIntersititalAd()
                }, 3800)
            } else moveToNextProcess()
        }
    }

    fun intializingInterstitialAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(applicationContext, getString(R.string.admob_interstitial_ad_id_new), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialAd1 = interstitialAd
                // The callback is set at load time, so it is already in place when
                // showIntersititalAd shows the ad.
                interstitialAd1!!.fullScreenContentCallback = GetStartedInterstitialAdCallback(this@GetStartedActivity)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load leaves null, which makes showIntersititalAd fall through to
                // moveToNextProcess.
                interstitialAd1 = null
            }
        })
    }

    private fun showIntersititalAd() {
        if (interstitialAd1 != null) interstitialAd1!!.show(this)
        else moveToNextProcess()
    }

    fun moveToNextProcess() {
        val user = firebaseUser
        if (!isFromMainScreen && user != null) {
            // A successful task hands the token string to fetchAuthStatusCognito. A failed one
            // goes to onboarding or login, just like having no user.
            user.getIdToken(false).addOnCompleteListener { task ->
                if (task.isSuccessful) fetchAuthStatusCognito(task.result!!.token.toString())
                else moveToOnBoardingOrLogin()
            }
        } else moveToOnBoardingOrLogin()
    }

    private fun moveToOnBoardingOrLogin() {
        // The "finished" flag defaults to false, so a first run opens OnBoardingActivity with
        // callback "splash". Once the flag is set, LoginActivity opens instead.
        val finished = getSharedPreferences("OnBoarding", MODE_PRIVATE).getBoolean("finished", false)
        if (finished) startActivity(Intent(this, LoginActivity::class.java))
        else startActivity(Intent(this, OnBoardingActivity::class.java).putExtra("callback", "splash"))
    }
}
