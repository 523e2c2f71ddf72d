package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

/** Opens a single file with an external app. */
internal class ChannelMessageCellControllerMapperMapCc51(private val mapper: ChannelMessageCellControllerMapper, private val file: ChannelMessageFile) {
    /**
     * Suspends until the use case returns, and passes only the file key on.
     */
    suspend operator fun invoke() {
        mapper.openExternalFileUseCase.openFile(file.key)
    }
}
