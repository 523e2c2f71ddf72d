/*
 * Gets an audio player ready for a message file if it is not prepared yet. It then records a
 * playback for the file id and passes the message id to the callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

class ChannelMessageCellControllerMapperMapCc53Part1(private val player: AudioPlayer, private val mapper: ChannelMessageCellControllerMapper, private val file: ChannelMessageFile, private val callback: suspend (String) -> Unit, private val message: ChannelMessage) {
    suspend operator fun invoke() {
        if (!player.isPrepared()) {
            val path = mapper.cachedFileResolver.resolve(file.key)
            // If no cached path is found, it returns before recording or calling back, so nothing
            // is reported.
            if (path != null) {
                player.setSource(path)
            } else return
        }
        mapper.playbackRecorder.record(file.id)
        callback(message.id)
    }
}
