/*
 * Asks the mapper's external-file use case to open a message file, found only by its key, and
 * returns nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

internal class ChannelMessageCellControllerMapperMapCc66(private val mapper: ChannelMessageCellControllerMapper, private val file: ChannelMessageFile) {
    suspend operator fun invoke() {
        mapper.openExternalFileUseCase.openFile(file.key)
    }
}
