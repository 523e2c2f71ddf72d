package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer

// Reference to AudioPlayer.getCurrentPosition

/**
 * Returns the player's current position as is, with no conversion. It asks the player on every
 * call, so the position is never cached.
 */
class CurrentPositionReference(
    private val player: AudioPlayer
) : () -> Int {
    override fun invoke(): Int = player.currentPosition
}
