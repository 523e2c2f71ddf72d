/*
 * Reads the audio player's current position each time it is called.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer

class ChannelMessageCellControllerMapperMapCc56(private val player: AudioPlayer) {
    operator fun invoke() = player.currentPosition
}
