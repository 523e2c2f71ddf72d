/*
 * Saves a message file to the downloads folder through the mapper's use case, passing the key, the
 * filename and null as the third argument.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

internal class ChannelMessageCellControllerMapperMapCc65(private val mapper: ChannelMessageCellControllerMapper, private val file: ChannelMessageFile) {
    suspend operator fun invoke() {
        mapper.downloadFileToDownloadsFolderUseCase.invoke(
            file.key,
            file.filename,
            null,
        )
    }
}
