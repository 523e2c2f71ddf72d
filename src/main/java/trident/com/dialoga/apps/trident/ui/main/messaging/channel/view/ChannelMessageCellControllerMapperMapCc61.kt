/*
 * Downloads a message file and opens it through the mapper's use case, passing the key and the
 * filename as named arguments.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

internal class ChannelMessageCellControllerMapperMapCc61(private val mapper: ChannelMessageCellControllerMapper, private val file: ChannelMessageFile) {
    suspend operator fun invoke() {
        mapper.downloadAndOpenMediaFileUseCase.downloadAndOpen(
            fileKey = file.key,
            fileName = file.filename,
        )
    }
}
