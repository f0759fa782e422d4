package com.share.smartswitch.phoneclone.app.data.transfer

/**
 * Result of a sign-in step. message holds a string resource id and exception holds the text of a
 * thrown error.
 */
sealed class AuthResponse<T>(
    val data: T? = null,
    val message: Int? = null,
    val exception: String? = null
    ) {

    class Success<T>(data: T) : AuthResponse<T>(data)
    class Error<T>(message: Int?, data: T? = null) : AuthResponse<T>(data, message)
    class AuthException<T>(exception: String?, message: Int?, data: T? = null) :
        AuthResponse<T>(data, message, exception)

    // The given data is not kept; a loading response never carries data.
    class Loading<T>(data: T? = null) : AuthResponse<T>()

}
