// Stand-in for Amplify's base exception: the Amplify libraries are not served here.
package com.amplifyframework

open class AmplifyException(message: String, cause: Throwable? = null) : Exception(message, cause)
