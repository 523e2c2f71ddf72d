/*
 * Downloads and opens a file attachment by handing its key and filename to the media use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private suspend fun downloadAndOpenCoroutine(mapper: ImMessageCellControllerMapper, file: ImMessageFile) {
    mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(file.fileKey, file.filename)
}
