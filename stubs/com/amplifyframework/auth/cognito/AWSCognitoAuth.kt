// Stand-in for the Amplify Cognito auth plugin and session: Cognito is not reachable here; the escape hatch is the
// AWS Mobile Client stand-in.
package com.amplifyframework.auth.cognito

import com.amazonaws.mobile.client.AWSMobileClient
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.result.AuthSessionResult

class AWSCognitoAuthPlugin {
    val pluginKey = "awsCognitoAuthPlugin"
    val escapeHatch: AWSMobileClient
        get() = AWSMobileClient.getInstance()
}

class AWSCognitoAuthSession(isSignedIn: Boolean, val identityId: AuthSessionResult<String>) : AuthSession(isSignedIn)
