/*
 * Suspending action that passes a file message's fileKey and filename, with a null third argument,
 * to the mapper's downloadFileToDownloadsFolderUseCase.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private class ImMessageCellControllerMapperMapCc86(
    private val mapper: ImMessageCellControllerMapper,
    private val message: ImMessage,
) {
    suspend operator fun invoke() {
        // The message must be an ImMessageFile or the cast throws ClassCastException; the cast
        // also lets message.filename compile.
        mapper.downloadFileToDownloadsFolderUseCase(
            (message as ImMessageFile).fileKey,
            message.filename,
            null,
        )
    }

}
