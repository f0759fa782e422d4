// Stand-in for Amplify Storage (S3): the real service is not reachable here; objects are kept in files under the
// app's own storage, in s3/<access level prefix>/<identity id>/<key>.
package com.amplifyframework.storage

import android.os.Handler
import android.os.Looper
import com.amplifyframework.AmplifyException
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.options.StorageListOptions
import com.amplifyframework.storage.options.StorageRemoveOptions
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageListResult
import com.amplifyframework.storage.result.StorageRemoveResult
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.result.StorageUploadFileResult
import java.io.File

enum class StorageAccessLevel { GUEST, PROTECTED, PRIVATE }

class StorageException(message: String, cause: Throwable? = null) : AmplifyException(message, cause)

class StorageItem(val key: String, val size: Long)

class StorageCategory internal constructor() {
    fun list(path: String, options: StorageListOptions, onSuccess: Consumer<StorageListResult>, onError: Consumer<StorageException>) =
        answer(false, onSuccess, onError) {
            val root = folder(options.accessLevel)
            StorageListResult(root.walkTopDown().filter { it.isFile }
                .map { StorageItem(it.relativeTo(root).invariantSeparatorsPath, it.length()) }
                .filter { it.key.startsWith(path) }.sortedBy { it.key }.toList())
        }

    fun uploadFile(key: String, local: File, options: StorageUploadFileOptions, onSuccess: Consumer<StorageUploadFileResult>, onError: Consumer<StorageException>) =
        answer(true, onSuccess, onError) {
            local.copyTo(File(folder(options.accessLevel), key), true)
            StorageUploadFileResult(key)
        }

    fun downloadFile(
        key: String, local: File, options: StorageDownloadFileOptions, onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageDownloadFileResult>, onError: Consumer<StorageException>
    ) = answer(true, Consumer<StorageDownloadFileResult> {
        // Progress is reported only once, with the whole size, after the copy has finished and
        // just before success, whereas Amplify reports it as the bytes move.
        onProgress.accept(StorageTransferProgress(it.file.length(), it.file.length()))
        onSuccess.accept(it)
    }, onError) {
        val source = File(folder(options.accessLevel), key)
        if (!source.isFile) throw StorageException("No object is stored under the key $key.")
        StorageDownloadFileResult(source.copyTo(local, true))
    }

    fun remove(key: String, options: StorageRemoveOptions, onSuccess: Consumer<StorageRemoveResult>, onError: Consumer<StorageException>) =
        answer(false, onSuccess, onError) {
            File(folder(options.accessLevel), key).delete()
            StorageRemoveResult(key)
        }

    private fun folder(level: StorageAccessLevel): File {
        val base = File(Amplify.appContext.filesDir, "s3")
        if (level == StorageAccessLevel.GUEST) return File(base, "public")
        val identityId = Amplify.Auth.getPlugin("awsCognitoAuthPlugin").escapeHatch.getIdentityId()
            ?: throw StorageException("No identity is signed in.")
        return File(base, (if (level == StorageAccessLevel.PRIVATE) "private/" else "protected/") + identityId)
    }

    /**
     * list and remove deliver their answer before the call returns, on the caller's thread,
     * whereas Amplify answers asynchronously. Only uploads and downloads are posted to the main
     * looper here.
     */
    private fun <R> answer(onMain: Boolean, onSuccess: Consumer<R>, onError: Consumer<StorageException>, work: () -> R) {
        val result = runCatching(work)
        val deliver = {
            result.fold({ onSuccess.accept(it) }, { onError.accept(it as? StorageException ?: StorageException(it.toString(), it)) })
        }
        if (onMain) Handler(Looper.getMainLooper()).post { deliver() } else deliver()
    }
}
