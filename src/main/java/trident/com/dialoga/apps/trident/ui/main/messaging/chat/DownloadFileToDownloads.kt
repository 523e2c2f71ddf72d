/*
 * Saves a message's attached file to the downloads folder through the mapper's use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

internal suspend fun downloadFileToDownloads(
    mapper: ImMessageCellControllerMapper,
    file: ImMessage
) {
    // The cast requires an ImMessageFile or throws ClassCastException; the third argument is
    // always null.
    mapper.downloadFileToDownloadsFolderUseCase.invoke(
        (file as ImMessageFile).fileKey,
        file.filename,
        null
    )
}
