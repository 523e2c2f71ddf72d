/*
 * Binds a mapper and a file so the mapper's download-and-open use case runs for that file on
 * invoke.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

// Downloads the file and opens it.
internal class ChannelMessageCellControllerMapperMapCc45(
    private val mapper: ChannelMessageCellControllerMapper,
    private val file: ChannelMessageFile
) {
    /**
     * Any exception from the use case reaches the caller, since nothing here catches it.
     */
    suspend operator fun invoke() { mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(file.key, file.filename) }
}
