/*
 * Turns an upload's status reports into the single result that a suspended caller waits for.
 * COMPLETED or FAILED resumes the continuation with the matching UploadTaskResult wrapping the
 * task, and every other status is ignored.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata

internal class UploadStatusCallback(
    val continuation: CancellableContinuation<UploadTaskResult>,
    private val uploadTask: UploadTaskWithMetadata
) : (UploadStatus) -> Unit {
    override fun invoke(status: UploadStatus) {
        when (status) {
            // The isActive check skips resuming a continuation that has already been resumed or
            // cancelled, because a second resume would throw.
            UploadStatus.COMPLETED ->
                if (continuation.isActive)
                    continuation.resume(UploadTaskResult.Completed(uploadTask))
            UploadStatus.FAILED ->
                if (continuation.isActive)
                    continuation.resume(UploadTaskResult.Failed(uploadTask))
            else -> return
        }
    }
}
