package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

// Downloads the media file and opens it

private suspend fun ImMessageCellControllerMapper.downloadAndOpenMedia(file: ImMessageFile) {
    // Needs no cast; key and filename come from the same file.
    downloadAndOpenMediaFileUseCase.downloadAndOpen(
        fileKey = file.fileKey,
        fileName = file.filename
    )
}
