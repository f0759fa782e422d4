package com.cynonor.file.backup.auth

/**
 * Success always has data; Error always has a message slot that may be null; Loading has neither.
 */
sealed class FirebaseResponse<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T) : FirebaseResponse<T>(data = data)
    class Error<T>(message: String?, data: T? = null) : FirebaseResponse<T>(data, message)
    // The passed data is not stored; a loading response always carries no data.
    class Loading<T>(data: T? = null) : FirebaseResponse<T>()

}
