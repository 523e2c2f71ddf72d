/*
 * Closed set of upload outcomes, each carrying its UploadTaskWithMetadata, so a when over it needs
 * no else branch.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata

sealed class UploadTaskResult {
    data class Completed(val uploadTask: UploadTaskWithMetadata) : UploadTaskResult()

    data class Failed(val uploadTask: UploadTaskWithMetadata) : UploadTaskResult()
}
