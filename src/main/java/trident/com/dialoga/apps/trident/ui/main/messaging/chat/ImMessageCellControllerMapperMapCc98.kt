/*
 * Suspending action that asks the mapper's downloadAndOpenMediaFileUseCase to fetch and open the
 * given file.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

private class ImMessageCellControllerMapperMapCc98(
    private val mapper: ImMessageCellControllerMapper,
    private val file: ImMessageFile,
) {
    suspend operator fun invoke() {
        // The arguments are bound by name, so fileKey and filename cannot be swapped if the
        // parameter order changes.
        mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(
            fileKey = file.fileKey,
            fileName = file.filename,
        )
    }
}
