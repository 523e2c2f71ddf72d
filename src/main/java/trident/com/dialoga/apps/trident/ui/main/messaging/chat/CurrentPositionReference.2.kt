package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer

/**
 * Returns the player's current position as is, with no conversion.
 */
class CurrentPositionReference(private val player: AudioPlayer) {

    operator fun invoke(): Int {
        return player.getCurrentPosition()
    }
}
