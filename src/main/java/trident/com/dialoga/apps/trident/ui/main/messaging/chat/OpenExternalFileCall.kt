package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

// Opens the message's file in an external app

private suspend fun ImMessageCellControllerMapper.openExternalFile(message: ImMessage) {
    // Throws ClassCastException for messages that are not ImMessageFile; only fileKey is used.
    openExternalFileUseCase.openFile((message as ImMessageFile).fileKey)
}
