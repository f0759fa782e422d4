/*
 * Navigates out of MainActivity once its interstitial ad ends, whether it was dismissed or failed
 * to show. Both paths first drop the activity's interstitialAd1 reference, then read the
 * activity's goto string to pick the target screen, and for cloud also its status string. The
 * cloud and phone targets start in a cleared new task, while the subscribe and profile screens
 * open on top. The activity's goto and status must be set before the ad is shown.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.content.Intent
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility

class MainInterstitialAdCallback(private val activity: MainActivity) : FullScreenContentCallback() {
    /**
     * A goto value matching none of the four strings starts nothing, which leaves the user on
     * MainActivity.
     */
    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        activity.interstitialAd1 = null
        // The subscribe and profile screens are started without flags, so MainActivity stays on
        // the back stack beneath them.
        if (activity.goto == "inapp") {
            val intent = Intent(activity, SubscribeActivity::class.java)
            activity.startActivity(intent)
        } else if (activity.goto == "profile") {
            val intent = Intent(activity, ProfileActivity::class.java)
            activity.startActivity(intent)
        } else if (activity.goto == "cloud") {
            // All three known statuses open the same screen; any other status opens nothing.
            if (activity.status == "basic") {
                val intent = Intent(activity, CloudDetailsActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the current task first, so going back
                // from the cloud screen does not return to MainActivity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            } else if (activity.status == "classic") {
                // Here and in the premium branch, an exception from startActivity is printed and
                // swallowed, whereas in the basic branch it propagates out of this callback.
                try {
                    val intent = Intent(activity, CloudDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (activity.status == "premium") {
                try {
                    val intent = Intent(activity, CloudDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (activity.goto == "phone") {
            // Both values are set, on the activity and through Utility, before the launch below
            // clears the task.
            activity.type = "Images"
            Utility.set_startup_status(
                activity.applicationContext,
                "no"
            )
            val intent = Intent(activity, FileManagerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The file_type extra repeats the Images value given to activity.type.
            intent.putExtra("file_type", "Images")
            activity.startActivity(intent)
        }
    }

    /**
     * A failure to show follows the same routing as dismissal, so the user still reaches the
     * chosen screen. Any change to one set of branches must be copied to the other.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        activity.interstitialAd1 = null

        if (activity.goto == "inapp") {
            val intent = Intent(activity, SubscribeActivity::class.java)
            activity.startActivity(intent)
        } else if (activity.goto == "profile") {
            val intent = Intent(activity, ProfileActivity::class.java)
            activity.startActivity(intent)
        } else if (activity.goto == "cloud") {
            if (activity.status == "basic") {
                val intent = Intent(activity, CloudDetailsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            } else if (activity.status == "classic") {
                try {
                    val intent = Intent(activity, CloudDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (activity.status == "premium") {
                try {
                    val intent = Intent(activity, CloudDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (activity.goto == "phone") {
            activity.type = "Images"
            Utility.set_startup_status(
                activity.applicationContext,
                "no"
            )
            val intent = Intent(activity, FileManagerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("file_type", "Images")
            activity.startActivity(intent)
        }

    }

    /**
     * Showing only logs; navigation waits for dismissal or failure.
     */
    override fun onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.")
    }
}
