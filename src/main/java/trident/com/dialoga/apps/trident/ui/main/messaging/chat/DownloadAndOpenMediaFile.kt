/*
 * Hands a file message's key and filename to the mapper's use case that downloads and opens it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

internal suspend fun downloadAndOpenMediaFile(
    mapper: ImMessageCellControllerMapper,
    message: ImMessageFile
) {
    mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(
        message.fileKey,
        message.filename
    )
}
