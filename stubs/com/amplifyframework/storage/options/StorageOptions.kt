// Stand-in for Amplify Storage request options: the Amplify libraries are not served here; the file-backed Storage
// stand-in reads only the access level.
package com.amplifyframework.storage.options

import com.amplifyframework.storage.StorageAccessLevel

/**
 * Only the access level is kept. Amplify's options also carry other settings, such as a target
 * identity id, which these builders do not offer.
 */
abstract class StorageOptions(val accessLevel: StorageAccessLevel) {
    class Builder<O : StorageOptions>(private val make: (StorageAccessLevel) -> O) {
        private var level = StorageAccessLevel.GUEST

        fun accessLevel(accessLevel: StorageAccessLevel) = apply { level = accessLevel }

        fun build(): O = make(level)
    }
}

class StorageListOptions private constructor(accessLevel: StorageAccessLevel) : StorageOptions(accessLevel) {
    companion object {
        @JvmStatic
        fun builder(): StorageOptions.Builder<StorageListOptions> = StorageOptions.Builder(::StorageListOptions)
    }
}

class StorageUploadFileOptions private constructor(accessLevel: StorageAccessLevel) : StorageOptions(accessLevel) {
    companion object {
        @JvmStatic
        fun builder(): StorageOptions.Builder<StorageUploadFileOptions> = StorageOptions.Builder(::StorageUploadFileOptions)
    }
}

class StorageDownloadFileOptions private constructor(accessLevel: StorageAccessLevel) : StorageOptions(accessLevel) {
    companion object {
        @JvmStatic
        fun builder(): StorageOptions.Builder<StorageDownloadFileOptions> = StorageOptions.Builder(::StorageDownloadFileOptions)
    }
}

class StorageRemoveOptions private constructor(accessLevel: StorageAccessLevel) : StorageOptions(accessLevel) {
    companion object {
        @JvmStatic
        fun builder(): StorageOptions.Builder<StorageRemoveOptions> = StorageOptions.Builder(::StorageRemoveOptions)
    }
}
