// Stand-in for the AWS Mobile Client (Cognito identities): Cognito is not reachable here. A federated sign-in gives
// the same identity id to the same user (from the token's subject) every time, kept in the app's own preferences.
package com.amazonaws.mobile.client

import android.content.Context
import android.content.SharedPreferences
import com.amplifyframework.core.Amplify
import stub.IdToken
import java.util.UUID

enum class UserState { SIGNED_IN }

class UserStateDetails(val userState: UserState)

class AWSMobileClient private constructor() {
    private val prefs: SharedPreferences
        get() = Amplify.appContext.getSharedPreferences("stub_cognito_identity", Context.MODE_PRIVATE)

    fun getIdentityId(): String? = prefs.getString("identityId", null)

    /**
     * providerName is ignored; the real client exchanges the token with Cognito.
     */
    fun federatedSignIn(providerName: String, token: String, callback: Callback<UserStateDetails>) {
        val subject = try {
            IdToken.claims(token).getValue("sub")
        } catch (e: Exception) {
            return callback.onError(e)
        }
        prefs.edit().putString("identityId", "us-east-1:" + UUID.nameUUIDFromBytes(subject.toByteArray())).apply()
        callback.onResult(UserStateDetails(UserState.SIGNED_IN))
    }

    companion object {
        private val instance = AWSMobileClient()

        @JvmStatic
        fun getInstance() = instance
    }
}
