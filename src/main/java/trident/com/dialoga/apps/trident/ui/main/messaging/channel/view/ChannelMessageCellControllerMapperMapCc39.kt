/*
 * Holds a mapper and a file, and opens that file through the mapper's use case when invoked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

// Opens the file with an external app.
internal class ChannelMessageCellControllerMapperMapCc39(
    private val mapper: ChannelMessageCellControllerMapper,
    private val file: ChannelMessageFile
) {
    /**
     * Passes only the key, not the filename.
     */
    suspend operator fun invoke() { mapper.openExternalFileUseCase.openFile(file.key) }
}
