/*
 * Suspending action that hands a file's key and filename to
 * downloadAndOpenMediaFileUseCase.downloadAndOpen.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private class ImMessageCellControllerMapperMapCc99(
    private val mapper: ImMessageCellControllerMapper,
    private val file: ImMessageFile,
) {
    suspend operator fun invoke() {
        // Named arguments pin fileKey and fileName, so a reordered parameter list would still
        // receive the right values.
        mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(
            fileKey = file.fileKey,
            fileName = file.filename,
        )
    }
}
