/*
 * Receives start, progress and completion events for a conversation file download.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

interface DownloadConversationFileNotifier {

    fun onStart(event: DownloadConversationFileStart)

    fun onProgress(event: DownloadConversationFileProgress)

    fun onCompletion(event: DownloadConversationFileCompletion)
}
