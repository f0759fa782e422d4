// Stand-in for Amplify Auth: Cognito is not reachable here. The session is read from the AWS Mobile Client
// stand-in: signed in, with its identity id, once a federated sign-in has given one.
package com.amplifyframework.auth

import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Consumer

open class AuthSession(val isSignedIn: Boolean)

class AuthCategory internal constructor() {
    internal var plugin: AWSCognitoAuthPlugin? = null

    fun getPlugin(pluginKey: String): AWSCognitoAuthPlugin = plugin?.takeIf { it.pluginKey == pluginKey }
        ?: throw IllegalStateException("Tried to get a plugin but that plugin was not present: $pluginKey")

    /**
     * Answers before returning, on the caller's thread; Amplify answers later on its own.
     */
    fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AmplifyException>) {
        val identityId = try {
            getPlugin("awsCognitoAuthPlugin").escapeHatch.getIdentityId()
        } catch (e: IllegalStateException) {
            return onError.accept(AmplifyException("Fetching the auth session failed.", e))
        }
        val type = if (identityId != null) AuthSessionResult.Type.SUCCESS else AuthSessionResult.Type.FAILURE
        onSuccess.accept(AWSCognitoAuthSession(identityId != null, AuthSessionResult(identityId, type)))
    }
}
