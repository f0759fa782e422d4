/*
 * Static helpers for SharedPreferences, size formatting, file-type icons and sign-out. Each setter
 * writes one key to its own preference file, and each getter reads it back with an empty-string
 * default, so an unset value and a cleared one read the same. logOut relies on moveToSplash to
 * wipe the identity id, username and picture URL before restarting at GetStartedActivity.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.activities.GetStartedActivity

class Utility{
    companion object {

        /**
         * Uses commit, which writes synchronously, where the other setters use apply; a null
         * argument becomes the text "null" through toString.
         */
        fun set_startup_status(ct: Context, is_first_run: String?) {
            val pref = ct.getSharedPreferences("is_first_run", Context.MODE_PRIVATE)
            val edit_pref = pref.edit()
            edit_pref.putString("is_first_run", is_first_run.toString())
            edit_pref.commit()
        }

        /**
         * Returns "" when no package was saved; BaseActivity.moveToMain treats that as not
         * subscribed.
         */
        fun getPackageStatus(context: Context): String {
            return context.getSharedPreferences("package", Context.MODE_PRIVATE).getString("package", "").toString()
        }

        /**
         * A null package_id is stored as the text "null", which getPackageStatus then returns as a
         * non-empty value.
         */
        fun setPackageStatus(ct: Context, package_id: String?) {
            val pref = ct.getSharedPreferences("package", Context.MODE_PRIVATE)
            val edit_pref = pref.edit()
            edit_pref.putString("package", package_id.toString())
            edit_pref.apply()
        }

        fun getAppUsername(context: Context): String{
            return context.getSharedPreferences("username", Context.MODE_PRIVATE).getString("username", "").toString()
        }

        fun saveAppUsername(ct: Context,username:String?){
            val pref = ct.getSharedPreferences("username", Context.MODE_PRIVATE)
            val edit_pref = pref.edit()
            edit_pref.putString("username", username.toString())
            edit_pref.apply()
        }

        fun getUsernameProfilePicUrl(context: Context): String{
            return context.getSharedPreferences("username", Context.MODE_PRIVATE).getString("url", "").toString()
        }

        fun setUsernameProfilePicUrl(ct: Context,url:String?){
            val pref = ct.getSharedPreferences("username", Context.MODE_PRIVATE)
            val edit_pref = pref.edit()
            edit_pref.putString("url", url.toString())
            edit_pref.apply()
        }

        /**
         * Divides by 1024 up to three times using integer division, then inserts a comma every
         * three digits from the right: 1,500,000,000,000 bytes becomes 1396 and then "1,396 GB".
         * Values under 1024 keep their number and get "KB" with no space, so 500 gives "500KB".
         */
        fun formatSize(size:Long):String{
            var str: String
            var amount = size
            if (amount >= 1024) {
                amount /= 1024
                str = " KB"
                if (amount >= 1024) {
                    amount /= 1024
                    str = " MB"
                    if (amount >= 1024) {
                        amount /= 1024
                        str = " GB"
                    }
                }
            } else {
                str = "KB"
            }
            val formattedSize = StringBuilder(amount.toString())
            // i starts three digits from the end and steps left, stopping before index 0 so no
            // leading comma appears; for example, "1396" gets one comma at index 1.
            var i = formattedSize.length - 3
            while (i > 0) {
                formattedSize.insert(i, ',')
                i -= 3
            }
            formattedSize.append(str)
            return formattedSize.toString()
        }

        /**
         * Any type other than the five listed gets the plain white_rectangle_background drawable.
         */
        fun getSelectedFileTypeIconCloud(fileType:String): Int {
            return when(fileType){
                "apps" ->R.drawable.apps_new
                "docs"->R.drawable.ic_icon_docs
                "audio"->R.drawable.ic_icon_music
                "image"->R.drawable.ic_icon_images
                "video"->R.drawable.ic_icon_videos
                else->R.drawable.white_rectangle_background
            }
        }

        /**
         * Remote sign-out from Firebase and Google runs only when online; offline, the local data
         * is still cleared and the user still goes to the start screen.
         */
        fun logOut(context: Context) {
            Log.e("amplifyIssue2","logout")
            if(Constant.isNetworkAvailable(context)){
                FirebaseAuth.getInstance().signOut()
                GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
                moveToSplash(context)
            } else moveToSplash(context)
        }

        /**
         * The context must be an Activity, or the cast before finishAffinity throws;
         * finishAffinity also closes the activities below this one in the task.
         */
        private fun moveToSplash(context: Context){
            saveCognitoIdentityId(context,"")
            saveAppUsername(context,"")
            setUsernameProfilePicUrl(context,"")
            val intent = Intent(context, GetStartedActivity::class.java).apply{
                putExtra("IsFromMainScreen", true)
            }
            context.startActivity(intent)
            ActivityCompat.finishAffinity(context as Activity)
        }

        /**
         * Unlike the other setters, this one passes null through unchanged instead of turning it
         * into "null".
         */
        fun saveCognitoIdentityId(ct: Context,identityId:String?){
            val pref = ct.getSharedPreferences("IdentityDetails", Context.MODE_PRIVATE)
            val edit_pref = pref.edit()
            edit_pref.putString("identityId", identityId)
            edit_pref.apply()
        }

        fun getCognitoIdentityId(context: Context):String?{
            return context.getSharedPreferences("IdentityDetails", Context.MODE_PRIVATE).getString("identityId", "")
        }
    }
}
