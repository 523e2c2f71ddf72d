/*
 * Holds a mapper and a file, and runs the mapper's download use case for that file when invoked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

// Downloads the file into the downloads folder.
internal class ChannelMessageCellControllerMapperMapCc38(
    private val mapper: ChannelMessageCellControllerMapper,
    private val file: ChannelMessageFile
) {
    /**
     * The third argument is passed as null on every call.
     */
    suspend operator fun invoke() { mapper.downloadFileToDownloadsFolderUseCase(file.key, file.filename, null) }
}
