/*
 * Sends a file message's key and filename to the mapper's download-and-open use case, suspending
 * until that call returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private suspend fun downloadAndOpenMediaFileAgain(
    mapper: ImMessageCellControllerMapper,
    message: ImMessageFile
) {
    mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(
        message.fileKey,
        message.filename
    )
}
