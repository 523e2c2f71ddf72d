/*
 * Passes the key and filename of a file message to the mapper's download-and-open use case,
 * suspending until it returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private suspend fun downloadAndOpenMediaFileFromList(
    mapper: ImMessageCellControllerMapper,
    message: ImMessageFile
) {
    mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(
        message.fileKey,
        message.filename
    )
}
