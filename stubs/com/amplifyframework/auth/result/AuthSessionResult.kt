// Stand-in for Amplify's auth session result: the Amplify libraries are not served here.
package com.amplifyframework.auth.result

class AuthSessionResult<T>(val value: T?, val type: Type) {
    enum class Type { SUCCESS, FAILURE }
}
