package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

// Hands the file's key to the result callback.
internal class ChannelMessageCellControllerMapperMapCc33(
    private val onResult: (String) -> Unit,
    private val file: ChannelMessageFile
) {
    /**
     * The key is read when this runs, not when built; the filename is never passed on.
     */
    suspend operator fun invoke() { val fileKey = file.key;onResult(fileKey) }
}
