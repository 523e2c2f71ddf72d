/*
 * Hands the file's key to a callback that takes a nullable string, and does nothing else.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

internal class ChannelMessageCellControllerMapperMapCc60(private val callback: (String?) -> Unit, private val file: ChannelMessageFile) {
    suspend operator fun invoke() {
        callback(file.key)
    }
}
