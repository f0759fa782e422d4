// Stand-in for Amplify Storage results and transfer progress: the Amplify libraries are not served here.
package com.amplifyframework.storage.result

import com.amplifyframework.storage.StorageItem
import java.io.File

class StorageListResult(val items: List<StorageItem>)

class StorageUploadFileResult(val key: String)

class StorageDownloadFileResult(val file: File)

class StorageRemoveResult(val key: String)

class StorageTransferProgress(val currentBytes: Long, val totalBytes: Long) {
    val fractionCompleted: Double
        get() = if (totalBytes == 0L) 1.0 else currentBytes.toDouble() / totalBytes
}
