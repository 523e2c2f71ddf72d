/*
 * Downloads a message's audio file once and then opens it. messageIndexMap acts as a per-message
 * state guard, so repeated calls neither restart nor duplicate a download.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.domain.useCases.messaging.ThotAudioDownloadRequest
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

internal suspend fun ThotMessagesViewModel.downloadAndOpenAudioFile(file: ImMessageFile) {
    val messageId = file.messageId
    // Download state per message: 0 not started, 1 in progress, 100 finished
    when (messageIndexMap[messageId] ?: 0) {
        0 -> {
            // The state moves to 1 before the reload and the download, so a second call made
            // during the download lands in the no-op branch.
            messageIndexMap[messageId] = 1
            reloadMessageAction(messageId)
            val request = ThotAudioDownloadRequest(
                messageId = messageId,
                filename = file.filename,
                fileKey = file.fileKey
            )
            try {
                downloadAudioUseCase(request)
            } catch (e: Throwable) {
                // Resetting to 0 before rethrowing lets a later call retry; without it, the
                // message would stay at 1 and never download.
                messageIndexMap[messageId] = 0
                throw e
            }
            messageIndexMap[messageId] = 100
            openDownloadableFile(file)
        }

        1 -> Unit
        100 -> openDownloadableFile(file)
        else -> Unit
    }
}
