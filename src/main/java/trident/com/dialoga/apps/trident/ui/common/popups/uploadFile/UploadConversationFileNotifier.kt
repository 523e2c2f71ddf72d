/*
 * Callbacks for the stages of an upload: start, progress updates, completion and cancellation,
 * where cancellation reuses the completion holder.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

interface UploadConversationFileNotifier {
    fun onStart(start: UploadConversationFileStart)

    fun onProgress(progress: UploadConversationFileProgress)

    fun onCompleted(completion: UploadConversationFileCompletion)

    fun onCancelled(completion: UploadConversationFileCompletion)
}
