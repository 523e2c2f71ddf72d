/*
 * Passes a file message's key and name to the mapper's Downloads-folder use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

// Downloads the message's file to the Downloads folder

private suspend fun ImMessageCellControllerMapper.downloadToDownloadsFolder(message: ImMessage) {
    // Throws ClassCastException if the message is not an ImMessageFile.
    downloadFileToDownloadsFolderUseCase.invoke(
        (message as ImMessageFile).fileKey,
        message.filename,
        null
    )
}
